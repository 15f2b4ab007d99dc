package com.zenmevan.aa3d.stubs;

import com.badlogic.gdx.Gdx;
import com.zenmevan.aa3d.nativestuff.Leaderboard;
import com.zenmevan.aa3d.utils.DataStore;

/**
 * Stand-in for Google Play Games: a login always succeeds and is remembered in DataStore, the
 * leaderboard keeps the best submitted score and showing it logs that score.
 */
public class LeaderboardStub implements Leaderboard {

    private static final String TAG = "Leaderboard";

    private boolean signedIn;
    private int bestScore;

    @Override
    public void gps_login(boolean autologin) {
        signedIn = true;
        DataStore.userHasOnceSingedInGMS();
        Gdx.app.log(TAG, "signed in" + (autologin ? " (auto)" : ""));
    }

    @Override
    public boolean gps_isSingedIn() {
        return signedIn;
    }

    @Override
    public void gps_showLeaderboard() {
        Gdx.app.log(TAG, "leaderboard: best score " + bestScore);
    }

    @Override
    public void gps_submitScore(int score) {
        bestScore = Math.max(bestScore, score);
        Gdx.app.log(TAG, "score submitted " + score);
    }
}
