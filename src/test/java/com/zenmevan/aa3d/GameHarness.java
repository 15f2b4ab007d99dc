/*
 * Boots the game on libGDX's headless backend and gives tests ways to restart it, advance frames
 * and tap buttons by their text. startGame installs the Gdx globals on its first call only, and on
 * every call clears the stored preferences before restarting. restart keeps the preferences, as a
 * new launch would. Frames advance only through frames(). The helpers reach the current stage
 * through the input processor the screen registered, and the static log and music flag are reset
 * on each restart.
 */
package com.zenmevan.aa3d;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zenmevan.aa3d.stubs.DesktopLauncher;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the game as the desktop start builds it, on libGDX's headless backend with a phone-sized
 * screen, a GL that accepts every call, audio that remembers whether the music plays, an input
 * that keeps its processor and a logger that keeps every line.
 */
public class GameHarness {

    /**
     * Tests read this while level checks may still be logging in the background, hence a
     * copy-on-write list.
     */
    public static final List<String> log = new CopyOnWriteArrayList<>();
    public static boolean musicPlaying;
    /**
     * Guards the one-time setup, so later starts go straight to clearing preferences.
     */
    private static boolean started;

    public static Aa3d startGame() {
        if (!started) {
            started = true;
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // A negative rate keeps the headless loop from rendering on its own, so every frame a
            // test sees comes from frames().
            config.updatesPerSecond = -1;
            config.preferencesDirectory = ".prefs-aa3d-tests/";
            // The application's own listener does nothing; the game is built and created
            // separately in restart.
            new HeadlessApplication(new ApplicationAdapter() {
            }, config).setApplicationLogger(new ApplicationLogger() {
                public void log(String tag, String message) {
                    log.add(tag + ": " + message);
                }

                public void log(String tag, String message, Throwable exception) {
                    log(tag, message);
                }

                public void error(String tag, String message) {
                    log(tag, message);
                }

                public void error(String tag, String message, Throwable exception) {
                    log(tag, message);
                }

                public void debug(String tag, String message) {
                }

                public void debug(String tag, String message, Throwable exception) {
                }
            });
            // Shader and program status queries write 1 so compiles and links appear to succeed,
            // every integer query writes 16, and create and gen calls return handle 1.
            Gdx.gl = Gdx.gl20 = proxy(GL20.class, (name, args) -> {
                if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                    ((IntBuffer) args[2]).put(0, 1);
                } else if (name.equals("glGetIntegerv")) {
                    ((IntBuffer) args[1]).put(0, 16);
                }
                // The nonzero handle matters: disposed() tells a freed texture by its handle
                // having gone back to 0.
                return name.startsWith("glCreate") || name.startsWith("glGen") ? 1 : null;
            });
            // Fonts are sized from this height, so fontLarge at 0.05 comes out at 40 px.
            Gdx.graphics = new MockGraphics() {
                public int getWidth() {
                    return 480;
                }

                public int getHeight() {
                    return 800;
                }

                public GL20 getGL20() {
                    return Gdx.gl20;
                }
            };
            Gdx.input = new MockInput() {
                private InputProcessor processor;

                public void setInputProcessor(InputProcessor processor) {
                    this.processor = processor;
                }

                public InputProcessor getInputProcessor() {
                    return processor;
                }
            };
            // play sets musicPlaying, stop or pause clears it, and isPlaying reads it back; any
            // other audio call returns a sound proxy whose methods give defaults.
            Gdx.audio = proxy(Audio.class, (name, args) -> name.equals("newMusic")
                    ? proxy(Music.class, (musicCall, none) -> {
                        if (musicCall.equals("play")) musicPlaying = true;
                        if (musicCall.equals("stop") || musicCall.equals("pause")) musicPlaying = false;
                        return musicCall.equals("isPlaying") ? musicPlaying : null;
                    })
                    : proxy(Sound.class, (soundCall, none) -> null));
        }
        // Makes each test begin as a first launch with nothing stored.
        Gdx.app.getPreferences("aa3d_preferences_ha098088hoi8").clear();
        return restart();
    }

    /** Starts the game again on the stored preferences, as a new launch would. */
    public static Aa3d restart() {
        log.clear();
        musicPlaying = false;
        // Built as the desktop launcher builds it; create() is called by hand because the headless
        // application runs its own empty listener.
        Aa3d game = DesktopLauncher.createGame();
        game.create();
        return game;
    }

    private interface Call {
        Object answer(String name, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Call call) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            Object answer = call.answer(method.getName(), args);
            if (answer != null) return answer;
            Class<?> returns = method.getReturnType();
            if (returns == boolean.class) return false;
            if (returns == float.class) return 0f;
            if (returns == long.class) return 0L;
            if (returns == String.class) return "";
            return returns.isPrimitive() && returns != void.class ? 0 : null;
        });
    }

    /** Renders the current screen the given number of times, each after the posted runnables. */
    public static void frames(Aa3d game, int count, float delta) {
        for (int i = 0; i < count; i++) {
            ((HeadlessApplication) Gdx.app).executeRunnables();
            game.getScreen().render(delta);
        }
    }

    public static Stage stage() {
        InputProcessor processor = Gdx.input.getInputProcessor();
        // When the screen wraps its stage in a multiplexer, the stage is taken as the last
        // processor.
        if (processor instanceof InputMultiplexer) {
            processor = ((InputMultiplexer) processor).getProcessors().peek();
        }
        return (Stage) processor;
    }

    /** Whether the stage is disposed, and with it the texture behind the given button. */
    public static boolean disposed(Stage stage, TextButton button) {
        Texture texture = ((TextureRegionDrawable) button.getStyle().up).getRegion().getTexture();
        // Stage.dispose empties the actors, and a disposed texture's handle goes from the proxy's
        // 1 back to 0.
        return stage.getActors().isEmpty() && texture.getTextureObjectHandle() == 0;
    }

    /** The button or label whose text is the given one, or null. */
    public static Actor find(String text) {
        return find(stage().getRoot(), text);
    }

    /**
     * Depth-first in child order; the first button or label with exactly this text wins.
     */
    private static Actor find(Group group, String text) {
        for (Actor actor : group.getChildren()) {
            if ((actor instanceof TextButton && text.equals(((TextButton) actor).getText().toString()))
                    || (actor instanceof Label && text.equals(((Label) actor).getText().toString()))) {
                return actor;
            }
            if (actor instanceof Group) {
                Actor found = find((Group) actor, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the screen out, then taps the middle of the actor with the given text. */
    public static void tap(Aa3d game, String text) {
        // One frame first, so the layout gives the actor its final size and position.
        frames(game, 1, 0.016f);
        Actor actor = find(text);
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        // Screen coordinates have y pointing down, unlike the stage, so the point is converted
        // before the touch is sent.
        stage().stageToScreenCoordinates(point);
        Gdx.input.getInputProcessor().touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
        Gdx.input.getInputProcessor().touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
    }

    public static void pressSpace() {
        Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE);
    }
}
