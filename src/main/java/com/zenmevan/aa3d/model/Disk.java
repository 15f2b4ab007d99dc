/*
 * Builds the scene's disk, the egg on it and the sticks attached around it, and keeps them turning
 * together. The constructor places the disk and egg first, because that sets the static
 * initialStickPos that every new stick is moved to. rotate turns the disk one way and the egg the
 * other while carrying each attached stick along. The hop, jump and sink methods animate the egg
 * from per-frame deltas, and render draws the egg, the disk and the first stickCount sticks.
 */
package com.zenmevan.aa3d.model;

import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.zenmevan.aa3d.Aa3d;
import com.zenmevan.aa3d.level.Level;
import com.zenmevan.aa3d.screens.GameScreen;
import com.zenmevan.aa3d.utils.Utils;

public class Disk {

    /**
     * Static and overwritten by each new Disk, so all disks share the spot set by the latest one.
     */
    public static Vector3 initialStickPos;

    private ModelInstance disk;
    private ModelInstance egg;

    private float rotation = 0f;
    private final Vector3 tempVec = new Vector3();

    private Vector3 initEggPos; // default position of the egg

    private BoundingBox diskBoundingBox; // used for calculating the initial stick position

    private boolean eggHop = false;
    private float eggHopCounter = 0;

    /**
     * Fixed capacity of initial sticks plus level sticks plus 5; only the first stickCount slots
     * are in use.
     */
    private Stick[] sticks;
    private int stickCount;

    public Disk(Model diskModel, Model eggModel, Model stickModel, Level level) {
        createDisk(diskModel, eggModel);

        sticks = new Stick[level.getInitStickCount() + level.getSticks() + 5];
        // With 5 starting sticks they sit 72 degrees apart at 0, 72, 144, 216 and 288, and each is
        // pushed out by -2 - (index + 1) * 0.12, giving -2.12, then -2.24, and so on.
        float angleBetweenSticks = (360f / level.getInitStickCount());
        float currentAngle = 0;
        BoundingBox boundingBoxStick = new BoundingBox();
        stickModel.calculateBoundingBox(boundingBoxStick);
        // create starting sticks
        for (stickCount = 0; stickCount < level.getInitStickCount(); stickCount++) {
            Stick stick = new Stick(createInitialStick(stickModel), currentAngle, boundingBoxStick);
            Utils.rotateAround(stick, disk);

            // move stick outwards, each one a bit further than the last
            stick.translateOnModelCoordinates(-2f - (stickCount + 1) * 0.12f);

            sticks[stickCount] = stick;
            currentAngle += angleBetweenSticks;
        }
    }

    private void createDisk(Model diskModel, Model eggModel) {
        disk = new ModelInstance(diskModel);
        disk.transform.setToTranslation(0f, 0f, 0f);
        disk.transform.setToRotation(1f, 0f, 0f, 90f);
        disk.transform.scale(1.45f, 1.45f, 1.45f);

        // move disk to 50,50 and keep the starting position
        Vector3 platePos = new Vector3();
        disk.transform.getTranslation(platePos);
        platePos.y = GameScreen.DISK_POS;
        platePos.x = GameScreen.DISK_POS;
        disk.transform.setTranslation(platePos);
        diskBoundingBox = new BoundingBox();
        disk.calculateBoundingBox(diskBoundingBox);
        // platePos now holds the disk's final position; initialStickPos below sits 1.15
        // bounding-box widths lower on y, at z 0.
        disk.transform.getTranslation(platePos);

        egg = new ModelInstance(eggModel);
        egg.transform.setToTranslation(0f, 0f, 0f);
        egg.transform.setToRotation(1f, 0f, 0f, -90f);
        egg.transform.scale(1.1f, 1.1f, 1.1f);

        initEggPos = new Vector3();
        egg.transform.getTranslation(initEggPos);

        // move egg to 50,50
        initEggPos.y = GameScreen.DISK_POS;
        initEggPos.x = GameScreen.DISK_POS;
        initEggPos.z = .2f;
        egg.transform.setTranslation(initEggPos);

        // set initial pos for sticks
        initialStickPos = new Vector3(platePos.x, platePos.y - diskBoundingBox.getWidth() * 1.15f, 0f);
    }

    private ModelInstance createInitialStick(Model stickModel) {
        ModelInstance stick = new ModelInstance(stickModel);
        stick.transform.setTranslation(initialStickPos);
        return stick;
    }

    public Stick[] getSticks() {
        return sticks;
    }

    public int getStickCount() {
        return stickCount;
    }

    /**
     * The rotation field wraps by at most one turn per call, so a step larger than 360 degrees
     * leaves it outside 0 to 360. Each attached stick's own angle grows by the same step before
     * Utils.rotateAround is called with that stick and the disk.
     */
    public void rotate(float degree) {
        rotation += degree;
        if(rotation > 360) {
            rotation -= 360;
        } else if (rotation < 0) {
            rotation += 360;
        }
        disk.transform.rotate(0f, 1f, 0f, degree);

        // rotates in the opposite direction
        egg.transform.rotate(0f, 1f, 0f, -degree);
        for(int i =0; i < stickCount; i++) {
            sticks[i].setRotation(sticks[i].getRotation() + degree);
            Utils.rotateAround(sticks[i], disk);
        }
    }

    public void activateEggHop() {
        this.eggHop = true;
    }

    /**
     * Repeats for as long as it is called: the egg rises 0.017 per call during the first 0.1
     * seconds, falls by the same amount per call after that, and snaps back to its rest position
     * every 0.2 seconds. These steps are per call and are not scaled by delta.
     */
    public void winnerJump(float delta) {
        eggHopCounter += delta;
        if(eggHopCounter < .1) {
            egg.transform.translate(0, 0.017f, 0);
        } else {
            egg.transform.translate(0, -0.017f, 0);
        }

        if(eggHopCounter >= .2f) {
            eggHopCounter = 0;
            egg.transform.setTranslation(initEggPos);
        }
    }

    /**
     * Moves the egg 0.5 units per second along its local y axis; it shares eggHopCounter with the
     * hop methods but never resets it.
     */
    public void lostSink(float delta) {
        eggHopCounter += delta;
        egg.transform.translate(0, 0.5f * delta, 0);
    }

    /**
     * Runs one hop after activateEggHop: the egg moves up at 1.2 units per second while the
     * counter is under 0.1 and down after that, and at about 0.2 seconds it snaps back and the
     * flag clears. With a delta of 0.05 that is roughly one frame up and three frames down before
     * the snap.
     */
    public void eggHop(float delta) {
        if(eggHop) {
            eggHopCounter += delta;
            if(eggHopCounter < .1) {
                egg.transform.translate(0, 1.2f * delta, 0);
            } else {
                egg.transform.translate(0, -1.2f * delta, 0);
            }

            if(eggHopCounter >= .2f) {
                egg.transform.setTranslation(initEggPos);
                eggHopCounter = 0;
                eggHop = false;
            }
        }
    }

    public void render(Aa3d aa3d) {
        aa3d.modelBatch.render(egg, aa3d.env);
        aa3d.modelBatch.render(disk, aa3d.env);

        for(int i = 0; i < stickCount; i++) {
            aa3d.modelBatch.render(sticks[i].getInstance(), aa3d.env);
        }
    }

    /**
     * The caller must keep the total within the array's capacity. The stick is reset to angle 0 at
     * the start position before it is stored.
     */
    public void addStick(Stick stick) {
        stick.setRotation(0f);
        stick.getInstance().transform.setTranslation(initialStickPos);

        sticks[stickCount] = stick;
        stickCount++;
    }

    /**
     * Returns the shared tempVec, so the next call overwrites values a caller may still hold.
     */
    public Vector3 getPosition() {
        disk.transform.getTranslation(tempVec);
        return tempVec;
    }

    public BoundingBox getDiskBoundingBox() {
        return diskBoundingBox;
    }
}
