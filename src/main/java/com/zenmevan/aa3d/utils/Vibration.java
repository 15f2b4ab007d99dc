package com.zenmevan.aa3d.utils;

import com.badlogic.gdx.Gdx;

public class Vibration {

    /**
     * Vibrate for n milliseconds
     * @param vibro - duration
     */
    public static void vibrate(int vibro) {
        // Does nothing while vibration is disabled. The duration goes straight to the platform in
        // milliseconds.
        if(DataStore.isVibroEnabled()) {
            Gdx.input.vibrate(vibro);
        }
    }
}
