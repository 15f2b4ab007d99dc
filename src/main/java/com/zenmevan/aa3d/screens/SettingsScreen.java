/*
 * Builds the settings menu as a scene2d Stage holding a top-anchored Table: a header, sound and
 * vibration toggles side by side, a full-width music toggle and a back button. Each toggle starts
 * from the value stored in DataStore. A click flips the stored preference and the button's label
 * together. The music toggle also starts or stops playback, and back replaces this screen with a
 * new HomeScreen. The constructor must build the UI before attaching listeners and routing input,
 * because both rely on the actors created in setupUI.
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
import com.zenmevan.aa3d.nativestuff.Strings;
import com.zenmevan.aa3d.screens.base.BaseScreen;
import com.zenmevan.aa3d.ui.ToggleButton;
import com.zenmevan.aa3d.utils.DataStore;
import com.zenmevan.aa3d.utils.Vibration;

public class SettingsScreen extends BaseScreen {

    /**
     * Sizes come from the screen size when the screen is constructed and are not recomputed on
     * resize; on a 1080x1920 display a button is 540 wide and 480 tall, so two fit in one row.
     */
    public final int BTN_WIDTH = (int) (Gdx.graphics.getWidth() / 2f);
    public final int BTN_HEIGHT = (int) (Gdx.graphics.getHeight() / 4f);

    private Stage stage;
    private Table table;
    private Label header;
    private ToggleButton soundBtn;
    private ToggleButton vibroBtn;
    private ToggleButton musicBtn;
    private TextButton backBtn;

    public SettingsScreen(Aa3d aa3d) {
        super(aa3d);
        setupUI();
        // Must follow setupUI, since the listeners are attached to buttons that setupUI creates.
        setupInputListener();

        // Without making the stage the input processor, no clicks reach the buttons.
        Gdx.input.setInputProcessor(stage);
        aa3d.gaTracker.gaHitSettingsScreen();
    }

    private void setupUI() {
        stage = own(new Stage(new ScreenViewport()));
        table = new Table();

        table.setWidth(stage.getWidth());
        table.align(Align.center | Align.top);
        // With top alignment and y set to the screen height, rows hang downward from the top edge.
        table.setPosition(0, Gdx.graphics.getHeight());

        Drawable headerBackground = new TextureRegionDrawable(new TextureRegionDrawable(new TextureRegion(own(new Texture(aa3d.assets.pixmapGray)))));
        Drawable row1Background = new TextureRegionDrawable(new TextureRegionDrawable(new TextureRegion(own(new Texture(aa3d.assets.pixmapRed)))));
        Drawable row2Background = new TextureRegionDrawable(new TextureRegionDrawable(new TextureRegion(own(new Texture(aa3d.assets.pixmapOrange)))));

        Label.LabelStyle headerStyle = new Label.LabelStyle();
        headerStyle.font = aa3d.assets.fontLarge;
        headerStyle.fontColor = Color.WHITE;
        headerStyle.background = headerBackground;

        TextButton.TextButtonStyle styleRow_1 = new TextButton.TextButtonStyle();
        styleRow_1.font = aa3d.assets.fontMedium;
        styleRow_1.fontColor = Color.WHITE;
        // Up and down share one drawable, so the only visible press feedback is the label shifting
        // 4 units right and 4 down.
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

        header = new Label(aa3d.strings.getString(Strings.STRING_SETTINGS_HEADER), headerStyle);
        header.setAlignment(Align.center);

        // Passing the stored flag means each label starts on the ON or OFF text matching the saved
        // preference.
        soundBtn = new ToggleButton(aa3d.strings.getString(Strings.STRING_SETTINGS_SOUND_BTN_ON), aa3d.strings.getString(Strings.STRING_SETTINGS_SOUND_BTN_OFF), DataStore.isSoundEnabled(), styleRow_1);
        vibroBtn = new ToggleButton(aa3d.strings.getString(Strings.STRING_SETTINGS_VIBRO_BTN_ON), aa3d.strings.getString(Strings.STRING_SETTINGS_VIBRO_BTN_OFF), DataStore.isVibroEnabled(), styleRow_1);
        musicBtn = new ToggleButton(aa3d.strings.getString(Strings.STRING_SETTINGS_MUSIC_BTN_ON), aa3d.strings.getString(Strings.STRING_SETTINGS_MUSIC_BTN_OFF), DataStore.isMusicEnabled(), styleRow_2);
        backBtn = new TextButton(aa3d.strings.getString(Strings.STRING_SETTINGS_BACK_TO_MENU), styleRow_2);

        // The header spans both columns at 1.5 button heights; the 2-unit bottom padding leaves a
        // gap between rows.
        table.add(header).width(Gdx.graphics.getWidth()).height(BTN_HEIGHT * 1.5f).colspan(2).padBottom(2);
        table.row();
        table.add(soundBtn).width(BTN_WIDTH).height(BTN_HEIGHT).padBottom(2);
        table.add(vibroBtn).width(BTN_WIDTH).height(BTN_HEIGHT).padBottom(2);
        table.row();
        // Spans both columns so music takes the full width under the sound/vibration pair.
        table.add(musicBtn).width(stage.getWidth()).height(BTN_HEIGHT).padBottom(2).colspan(2);
        table.row();
        // Half the usual button height.
        table.add(backBtn).width(Gdx.graphics.getWidth()).height(BTN_HEIGHT / 2f).colspan(2);

        stage.addActor(table);
    }

    private void setupInputListener() {
        soundBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The click sound and vibration are checked against the settings before the
                // toggle, so turning sound on from off plays no click for that tap.
                aa3d.audioPlayer.playBtnClick();
                Vibration.vibrate(20);

                // The stored value and the button state are flipped separately; they stay in step
                // only because both started from the same DataStore value.
                DataStore.enableSound(!DataStore.isSoundEnabled());
                soundBtn.toggleOn();
            }
        });

        vibroBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                aa3d.audioPlayer.playBtnClick();
                Vibration.vibrate(20);

                DataStore.enableVibro(!DataStore.isVibroEnabled());
                vibroBtn.toggleOn();
            }
        });

        musicBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                aa3d.audioPlayer.playBtnClick();
                Vibration.vibrate(20);

                DataStore.enableMusic(!DataStore.isMusicEnabled());
                musicBtn.toggleOn();

                // Reads the button state after the toggle, so turning music on starts playback
                // immediately.
                if (musicBtn.isOn()) {
                    aa3d.audioPlayer.playMusic();
                } else {
                    aa3d.audioPlayer.stopMusic();
                }
            }
        });

        backBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                aa3d.audioPlayer.playBtnClick();
                Vibration.vibrate(20);
                // A fresh HomeScreen is created on every back tap.
                aa3d.setScreen(new HomeScreen(aa3d));
            }
        });
    }

    @Override
    public void render(float delta) {
        // The base render runs first, then the stage updates and draws on top.
        super.render(delta);
        stage.act(delta);
        stage.draw();
    }
}
