/*
 * Text button that holds a boolean state and shows one of two texts for it. setOn swaps the text
 * and stores the state, and toggleOn flips it through setOn.
 */
package com.zenmevan.aa3d.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class ToggleButton extends TextButton {

    private String textOn;
    private String textOff;
    private boolean on;

    @Deprecated
    public ToggleButton(String text, TextButtonStyle style) {
        super(text, style);
    }

    public ToggleButton(String textOn, String textOff, boolean isOn, TextButtonStyle style) {
        super(textOn, style);
        this.textOn = textOn;
        this.textOff = textOff;
        this.on = isOn;

        // The superclass was given textOn; this call switches to textOff when the initial state is
        // off.
        setOn(isOn);
    }

    public void setOn(boolean on) {
        if (on) {
            setText(textOn);
        } else {
            setText(textOff);
        }

        this.on = on;
    }

    public void toggleOn() {
        setOn(!on);
    }

    public boolean isOn() {
        return on;
    }
}
