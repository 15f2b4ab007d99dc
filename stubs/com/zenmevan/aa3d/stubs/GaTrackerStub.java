/*
 * Each method writes one line tagged GaTracker to the libGDX log, and nothing is kept between
 * calls.
 */
package com.zenmevan.aa3d.stubs;

import com.badlogic.gdx.Gdx;
import com.zenmevan.aa3d.nativestuff.GaTracker;

/**
 * Stand-in for Google Analytics: every screen hit and the game-over event are logged, not sent.
 */
public class GaTrackerStub implements GaTracker {

    private static final String TAG = "GaTracker";

    @Override
    public void gaEventGameOver(int lvl) {
        Gdx.app.log(TAG, "event gameOver level " + lvl);
    }

    @Override
    public void gaHitHomeScreen() {
        Gdx.app.log(TAG, "hit HomeScreen");
    }

    @Override
    public void gaHitScoresScreen() {
        Gdx.app.log(TAG, "hit ScoresScreen");
    }

    @Override
    public void gaHitRateScreen() {
        Gdx.app.log(TAG, "hit RateScreen");
    }

    @Override
    public void gaHitCreditsScreen() {
        Gdx.app.log(TAG, "hit CreditsScreen");
    }

    @Override
    public void gaHitSettingsScreen() {
        Gdx.app.log(TAG, "hit SettingsScreen");
    }

    @Override
    public void gaHitShareScreen() {
        Gdx.app.log(TAG, "hit ShareScreen");
    }

    @Override
    public void gaHitGameScreen() {
        Gdx.app.log(TAG, "hit GameScreen");
    }
}
