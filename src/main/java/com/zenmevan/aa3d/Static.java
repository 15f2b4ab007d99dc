package com.zenmevan.aa3d;

import com.badlogic.gdx.graphics.Color;

/**
 * Values shared by the screens.
 */
public class Static {

    /**
     * Text colour of the game screen's labels, readable on its light grey clear colour.
     */
    public static final Color GRAY = new Color(0.35f, 0.35f, 0.35f, 1f);
}
