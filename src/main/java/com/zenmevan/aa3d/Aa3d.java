/*
 * Sets up everything the screens share and decides which screen is shown. The launcher hands in
 * six platform services, which stay fixed for the game's life. create() then builds the assets,
 * starts music if the stored setting allows, places the camera, lights the scene and measures the
 * stick model. It signs in again if the user signed in before, then opens the home menu. Every
 * screen switch goes through setScreen, which disposes the outgoing screen one frame later;
 * dispose() releases the current screen and the shared resources.
 */
package com.zenmevan.aa3d;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.zenmevan.aa3d.nativestuff.AdMob;
import com.zenmevan.aa3d.nativestuff.GaTracker;
import com.zenmevan.aa3d.nativestuff.LaunchPlaystoreInterface;
import com.zenmevan.aa3d.nativestuff.Leaderboard;
import com.zenmevan.aa3d.nativestuff.Share;
import com.zenmevan.aa3d.nativestuff.Strings;
import com.zenmevan.aa3d.screens.GameScreen;
import com.zenmevan.aa3d.screens.HomeScreen;
import com.zenmevan.aa3d.utils.AudioPlayer;
import com.zenmevan.aa3d.utils.DataStore;

/**
 * The game: holds the platform services handed in by the launcher and what every screen shares.
 */
public class Aa3d extends Game {

    public final Strings strings;
    public final GaTracker gaTracker;
    public final AdMob adMob;
    public final Leaderboard leaderboard;
    public final LaunchPlaystoreInterface playstoreLauncher;
    public final Share share;

    public Assets assets;
    public AudioPlayer audioPlayer;
    public PerspectiveCamera cam;
    public ModelBatch modelBatch;
    public Environment env;
    public BoundingBox stickBoundingBox;
    /**
     * Half the x-extent of the stick model's box; for the 0.12-wide stick built in Assets that is
     * 0.06.
     */
    public float stickBoundingBoxHalfWidth;

    public Aa3d(Strings strings, GaTracker gaTracker, AdMob adMob, Leaderboard leaderboard,
                LaunchPlaystoreInterface playstoreLauncher, Share share) {
        this.strings = strings;
        this.gaTracker = gaTracker;
        this.adMob = adMob;
        this.leaderboard = leaderboard;
        this.playstoreLauncher = playstoreLauncher;
        this.share = share;
    }

    @Override
    public void create() {
        assets = new Assets();

        audioPlayer = new AudioPlayer();
        if (DataStore.isMusicEnabled()) {
            audioPlayer.playMusic();
        }

        // GameScreen moves the camera to (50, 43, 4); from there it looks up at the disk.
        cam = new PerspectiveCamera(67, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        cam.position.set(GameScreen.DISK_POS, 43f, 4f);
        cam.lookAt(GameScreen.DISK_POS, 48.5f, 0f);
        // Near and far clip planes: only geometry between 0.1 and 100 units from the camera is
        // drawn.
        cam.near = 0.1f;
        cam.far = 100f;
        cam.update();

        modelBatch = new ModelBatch();
        env = new Environment();
        env.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.5f, 0.5f, 0.5f, 1f));
        // Half-grey ambient light plus a 0.7 grey light shining along (-0.3, 0.4, -1); faces
        // turned away from that light get only the ambient share.
        env.add(new DirectionalLight().set(0.7f, 0.7f, 0.7f, -0.3f, 0.4f, -1f));

        stickBoundingBox = new BoundingBox();
        // Has to come after new Assets(), since the box is measured from the stick model built
        // there.
        assets.stickModel.calculateBoundingBox(stickBoundingBox);
        stickBoundingBoxHalfWidth = stickBoundingBox.getWidth() / 2f;

        // Only a user who signed in on an earlier launch is signed in again here, with
        // gps_login(true); on a first launch nothing is called.
        if (DataStore.hasUserOnceSingedInGMS()) {
            leaderboard.gps_login(true);
        }

        // No screen is set yet, so the override below finds nothing to dispose on this first call.
        setScreen(new HomeScreen(this));
    }

    /**
     * Every visit builds a new screen, so the one replaced here is disposed. That waits for the
     * next frame, because GameScreen switches in the middle of its own render.
     */
    @Override
    public void setScreen(Screen screen) {
        Screen replaced = getScreen();
        super.setScreen(screen);
        if (replaced != null) {
            // Posted runnables run before the next frame renders, so the old screen can finish the
            // render call that switched away before it is freed.
            Gdx.app.postRunnable(replaced::dispose);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        // Game.dispose only hides the current screen, so it is disposed here, followed by the
        // shared audio, batch and assets.
        getScreen().dispose();
        audioPlayer.dispose();
        modelBatch.dispose();
        assets.dispose();
    }
}
