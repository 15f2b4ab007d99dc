/*
 * Shows the end-of-level result and offers to continue or to return home. The constructor first
 * updates progress: on a win it stores the next level (up to 1024) and submits the completed level
 * as the leaderboard score. It then builds the UI, attaches listeners, makes the stage the input
 * processor, sends the analytics event and asks for an interstitial. Headers and the continue
 * button read the stored level after that update, so a win shows and loads the next level while a
 * loss repeats the same one.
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
import com.zenmevan.aa3d.utils.DataStore;
import com.zenmevan.aa3d.utils.Vibration;

/**
 * This is the game over screen.
 */
public class GameOverScreen extends BaseScreen {

    // header labels
    private Label header1;
    private Label header2;

    // buttons
    private TextButton playAgainBtn;
    private TextButton backBtn;

    /**
     * Set by the caller; selects the header texts and the continue button's label.
     */
    private boolean won;

    // ui related
    private Stage stage;
    private Table table;
    /**
     * Evaluated per instance at construction: two thirds of the screen height split between two
     * buttons, i.e. one third each, e.g. 400 pixels on a 1200-pixel screen.
     */
    public final int BTN_HEIGHT = (int) ((Gdx.graphics.getHeight() - (Gdx.graphics.getHeight() / 3f)) * 0.5f);
    

    public GameOverScreen(Aa3d aa3d, boolean won) {
        super(aa3d);
        this.won = won;

        // Level number as stored before this result is applied.
        int level = DataStore.getLevel();
        if(won) {
            // increase level
            int newLevel = ++level;
            // Winning level 1024 stores nothing, so the stored level stays 1024 and continue
            // offers that level again.
            if(newLevel <= 1024) {
                DataStore.setLevel(newLevel);
            }
            --level;

            // submit highscore
            aa3d.leaderboard.gps_submitScore(level);
        }

        // instantiate UI stuff
        setupUI();
        // setupUI creates the buttons, so it must come before this.
        setupInputListener();

        // input processors
        Gdx.input.setInputProcessor(stage);

        // GA event gameOver
        aa3d.gaTracker.gaEventGameOver(level);

        // Nothing in this screen requests a load; whether an ad appears depends on the platform
        // implementation.
        aa3d.adMob.showInterstialIfLoaded();
    }

    @Override
    public void pause() {
        aa3d.audioPlayer.silenceEverything();
    }

    @Override
    public void resume() {
        // Only music is restarted on resume, and only when the music setting is on.
        if(DataStore.isMusicEnabled()) aa3d.audioPlayer.playMusic();
    }

    private void setupUI() {
        stage = own(new Stage(new ScreenViewport()));
        table = new Table();
        table.setWidth(stage.getWidth());
        table.align(Align.center | Align.top);
        table.setPosition(0, Gdx.graphics.getHeight());

        // setup background pixmaps
        Drawable cellBackgroundHeaderCenter = new TextureRegionDrawable(new TextureRegionDrawable(new TextureRegion(own(new Texture(aa3d.assets.pixmapGray)))));
        Drawable cellBackgroundRow1 = new TextureRegionDrawable(new TextureRegionDrawable(new TextureRegion(own(new Texture(aa3d.assets.pixmapRed)))));
        Drawable cellBackgroundRow2 = new TextureRegionDrawable(new TextureRegionDrawable(new TextureRegion(own(new Texture(aa3d.assets.pixmapOrange)))));

        // header
        Label.LabelStyle headerLabelStyle1 = new Label.LabelStyle();
        headerLabelStyle1.font = aa3d.assets.fontLarge;
        headerLabelStyle1.fontColor = Color.WHITE;
        headerLabelStyle1.background = cellBackgroundHeaderCenter;

        Label.LabelStyle headerLabelStyle2 = new Label.LabelStyle();
        headerLabelStyle2.font = aa3d.assets.fontSmall;
        headerLabelStyle2.fontColor = Color.WHITE;
        headerLabelStyle2.background = cellBackgroundHeaderCenter;

        // table row - style 1
        final TextButton.TextButtonStyle styleRow1 = new TextButton.TextButtonStyle();
        styleRow1.font = aa3d.assets.fontMedium;
        styleRow1.fontColor = Color.WHITE;
        styleRow1.pressedOffsetX = 4;
        styleRow1.unpressedOffsetX = 0;
        styleRow1.pressedOffsetY = -4;
        styleRow1.down = cellBackgroundRow1;
        styleRow1.up = cellBackgroundRow1;

        // table row - style 2
        final TextButton.TextButtonStyle styleRow2 = new TextButton.TextButtonStyle();
        styleRow2.font = aa3d.assets.fontMedium;
        styleRow2.fontColor = Color.WHITE;
        styleRow2.pressedOffsetX = 4;
        styleRow2.unpressedOffsetX = 0;
        styleRow2.pressedOffsetY = -4;
        styleRow2.down = cellBackgroundRow2;
        styleRow2.up = cellBackgroundRow2;

        // buttons and headerText
        if(won) {
            header1 = new Label(aa3d.strings.getString(Strings.STRING_GAMEOVER_HEADER1_WON), headerLabelStyle1);
            // DataStore.getLevel() here sees the value written in the constructor, so after a win
            // the header shows the new level.
            header2 = new Label(aa3d.strings.getString(Strings.STRING_GAMEOVER_HEADER2_WON) + " " + DataStore.getLevel(), headerLabelStyle2);
        } else {
            header1 = new Label(aa3d.strings.getString(Strings.STRING_GAMEOVER_HEADER1_LOST), headerLabelStyle1);
            header2 = new Label(aa3d.strings.getString(Strings.STRING_GAMEOVER_HEADER2_LOST) + " " + DataStore.getLevel(), headerLabelStyle2);
        }
        // header1 hugs the bottom of its cell and header2 the top, so the two lines sit close
        // together around the row boundary.
        header1.setAlignment(Align.center | Align.bottom);
        header2.setAlignment(Align.center | Align.top);

        // The same button means next level on a win and retry on a loss; its listener loads
        // whatever level is stored.
        String playAgainBtnStr = won ? aa3d.strings.getString(Strings.STRING_GAMEOVER_NEXT_LEVEL): aa3d.strings.getString(Strings.STRING_GAMEOVER_AGAIN);
        playAgainBtn = new TextButton(playAgainBtnStr, styleRow1);
        backBtn = new TextButton(aa3d.strings.getString(Strings.STRING_GAMEOVER_BACK_TO_MENU), styleRow2);

        // Each header row is one sixth of the screen height; with two button rows of one third
        // each the table fills the height, e.g. 200+200+400+400 on a 1200-pixel screen.
        table.add(header1).width(Gdx.graphics.getWidth()).height(Gdx.graphics.getHeight() / 3f / 2f); table.row();
        table.add(header2).width(Gdx.graphics.getWidth()).height(Gdx.graphics.getHeight() / 3f / 2f); table.row();
        table.add(playAgainBtn).width(Gdx.graphics.getWidth()).height(BTN_HEIGHT); table.row();
        table.add(backBtn).width(Gdx.graphics.getWidth()).height(BTN_HEIGHT);

        // add table to the stage
        stage.addActor(table);
    }

    private void setupInputListener() {
        playAgainBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                aa3d.audioPlayer.playBtnClick();
                Vibration.vibrate(20);

                // build new level
                Level level = LevelBuilder.getLevel(DataStore.getLevel());
                if(level != null) {
                    // load game screen
                    aa3d.setScreen(new GameScreen(aa3d, level));
                } else {
                    Gdx.app.log("PARSING ERROR", "Error parsing level file");
                }
            }
        });

        backBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                aa3d.audioPlayer.playBtnClick();
                Vibration.vibrate(20);

                // Progress was already saved in the constructor, so going home loses nothing.
                aa3d.setScreen(new HomeScreen(aa3d));
            }
        });
    }

    @Override
    public void render(float delta) {
        // Updates actors before drawing them so each frame shows the current button state.
        super.render(delta);

        // update
        stage.act(delta);

        // draw
        stage.draw();
    }
}
