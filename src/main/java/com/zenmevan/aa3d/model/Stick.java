/*
 * Wraps one stick model instance together with the angle it holds around the disk and the bounding
 * box used to size its moves. getX and getY each read the current translation into the reused
 * tempVec, so they allocate nothing.
 */
package com.zenmevan.aa3d.model;

import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;

public class Stick {
    private float rotation = 0f;
    private ModelInstance stickInsance;
    /**
     * Disk passes the same box to every stick it creates in its constructor.
     */
    private final BoundingBox boundingBox;
    private final Vector3 tempVec;

    public Stick(ModelInstance stickInsance, float rotation, BoundingBox boundingBox) {
        this.stickInsance = stickInsance;
        this.rotation = rotation;
        this.boundingBox = boundingBox;
        this.tempVec = new Vector3();
    }

    public ModelInstance getInstance() {
        return stickInsance;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getX() {
        stickInsance.transform.getTranslation(tempVec);
        return tempVec.x;
    }

    public float getY() {
        stickInsance.transform.getTranslation(tempVec);
        return tempVec.y;
    }

    /**
     * At angle 0 the stick moves len units along its local y axis; Disk uses negative lengths to
     * push starting sticks outward.
     */
    public void translateOnModelCoordinates(float len) {
        if(this.rotation == 0 ) {
            stickInsance.transform.translate(0f, len, 0f);
        } else {
            float hyp = boundingBox.getHeight();
            float adj = (float) Math.cos(Math.toRadians(rotation)) / hyp;
            float opp = (float)Math.sqrt((hyp * hyp) - (adj * adj));

            float ratio = len / hyp;
            stickInsance.transform.translate( adj * ratio, opp * ratio, 0f);
        }
    }

    public BoundingBox getBoundingBox() {
        return boundingBox;
    }
}
