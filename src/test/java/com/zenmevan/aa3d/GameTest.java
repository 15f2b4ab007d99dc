/*
 * End-to-end checks run through GameHarness: each test begins on the home menu with cleared
 * preferences, renders frames, taps buttons by their text and reads the outcome from the screen,
 * the labels, DataStore and the harness log. Elapsed time is frame count times delta. Changing the
 * countdown, the shot timing or the game-over delay therefore shifts the counts below.
 */
package com.zenmevan.aa3d;

import static com.zenmevan.aa3d.GameHarness.disposed;
import static com.zenmevan.aa3d.GameHarness.find;
import static com.zenmevan.aa3d.GameHarness.frames;
import static com.zenmevan.aa3d.GameHarness.log;
import static com.zenmevan.aa3d.GameHarness.pressSpace;
import static com.zenmevan.aa3d.GameHarness.stage;
import static com.zenmevan.aa3d.GameHarness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.zenmevan.aa3d.model.Disk;
import com.zenmevan.aa3d.nativestuff.Strings;
import com.zenmevan.aa3d.screens.CreditsScreen;
import com.zenmevan.aa3d.screens.GameOverScreen;
import com.zenmevan.aa3d.screens.GameScreen;
import com.zenmevan.aa3d.screens.HomeScreen;
import com.zenmevan.aa3d.screens.SettingsScreen;
import com.zenmevan.aa3d.utils.DataStore;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;

public class GameTest {

    private Aa3d game;

    @Before
    public void start() {
        game = GameHarness.startGame();
    }

    /** Runs the 2 s countdown of a game screen. */
    private void countdown() {
        // 21 frames of 0.1 s make 2.1 s, just past the countdown.
        frames(game, 21, 0.1f);
    }

    /** A stick shot right after another has landed hits it. */
    private void loseAtStart() {
        countdown();
        pressSpace();
        // Only 0.1 s after the first shot, so the second stick lands on the first.
        frames(game, 1, 0.1f);
        pressSpace();
        frames(game, 20, 0.1f);
    }

    @Test
    public void startShowsTheHomeMenuWithMusic() {
        assertTrue(game.getScreen() instanceof HomeScreen);
        frames(game, 1, 0.016f);
        for (String text : new String[]{"Aa³", "Play", " \n@Level 1", "Scores", "Settings", "Credits", "Share", "Rate"}) {
            assertNotNull(text, find(text));
        }
        // The title font must hold a glyph for the superscript three.
        assertNotNull(((Label) find("Aa³")).getStyle().font.getData().getGlyph('³'));
        assertTrue(GameHarness.musicPlaying);
        // A first launch has no stored sign-in, so create() does not sign in.
        assertFalse(log.toString(), log.toString().contains("signed in"));
    }

    @Test
    public void playOpensTheStoredLevel() {
        tap(game, "Play");
        assertTrue(game.getScreen() instanceof GameScreen);
        frames(game, 1, 0.1f);
        // One frame into the game the countdown shows 3; after it come the level name and 6, the
        // count of sticks left.
        assertNotNull(find("3"));
        countdown();
        assertNotNull(find("Level 1"));
        assertNotNull(find("6"));
    }

    @Test
    public void anUnparsableLevelKeepsTheHomeMenu() {
        // 1025 is one past the last level, so Play logs the parse error and the menu stays.
        DataStore.setLevel(1025);
        game = GameHarness.restart();
        tap(game, "Play");
        assertTrue(game.getScreen() instanceof HomeScreen);
        assertTrue(log.contains("PARSING ERROR: Error parsing level file"));
    }

    @Test
    public void aLandedStickLowersTheCountAndAStickHittingItLoses() {
        tap(game, "Play");
        countdown();
        frames(game, 10, 0.1f);
        pressSpace();
        // Ten frames of 0.01 s give the stick 0.1 s to land, and the count drops from 6 to 5.
        frames(game, 10, 0.01f);
        assertNotNull(find("5"));
        assertTrue(game.getScreen() instanceof GameScreen);

        pressSpace();
        frames(game, 10, 0.01f);
        assertNotNull(find("Ouch!"));
        // 1.6 s after "Ouch!" the game over screen takes over, and a loss keeps the stored level
        // at 1.
        frames(game, 16, 0.1f);
        assertTrue(game.getScreen() instanceof GameOverScreen);
        assertNotNull(find("Game over"));
        assertNotNull(find("Still on Level 1"));
        assertEquals(1, DataStore.getLevel());
    }

    @Test
    public void theLastStickWinsAndNextLevelOpensTheNewLevel() throws Exception {
        tap(game, "Play");
        countdown();
        // Six shots 1.5 s apart; after each, the counter shows one fewer, from 5 down to 0, and
        // the game screen stays.
        for (int shot = 6; shot > 0; shot--) {
            frames(game, 15, 0.1f);
            pressSpace();
            frames(game, 1, 0.1f);
            assertTrue(game.getScreen() instanceof GameScreen);
            assertNotNull(String.valueOf(shot - 1), find(String.valueOf(shot - 1)));
        }
        frames(game, 1, 0.1f);
        assertNotNull(find("Level cleared!"));
        Field disk = GameScreen.class.getDeclaredField("disk");
        disk.setAccessible(true);
        // The disk field is private, so reflection reads it: 2 + 6 sticks after the six shots.
        assertEquals(2 + 6, ((Disk) disk.get(game.getScreen())).getStickCount());
        // 3.1 s more brings the win screen, which stores level 2, submits 1 as the score and
        // reports game over for level 1.
        frames(game, 31, 0.1f);
        assertTrue(game.getScreen() instanceof GameOverScreen);
        assertEquals(2, DataStore.getLevel());
        assertNotNull(find("Well done!"));
        assertNotNull(find("Up next: Level 2"));
        assertTrue(log.contains("Leaderboard: score submitted 1"));
        assertTrue(log.contains("GaTracker: event gameOver level 1"));

        tap(game, "Next level");
        assertTrue(game.getScreen() instanceof GameScreen);
        countdown();
        assertNotNull(find("Level 2"));
    }

    @Test
    public void aWinOnTheLastLevelKeepsIt() {
        // 1024 is the last level, so a win there stores 1024 again rather than 1025 and submits
        // 1024.
        DataStore.setLevel(1024);
        game.setScreen(new GameOverScreen(game, true));
        assertEquals(1024, DataStore.getLevel());
        assertTrue(log.contains("Leaderboard: score submitted 1024"));
    }

    @Test
    public void gameOverRetriesGoesHomeAndSilencesWhilePaused() {
        tap(game, "Play");
        loseAtStart();
        assertTrue(game.getScreen() instanceof GameOverScreen);
        assertTrue(log.contains("GaTracker: event gameOver level 1"));

        // Pausing stops the music and resuming restarts it, but only while music is enabled.
        game.pause();
        assertFalse(GameHarness.musicPlaying);
        game.resume();
        assertTrue(GameHarness.musicPlaying);
        DataStore.enableMusic(false);
        game.pause();
        game.resume();
        assertFalse(GameHarness.musicPlaying);

        Stage over = stage();
        TextButton again = (TextButton) find("Try again");
        tap(game, "Try again");
        assertTrue(game.getScreen() instanceof GameScreen);
        loseAtStart();
        // The earlier game over screen was freed by the deferred dispose that ran during these
        // frames.
        assertTrue(disposed(over, again));
        tap(game, "Back to menu");
        assertTrue(game.getScreen() instanceof HomeScreen);
    }

    @Test
    public void settingsAreStoredAppliedAndSurviveARestart() {
        Stage home = stage();
        tap(game, "Settings");
        assertTrue(game.getScreen() instanceof SettingsScreen);
        // Each button names the current state, so tapping "Sound on" turns sound off and relabels
        // the button "Sound off".
        tap(game, "Sound on");
        tap(game, "Vibration on");
        tap(game, "Music on");
        // Opening settings freed the home menu's stage.
        assertTrue(home.getActors().isEmpty());
        assertFalse(DataStore.isSoundEnabled());
        assertFalse(DataStore.isVibroEnabled());
        assertFalse(DataStore.isMusicEnabled());
        assertFalse(GameHarness.musicPlaying);
        tap(game, "Music off");
        assertTrue(GameHarness.musicPlaying);
        tap(game, "Music on");
        assertFalse(GameHarness.musicPlaying);

        // restart keeps the stored preferences, so music stays silent and the buttons read off
        // after the new launch.
        game = GameHarness.restart();
        assertFalse(GameHarness.musicPlaying);
        tap(game, "Settings");
        frames(game, 1, 0.016f);
        assertNotNull(find("Sound off"));
        assertNotNull(find("Vibration off"));
        assertNotNull(find("Music off"));
        Stage settingsStage = stage();
        TextButton back = (TextButton) find("Back to menu");
        tap(game, "Back to menu");
        assertTrue(game.getScreen() instanceof HomeScreen);
        frames(game, 1, 0.016f);
        assertTrue(disposed(settingsStage, back));
    }

    @Test
    public void creditsListAndBack() {
        tap(game, "Credits");
        assertTrue(game.getScreen() instanceof CreditsScreen);
        frames(game, 1, 0.016f);
        assertNotNull(find("Programming & Design"));
        tap(game, "Back to menu");
        assertTrue(game.getScreen() instanceof HomeScreen);
    }

    @Test
    public void scoresSignInThenShowTheBoardAndSignInAgainAtStart() {
        // The first Scores tap only signs in; the second submits the best score, 1, and shows the
        // board.
        tap(game, "Scores");
        assertTrue(log.contains("Leaderboard: signed in (auto)"));
        assertFalse(log.toString().contains("score submitted"));
        tap(game, "Scores");
        assertTrue(log.contains("Leaderboard: score submitted 1"));
        assertTrue(log.contains("Leaderboard: leaderboard: best score 1"));

        // The sign-in is now stored, so the new launch signs in at start.
        game = GameHarness.restart();
        assertTrue(log.contains("Leaderboard: signed in (auto)"));
    }

    @Test
    public void everySixthGameLoadsAnInterstitialThatGameOverShows() {
        tap(game, "Play");
        // The first Play is start 1 and each Try again one more start; no interstitial is loaded
        // before the sixth start.
        for (int start = 2; start <= 6; start++) {
            loseAtStart();
            assertFalse(log.contains("AdMob: interstitial loaded"));
            tap(game, "Try again");
        }
        assertTrue(log.contains("AdMob: interstitial loaded"));
        // The game over after that sixth game shows the loaded interstitial.
        loseAtStart();
        assertTrue(log.contains("AdMob: interstitial shown"));
    }

    @Test
    public void everyScreenHitReachesTheTracker() {
        // Share logs the share text and Rate the store link for the app's package; each screen
        // visited logs a hit.
        tap(game, "Share");
        assertTrue(log.contains("Share: " + game.strings.getString(Strings.STRING_HOME_SHARE_TEXT)));
        tap(game, "Rate");
        assertTrue(log.contains("Store: market://details?id=com.zenmevan.aa3d.android"));
        tap(game, "Scores");
        tap(game, "Settings");
        tap(game, "Back to menu");
        tap(game, "Credits");
        tap(game, "Back to menu");
        tap(game, "Play");
        loseAtStart();
        for (String hit : new String[]{"HomeScreen", "ShareScreen", "RateScreen", "ScoresScreen",
                "SettingsScreen", "CreditsScreen", "GameScreen"}) {
            assertTrue(hit, log.contains("GaTracker: hit " + hit));
        }
        assertTrue(log.contains("GaTracker: event gameOver level 1"));
    }
}
