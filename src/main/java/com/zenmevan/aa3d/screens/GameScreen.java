/*
 * Runs one level of a disk-and-stick shooting game as a small state machine: a countdown
 * (FADE_IN), then alternating IDLE and SHOOTING while the disk turns through the level's phases,
 * then FADE_OUT and GAME_OVER. render is the single driver and calls the helper for the current
 * state each frame. The GameInput processor only moves IDLE to SHOOTING. updateCurrentShot
 * advances the flying stick, tests it against the sticks already on the disk and either attaches
 * it or ends the game. State, counters, the current stick and the current phase are shared fields
 * mutated by these helpers.
 */
package com.zenmevan.aa3d.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.zenmevan.aa3d.Aa3d;
import com.zenmevan.aa3d.Static;
import com.zenmevan.aa3d.level.Level;
import com.zenmevan.aa3d.level.LevelPhase;
import com.zenmevan.aa3d.model.Disk;
import com.zenmevan.aa3d.model.Stick;
import com.zenmevan.aa3d.nativestuff.Strings;
import com.zenmevan.aa3d.screens.base.BaseScreen;
import com.zenmevan.aa3d.utils.DataStore;
import com.zenmevan.aa3d.utils.Utils;
import com.zenmevan.aa3d.utils.Vibration;

public class GameScreen extends BaseScreen {

    private final String TAG = GameScreen.class.getName();

    /**
     * Camera x position, copied into the camera in the constructor so the disk is in view.
     */
    public static final float DISK_POS = 50f;
    /**
     * Upward travel of a shot stick per second. At 60 fps that is 0.75 units per frame.
     */
    public static final float SHOT_SPEED = 45f;

    private GameState state = GameState.FADE_IN;
    private boolean gameWon = false;
    private Stage stage;
    private Table table;
    private Label fadeLabel;
    private Label remainingLabel;
    private Label dummyLabel; // empty cell next to remainingLabel
    /**
     * Seconds accumulated in the current fade; fadeIn and fadeOut reset it to 0 when they change
     * state.
     */
    private float fadeCounter = 0;

    private Level level;
    private LevelPhase currentPhase;
    private Disk disk;
    private Stick currentStick;
    /**
     * Per-phase progress counters used by moveDisk. Both are zeroed together on every phase change
     * so the next phase starts fresh.
     */
    private float phaseTimeCounter;
    private float phaseDegreeCounter;

    public GameScreen(Aa3d app, Level level) {
        super(app);

        app.gaTracker.gaHitGameScreen();
        if(DataStore.showAd()) {
            app.adMob.loadInterstital();
        }

        this.level = level;
        // The first phase is taken here, so moveDisk always has a non-null currentPhase from the
        // first frame.
        this.currentPhase = level.next();
        setupUi();

        //Moving cam with disk in view
        aa3d.cam.position.x = DISK_POS;
        aa3d.cam.position.y = 43f;
        aa3d.cam.position.z = 4f;

        this.disk = new Disk(aa3d.assets.diskModel, aa3d.assets.eggModel, aa3d.assets.stickModel, level);
        // Must run after the disk exists, because spawnNewStick positions the stick relative to
        // the disk's position and bounding box.
        spawnNewStick();

        InputMultiplexer inputMultiplexer = new InputMultiplexer();
        // GameInput is added before the stage, and its touchDown and keyDown return true.
        // InputMultiplexer stops at the first processor that returns true, so the stage never
        // receives those events.
        inputMultiplexer.addProcessor(new GameInput());
        inputMultiplexer.addProcessor(stage);
        Gdx.input.setInputProcessor(inputMultiplexer);
    }


    private void setupUi() {

        stage = own(new Stage(new ScreenViewport()));
        table = new Table();
        table.setWidth(stage.getWidth());
        table.align(Align.center | Align.bottom);

        Label.LabelStyle labelStyle_fadeLabel = new Label.LabelStyle();
        labelStyle_fadeLabel.font = aa3d.assets.fontLarge;
        labelStyle_fadeLabel.fontColor = Static.GRAY;

        Label.LabelStyle labelStyle_level = new Label.LabelStyle();
        labelStyle_level.font = aa3d.assets.fontMega_qs;
        labelStyle_level.fontColor = Static.GRAY;


        remainingLabel  = new Label(String.valueOf(level.getSticks()), labelStyle_level);
        remainingLabel.setAlignment(Align.top);
        fadeLabel = new Label("", labelStyle_fadeLabel);
        fadeLabel.setAlignment(Align.top);


        // Padding is 2.5% of screen height; the bottom row is padded by 2.5 times that. The label
        // row above it takes 78% of stage height.
        float pad = Gdx.graphics.getHeight() * 0.025f;
        table.add(fadeLabel).height(stage.getHeight() * 0.78f).colspan(2);
        table.row();
        table.add(remainingLabel).width(Gdx.graphics.getWidth() * 0.5f).padBottom(2.5f * pad);
        table.add(dummyLabel).width(Gdx.graphics.getWidth() * 0.5f).padBottom(2.5f * pad);

        stage.addActor(table);

    }


    private void spawnNewStick() {
        currentStick = new Stick(
                new ModelInstance(aa3d.assets.stickModel),
                0f,
                aa3d.stickBoundingBox);

        Vector3 platePos = disk.getPosition();
        // Puts the new stick at the disk's x, 2.6 disk-widths below its centre and shifted in z by
        // 0.6 of its height. updateCurrentShot then moves it straight up along y.
        currentStick.getInstance().transform.translate(
                platePos.x,
                platePos.y - (disk.getDiskBoundingBox().getWidth() * 2.6f),
                -disk.getDiskBoundingBox().getHeight() * .6f);
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0.88235295f, 0.88235295f, 0.88235295f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        // The disk only rotates and shots only advance in IDLE and SHOOTING. In the fade states
        // the disk only animates through eggHop and the fade helpers.
        if(state == GameState.IDLE || state == GameState.SHOOTING) {
            moveDisk(delta);
            updateCurrentShot(delta);
        } else if (state == GameState.FADE_OUT) {
            fadeOut(delta);
        } else if (state == GameState.FADE_IN) {
            fadeIn(delta);
        } else if (state == GameState.GAME_OVER) {
            // The won flag is true only when every stick has been placed. A lost game leaves
            // getSticks above zero.
            aa3d.setScreen(new GameOverScreen(aa3d, (this.level.getSticks() == 0)));
        }

        disk.eggHop(delta);
        aa3d.cam.update();


        aa3d.modelBatch.begin(aa3d.cam);
        disk.render(aa3d);
        aa3d.modelBatch.render(currentStick.getInstance(), aa3d.env);
        aa3d.modelBatch.end();

        stage.act();
        stage.draw();
    }

    // ---------------- Helpers ----------------


    private void fadeIn(float delta) {
        fadeCounter += delta;

        // Countdown in half-second steps: 0 to 0.5 s shows "3", up to 1 s shows "2", up to 1.5 s
        // shows "1", up to 2 s shows "Go !!!". The first frame after 2 s shows the level name and
        // enables play.
        if(fadeCounter <= 0.5f) {
            fadeLabel.setText("3");
        } else if (fadeCounter <= 1f) {
            fadeLabel.setText("2");
        } else if (fadeCounter <= 1.5f) {
            fadeLabel.setText("1");
        } else if (fadeCounter <= 2f) {
            fadeLabel.setText("Go !!!");
        } else {
            fadeCounter = 0;
            fadeLabel.setText(aa3d.strings.getString(Strings.STRING_GAME_LEVEL) + " " + level.getLevelNumber());
            state = GameState.IDLE;
        }

        // Also slides every preset stick on the disk along its own axis at 4.5 units per second.
        // Each stick stops once its distance to the disk is no longer greater than the
        // disk-to-initial-stick-position gap. Null slots are skipped.
        for (Stick stick : disk.getSticks()) {
            if (stick != null) {
                if(Utils.distance(stick, disk) > disk.getPosition().y - Disk.initialStickPos.y) {
                    stick.translateOnModelCoordinates(4.5f * delta);
                }
            }
        }
    }

    private void fadeOut(float delta) {
        fadeCounter += delta;

        // A win holds the fade for 3 seconds with the winner animation; a loss lasts 1.5 seconds
        // with the sink animation.
        if(gameWon) {
            fadeLabel.setText(aa3d.strings.getString(Strings.STRING_GAME_WON_FADEOUT_HEADER));
            disk.winnerJump(delta);

            if(fadeCounter >= 3f) {
                fadeCounter = 0;
                state = GameState.GAME_OVER;
            }
        } else {
            fadeLabel.setText(aa3d.strings.getString(Strings.STRING_GAME_LOST_FADEOUT_HEADER));
            disk.lostSink(delta);

            if(fadeCounter >= 1.5f) {
                fadeCounter = 0;
                state = GameState.GAME_OVER;
            }
        }
    }

    private void moveDisk(float delta) {
        // Rotation for this frame is speed times delta; a negative speed turns the other way. It
        // is computed before any phase switch, so this frame still uses the old phase's speed.
        float rotation = currentPhase.getSpeed() * delta;

        // A phase ends by elapsed time if it has a duration, otherwise by total absolute rotation.
        // For example, speed 90 and degree 180 switch after 2 seconds in either direction. A phase
        // with neither value never ends.
        if(null != currentPhase.getDurationInSec()) {
            phaseTimeCounter += delta;
            if(phaseTimeCounter >= currentPhase.getDurationInSec()) {
                currentPhase = level.next();
                phaseTimeCounter = 0;
                phaseDegreeCounter = 0;
            }
        } else if (null != currentPhase.getDegree()) {
            phaseDegreeCounter += Math.abs(rotation);
            if(phaseDegreeCounter >= currentPhase.getDegree()) {
                currentPhase = level.next();
                phaseTimeCounter = 0;
                phaseDegreeCounter = 0;
            }
        }

        disk.rotate(rotation);
    }

    private void updateCurrentShot(float delta) {
        if(null != currentStick) {
            if(state == GameState.SHOOTING) {
                // The collision test runs after moving, so a stick can pass an obstacle in one
                // frame only if its step exceeds the overlap window.
                currentStick.getInstance().transform.translate(0f, SHOT_SPEED * delta, 0);

                boolean gameOver = false;
                if(isCurrentStickInValidPosition()) {
                    // A stick that has not yet reached the disk's stick ring keeps flying; state
                    // stays SHOOTING for the next frame.
                    if(currentStick.getY() >= Disk.initialStickPos.y) {
                        aa3d.audioPlayer.playStickHit();
                        Vibration.vibrate(20);
                        disk.activateEggHop();
                        // The remaining count drops before the new stick is spawned and before the
                        // label is refreshed. A count of 0 is the win condition checked just
                        // below.
                        level.setSticks(level.getSticks() - 1);
                        disk.addStick(currentStick);

                        if(level.getSticks() == 0) {
                            gameOver = true;
                            gameWon = true;
                        } else {
                            state = GameState.IDLE;
                        }

                        spawnNewStick();
                        remainingLabel.setText(String.valueOf(level.getSticks()));
                    }

                } else {
                    // A colliding stick is snapped to the ring position. It is then attached below
                    // like a hit, so it stays visible on the disk during the fade.
                    currentStick.getInstance().transform.setTranslation(Disk.initialStickPos);
                    gameOver = true;
                    gameWon = false;
                }


                if(gameOver) {
                    // A winning stick was already added and replaced above.
                    if(!gameWon) {
                        disk.addStick(currentStick);
                        spawnNewStick();
                    }
                    // Both outcomes go through FADE_OUT; fadeOut reads gameWon to choose its text,
                    // animation and duration.
                    state = GameState.FADE_OUT;

                    if(gameWon) {
                        aa3d.audioPlayer.playApplause();
                    } else {
                        aa3d.audioPlayer.playGameOver();
                    }

                }
            }
        }
    }

    /**
     * Returns false if the current stick's x-interval (centre ± half width) overlaps that of any
     * stick on the disk, while the current stick is no more than 0.5 below it or anywhere above
     * it. With a half width of 1, sticks whose x differs by less than 2 collide. Only the first
     * getStickCount slots are read.
     */
    public boolean isCurrentStickInValidPosition() {
        boolean result = true;

        for (int i = 0; i < disk.getStickCount(); i++) {
            float plateStickX = disk.getSticks()[i].getX();
            float plateStickY = disk.getSticks()[i].getY();
            if( (plateStickX + aa3d.stickBoundingBoxHalfWidth
                    > currentStick.getX() - aa3d.stickBoundingBoxHalfWidth) &&
                    (plateStickX - aa3d.stickBoundingBoxHalfWidth <
                            currentStick.getX() + aa3d.stickBoundingBoxHalfWidth) &&
                    (plateStickY - currentStick.getY() <= .5f) ) {
                result = false;
                break;
            }
        }
        return result;
    }



    private class GameInput implements InputProcessor {

        private void handleClick() {
            // Clicks outside IDLE are ignored, so a second tap during a shot or a fade does
            // nothing.
            if(state == GameState.IDLE) {
                state = GameState.SHOOTING;
            }
        }

        @Override
        public boolean keyDown(int keycode) {
            // Space fires like a tap. Returning true for every key keeps all key-down events from
            // reaching the stage.
            if(keycode == Input.Keys.SPACE) {
                handleClick();
            }
            // consume all key downs
            return true;
        }

        @Override
        public boolean keyUp(int keycode) {
            return false;
        }

        @Override
        public boolean keyTyped(char character) {
            return false;
        }

        @Override
        public boolean touchDown(int screenX, int screenY, int pointer, int button) {
            handleClick();
            return true;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer, int button) {
            return false;
        }

        @Override
        public boolean touchDragged(int screenX, int screenY, int pointer) {
            return false;
        }

        @Override
        public boolean mouseMoved(int screenX, int screenY) {
            return false;
        }

        @Override
        public boolean scrolled(float amountX, float amountY) {
            return false;
        }
    }


    private enum GameState {
        FADE_IN,
        FADE_OUT,
        IDLE,
        SHOOTING,
        GAME_OVER
    }
}
