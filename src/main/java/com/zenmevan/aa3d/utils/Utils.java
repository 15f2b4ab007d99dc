/*
 * Static math and I/O helpers. rotateAround places a stick at its start position and then turns it
 * about a pivot's XY position by the stick's angle. Both helper vectors are shared static scratch
 * space, so concurrent calls would overwrite each other's values.
 */
package com.zenmevan.aa3d.utils;

import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Vector3;
import com.zenmevan.aa3d.model.Disk;
import com.zenmevan.aa3d.model.Stick;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;

public class Utils {

    private final static Vector3 helperVec_1 = new Vector3();
    private final static Vector3 helperVec_2 = new Vector3();

    public static void rotateAround(Stick stick, ModelInstance pivot) {
        // Resetting first makes the rotation absolute, so repeated calls don't accumulate
        // rotation.
        stick.getInstance().transform.setToTranslation(Disk.initialStickPos);

        pivot.transform.getTranslation(helperVec_1);
        stick.getInstance().transform.getTranslation(helperVec_2);

        // Only X and Y are used: the stick orbits the pivot in the XY plane, and Z is left
        // unchanged.
        float dx = helperVec_1.x - helperVec_2.x;
        float dy = helperVec_1.y - helperVec_2.y;

        // Shifts to the pivot, rotates about the Z axis by stick.getRotation() in degrees (as
        // Matrix4.rotate takes), then shifts back.
        stick.getInstance().transform
                .translate(dx, dy, 0)
                .rotate(0, 0, 1, stick.getRotation())
                .translate(-dx, -dy, 0);
    }

    /**
     * Planar distance that ignores Z; a stick at (3, 4) and a disk at the origin give 5.
     */
    public static float distance(Stick stick, Disk disk) {
        float a = stick.getX() - disk.getPosition().x;
        float b = stick.getY() - disk.getPosition().y;
        return (float) Math.sqrt(a * a + b * b);
    }

    /**
     * Returns false for null, empty strings and values beyond the int range such as "2147483648",
     * since parseInt throws NumberFormatException for all of them.
     */
    public static boolean isInteger(String s) {
        boolean isValidInteger = false;
        try {
            Integer.parseInt(s);
            isValidInteger = true;
        } catch (NumberFormatException ex) {
            // s is not an integer
        }
        return isValidInteger;
    }

    public static void writeTextToFile(String text, String filename) throws IOException {
        // FileWriter replaces any existing file and uses the platform's default charset; the
        // finally block closes the writer even when writing fails.
        BufferedWriter writer = new BufferedWriter(new FileWriter(filename));
        try {
            writer.write(text);
            writer.flush();
        } finally {
            writer.close();
        }
    }

    /**
     * nextFloat lies in [0, 1), so the result lies in [min, max); with min 2, max 5 and a draw of
     * 0.5 it gives 3.5.
     */
    public static float nextFloat(Random rand, float min, float max) {
        return rand.nextFloat() * (max - min) + min;
    }
}
