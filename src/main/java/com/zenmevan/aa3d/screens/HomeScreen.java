/*
 * Builds the main menu. It has a header, a Play and a Scores button, and four half-height buttons
 * in two nested tables. A click listener on each button plays a click sound, vibrates and then
 * switches screen or calls a platform service. The constructor builds the UI first, then attaches
 * listeners, then gives the stage input focus. The listeners need the button fields set by
 * setupUI, and only the stage receives input. render just lets the stage update and draw over the
 * base screen's rendering.
 */
package com.zenmevan.aa3d.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.zenmevan.aa3d.Aa3d;
import com.zenmevan.aa3d.level.Level;
import com.zenmevan.aa3d.level.LevelBuilder;
import com.zenmevan.aa3d.nativestuff.Strings;
import com.zenmevan.aa3d.screens.base.BaseScreen;
import com.zenmevan.aa3d.ui.PlayButton;
import com.zenmevan.aa3d.utils.DataStore;
import com.zenmevan.aa3d.utils.Vibration;

public class HomeScreen extends BaseScreen {

    /**
     * Sizes are fixed when the class loads, from the screen size at that moment. The header gets a
     * third of the height. Each main button gets half the width and half the remaining height. For
     * a 1080×1920 screen that is 640, 540 and 640.
     */
    public static final int HEADER_HEIGHT = (int) (Gdx.graphics.getHeight() / 3f);
    public static final int BTN_WIDTH = (int) (Gdx.graphics.getWidth() / 2f);
    public static final int BTN_HEIGHT = (int) ((Gdx.graphics.getHeight() - HEADER_HEIGHT) / 2f);

    private Stage stage;
    private Table table;
    private PlayButton playBtn;
    private TextButton scoresBtn,
            shareBtn,
            settingsBtn,
            rateBtn,
            creditsBtn;
    private Label header;

    public HomeScreen(Aa3d app) {
        super(app);

        setupUI();
        setupInputListener();
        Gdx.input.setInputProcessor(stage);

        aa3d.gaTracker.gaHitHomeScreen();
    }

    private void setupUI() {
        stage = own(new Stage(new ScreenViewport()));
        table = new Table();
        table.setWidth(stage.getWidth());
        table.align(Align.center | Align.top);
        // The table is placed at the top edge and aligned to the top, so rows fill downward from
        // the header.
        table.setPosition(0, Gdx.graphics.getHeight());

        // Each background is a solid-colour texture built from a pixmap and passed through own. Up
        // and down use the same drawable, so a press only shows as the 4-pixel text offset.
        Drawable headerBackground = new TextureRegionDrawable(
                new TextureRegionDrawable(new TextureRegion(own(new Texture(aa3d.assets.pixmapGray)))));
        Drawable row1Background = new TextureRegionDrawable(
                new TextureRegionDrawable(new TextureRegion(own(new Texture(aa3d.assets.pixmapRed)))));
        Drawable row2Background = new TextureRegionDrawable(
                new TextureRegionDrawable(new TextureRegion(own(new Texture(aa3d.assets.pixmapOrange)))));

        Label.LabelStyle headerStyle = new Label.LabelStyle();
        headerStyle.font = aa3d.assets.fontMega_os;
        headerStyle.fontColor = Color.WHITE;
        headerStyle.background = headerBackground;

        Label.LabelStyle levelTextStyle = new Label.LabelStyle();
        levelTextStyle.font = aa3d.assets.fontSmall;
        levelTextStyle.fontColor = Color.WHITE;
        levelTextStyle.background = row1Background;

        TextButton.TextButtonStyle styleRow_1 = new TextButton.TextButtonStyle();
        styleRow_1.font = aa3d.assets.fontMedium;
        styleRow_1.fontColor = Color.WHITE;
        styleRow_1.pressedOffsetX = 4;
        styleRow_1.unpressedOffsetX = 0;
        styleRow_1.pressedOffsetY = -4;
        styleRow_1.down = row1Background;
        styleRow_1.up = row1Background;

        TextButton.TextButtonStyle styleRow_2 = new TextButton.TextButtonStyle();
        styleRow_2.font = aa3d.assets.fontMedium;
        styleRow_2.fontColor = Color.WHITE;
        styleRow_2.pressedOffsetX = 4;
        styleRow_2.unpressedOffsetX = 0;
        styleRow_2.pressedOffsetY = -4;
        styleRow_2.down = row2Background;
        styleRow_2.up = row2Background;

        // Labels
        header = new Label("Aa³", headerStyle);
        header.setAlignment(Align.center);

        // The play button shows the level number stored in DataStore. Because it is read here, the
        // text stays as it was when the screen was built.
        playBtn = new PlayButton(aa3d.strings.getString(Strings.STRING_HOME_PLAY_BTN),
                " \n@" + aa3d.strings.getString(Strings.STRING_GAME_LEVEL) + " " + DataStore.getLevel(),
                styleRow_1, levelTextStyle);

        scoresBtn = new TextButton(aa3d.strings.getString(Strings.STRING_HOME_SCORES_BTN), styleRow_1);
        settingsBtn = new TextButton(aa3d.strings.getString(Strings.STRING_HOME_SETTINGS_BTN), styleRow_2);
        creditsBtn = new TextButton(aa3d.strings.getString(Strings.STRING_HOME_CREDITS_BTN), styleRow_2);
        rateBtn = new TextButton(aa3d.strings.getString(Strings.STRING_HOME_RATE_BTN), styleRow_2);
        shareBtn = new TextButton(aa3d.strings.getString(Strings.STRING_HOME_SHARE_BTN), styleRow_2);

        // The header spans both columns at full screen width; the rows below each hold two
        // BTN_WIDTH columns separated by half-pixel pads.
        table.add(header).width(Gdx.graphics.getWidth()).height(HEADER_HEIGHT).colspan(2);

        table.row().padTop(2);
        table.add(playBtn).width(BTN_WIDTH).height(BTN_HEIGHT).padRight(0.5f);
        table.add(scoresBtn).width(BTN_WIDTH).height(BTN_HEIGHT).padLeft(0.5f);

        table.row();
        // Settings and Credits are stacked in one cell, each half of BTN_HEIGHT, so the column
        // matches the height of the Play/Scores row above. The right inner table repeats this for
        // Share and Rate.
        Table innerTable_left = new Table();
        innerTable_left.setWidth(BTN_WIDTH);
        innerTable_left.align(Align.center | Align.top);
        innerTable_left.add(settingsBtn).width(BTN_WIDTH).height(BTN_HEIGHT / 2.f).padBottom(0.5f);
        innerTable_left.row();
        innerTable_left.add(creditsBtn).width(BTN_WIDTH).height(BTN_HEIGHT / 2f).padTop(0.5f);
        innerTable_left.padTop(1f);
        table.add(innerTable_left).padRight(0.5f);

        Table innerTable_right = new Table();
        innerTable_right.setWidth(BTN_WIDTH);
        innerTable_right.align(Align.center | Align.top);
        innerTable_right.add(shareBtn).width(BTN_WIDTH).height(BTN_HEIGHT / 2f).padBottom(0.5f);
        innerTable_right.row();
        innerTable_right.add(rateBtn).width(BTN_WIDTH).height(BTN_HEIGHT / 2f).padTop(0.5f);
        innerTable_right.padTop(1f);
        table.add(innerTable_right).padLeft(0.5f);

        stage.addActor(table);
    }

    private void setupInputListener() {

        playBtn.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                aa3d.audioPlayer.playBtnClick();
                Vibration.vibrate(20);
                // Loads the level matching the stored level number. If LevelBuilder returns null,
                // the error is only logged and the menu stays on screen.
                Level level = LevelBuilder.getLevel(DataStore.getLevel());
                if(level != null) {
                    aa3d.setScreen(new GameScreen(aa3d, level));
                } else {
                    Gdx.app.log("PARSING ERROR", "Error parsing level file");
                }
            }
        });

        settingsBtn.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                aa3d.audioPlayer.playBtnClick();
                Vibration.vibrate(20);
                aa3d.setScreen(new SettingsScreen(aa3d));
            }
        });

        rateBtn.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                aa3d.audioPlayer.playBtnClick();
                Vibration.vibrate(20);
                aa3d.gaTracker.gaHitRateScreen();
                // Opens the store listing through the platform launcher, identified by the app's
                // package id.
                aa3d.playstoreLauncher.launchPlayStoreActivity("com.zenmevan.aa3d.android");
            }
        });

        scoresBtn.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                aa3d.audioPlayer.playBtnClick();
                Vibration.vibrate(20);
                aa3d.gaTracker.gaHitScoresScreen();
                // If the player is not signed in, this only starts a login, so the player must tap
                // again to see scores. When signed in, the stored level number is submitted as the
                // score before the leaderboard opens.
                if (!aa3d.leaderboard.gps_isSingedIn()) {
                    aa3d.leaderboard.gps_login(true);
                } else {
                    aa3d.leaderboard.gps_submitScore(DataStore.getLevel());
                    aa3d.leaderboard.gps_showLeaderboard();
                }
            }
        });

        creditsBtn.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                aa3d.audioPlayer.playBtnClick();
                Vibration.vibrate(20);
                aa3d.gaTracker.gaHitCreditsScreen();
                aa3d.setScreen(new CreditsScreen(aa3d));
            }
        });

        shareBtn.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                aa3d.audioPlayer.playBtnClick();
                aa3d.gaTracker.gaHitShareScreen();
                Vibration.vibrate(20);
                aa3d.share.share();
            }
        });
    }


    @Override
    public void render(float delta) {
        // The base class renders first, then the stage is advanced by delta and drawn on top.
        super.render(delta);

        stage.act(delta);
        stage.draw();
    }

}
