/*
 * Text button that stacks a second, separately styled label under its main text. The main label
 * cell is stopped from expanding so the level text sits directly beneath it.
 */
package com.zenmevan.aa3d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class PlayButton extends TextButton {

    public PlayButton(String playText, String levelText, TextButtonStyle playTextstyle, Label.LabelStyle levelTextStyle) {
        super(playText, playTextstyle);

        getLabelCell().expand(false, false);
        row();
        add(new Label(levelText, levelTextStyle));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }
}
