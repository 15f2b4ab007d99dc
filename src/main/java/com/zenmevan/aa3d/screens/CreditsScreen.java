/*
 * Builds a static credits page as a single scene2d table, with a header label, a scrollable table
 * of credit sections and a back button stacked top to bottom to fill the screen height. The
 * constructor builds the UI first, then attaches the back-button listener, then makes the stage
 * the input processor. render advances and draws that stage each frame, and pressing back gives
 * feedback and replaces the screen with a new HomeScreen.
 */
package com.zenmevan.aa3d.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.zenmevan.aa3d.Aa3d;
import com.zenmevan.aa3d.nativestuff.Strings;
import com.zenmevan.aa3d.screens.base.BaseScreen;
import com.zenmevan.aa3d.utils.Vibration;

/**
 * Credits screen.
 */
public class CreditsScreen extends BaseScreen {

    /**
     * Created in setupUI; receives input and is acted and drawn in render.
     */
    private Stage stage;
    private Table table;
    /**
     * Created in setupUI, so its listener can only be attached after setupUI has run.
     */
    private TextButton backBtn;

    /**
     * Holds the credit sections; wrapped in a ScrollPane so text taller than its row can scroll.
     */
    private Table creditsTable;

    public CreditsScreen(final Aa3d aa3d) {
        super(aa3d);

        // Must run before the listener below, which would otherwise dereference a null backBtn.
        setupUI();

        backBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Gives haptic and audio feedback, then switches to a freshly built HomeScreen
                // rather than returning to an earlier instance.
                Vibration.vibrate(20);
                aa3d.audioPlayer.playBtnClick();
                aa3d.setScreen(new HomeScreen(aa3d));
            }
        });

        // inputProcessor
        Gdx.input.setInputProcessor(stage);
    }

    private void setupUI() {
        // A ScreenViewport maps one world unit to one pixel, so the widths and heights below are
        // in pixels.
        stage = own(new Stage(new ScreenViewport()));
        table = new Table();
        table.setWidth(stage.getWidth());
        // With top alignment and the table's y set to the screen height, rows are laid out
        // downward from the top edge.
        table.align(Align.center | Align.top);
        table.setPosition(0, Gdx.graphics.getHeight());

        // setup background pixmaps
        Drawable cellBackgroundHeaderCenter = new TextureRegionDrawable(new TextureRegionDrawable(new TextureRegion(own(new Texture(aa3d.assets.pixmapGray)))));
        Drawable cellBackgroundRow1 = new TextureRegionDrawable(new TextureRegionDrawable(new TextureRegion(own(new Texture(aa3d.assets.pixmapRed)))));
        Drawable cellBackgroundTrans = new TextureRegionDrawable(new TextureRegionDrawable(new TextureRegion(own(new Texture(aa3d.assets.pixmapTrans)))));

        // header
        Label.LabelStyle headerLabelStyle = new Label.LabelStyle();
        headerLabelStyle.font = aa3d.assets.fontLarge;
        headerLabelStyle.fontColor = Color.WHITE;
        headerLabelStyle.background = cellBackgroundHeaderCenter;

        // table row - style 1
        final TextButton.TextButtonStyle styleRow1 = new TextButton.TextButtonStyle();
        styleRow1.font = aa3d.assets.fontMedium;
        styleRow1.fontColor = Color.WHITE;
        // Pressing shifts the label 4 pixels right and 4 down; up and down use the same drawable,
        // so this shift is the only press feedback.
        styleRow1.pressedOffsetX = 4;
        styleRow1.unpressedOffsetX = 0;
        styleRow1.pressedOffsetY = -4;
        styleRow1.down = cellBackgroundRow1;
        styleRow1.up = cellBackgroundRow1;

        // creditsTable fonts
        Label.LabelStyle creditsTableHeaderStyle = new Label.LabelStyle();
        creditsTableHeaderStyle.font = aa3d.assets.fontSmall;
        creditsTableHeaderStyle.fontColor = Color.BLACK;
        creditsTableHeaderStyle.background = cellBackgroundTrans;

        Label.LabelStyle creditsTableTextStyle = new Label.LabelStyle();
        creditsTableTextStyle.font = aa3d.assets.fontTiny;
        creditsTableTextStyle.fontColor = Color.GRAY;
        creditsTableTextStyle.background = cellBackgroundTrans;


        // header and back button
        Label header = new Label(aa3d.strings.getString(Strings.STRING_HOME_CREDITS_BTN), headerLabelStyle);
        header.setAlignment(Align.center);
        backBtn = new TextButton(aa3d.strings.getString(Strings.STRING_SETTINGS_BACK_TO_MENU), styleRow1);

        // creditsTable
        creditsTable = new Table();
        // Vertical gap between sections, 3.5% of screen height, e.g. 35 pixels on a
        // 1000-pixel-high screen; the first header gets 70% of it above.
        float padding = Gdx.graphics.getHeight() * 0.035f;

        Label headerProgramming = new Label("Programming & Design", creditsTableHeaderStyle);
        headerProgramming.setAlignment(Align.center);
        Label textProgramming = new Label("Jordan Example", creditsTableTextStyle);
        textProgramming.setAlignment(Align.center);
        // Each section is a header row then a text row padded below by the full gap, with every
        // label centered in its cell.
        creditsTable.add(headerProgramming).padTop(padding * 0.7f).row();
        creditsTable.add(textProgramming).padBottom(padding).row();

        Label headerLibgdx = new Label("Game Engine", creditsTableHeaderStyle);
        headerLibgdx.setAlignment(Align.center);
        Label textLibgdx = new Label("LibGDX - libgdx.badlogicgames.com" , creditsTableTextStyle);
        textLibgdx.setAlignment(Align.center);
        creditsTable.add(headerLibgdx).row();
        creditsTable.add(textLibgdx).padBottom(padding).row();

        Label headerMusic = new Label("Music", creditsTableHeaderStyle);
        headerMusic.setAlignment(Align.center);
        Label textMusic = new Label("Hyperfun - Sam Sample (music-site.example)\n\nLicensed under \nCreative Commons: By Attribution 3.0\nhttp://creativecommons.org/licenses/by/3.0/" , creditsTableTextStyle);
        textMusic.setAlignment(Align.center);
        creditsTable.add(headerMusic).row();
        creditsTable.add(textMusic).padBottom(padding).row();

        Label headerSound = new Label("Sounds", creditsTableHeaderStyle);
        headerSound.setAlignment(Align.center);
        Label textSound = new Label("Button click\nfreesound.org/people/sound_user_a/sounds/39549\n-\nHit\nfreesound.org/people/sound_user_b/sounds/13959\n-\nApplause\nfreesound.org/people/sound_user_c/sounds/187673\n-\nGame over\nfreesound.org/people/sound_user_d/sounds/135831", creditsTableTextStyle);
        textSound.setAlignment(Align.center);
        creditsTable.add(headerSound).row();
        creditsTable.add(textSound).padBottom(padding).row();

        Label headerFont = new Label("Fonts", creditsTableHeaderStyle);
        headerFont.setAlignment(Align.center);
        Label textFont = new Label("Quicksand & OpenSans", creditsTableTextStyle);
        textFont.setAlignment(Align.center);
        creditsTable.add(headerFont).row();
        creditsTable.add(textFont).padBottom(padding).row();


        // The three row heights sum to the screen height: the header takes 70% of
        // HomeScreen.HEADER_HEIGHT, credits take 90% of what remains and the back button gets the
        // rest. For example, a 100-pixel header on a 1000-pixel screen leaves 810 for credits and
        // 90 for the button.
        float headerHeight = HomeScreen.HEADER_HEIGHT * 0.7f;
        float creditsTableHeight = (Gdx.graphics.getHeight() - headerHeight) * 0.9f;
        float backBtnHeight = Gdx.graphics.getHeight() - (headerHeight + creditsTableHeight);

        table.add(header).width(stage.getWidth()).height(headerHeight); table.row();
        // The fixed height caps the credits area, so longer content scrolls instead of pushing the
        // back button off screen.
        table.add(new ScrollPane(creditsTable)).width(stage.getWidth()).height(creditsTableHeight); table.row();

        table.add(backBtn).width(stage.getWidth()).height(backBtnHeight);

        // add table to the stage
        stage.addActor(table);
    }

    @Override
    public void render(float delta) {
        // BaseScreen's render runs first; act then updates the actors before draw, so the frame
        // shows their current state.
        super.render(delta);

        // update
        stage.act(delta);

        // draw
        stage.draw();
    }
}
