/*
 * Platform hooks for sign-in, showing the leaderboard and submitting an integer score.
 */
package com.zenmevan.aa3d.nativestuff;

public interface Leaderboard {

    public void gps_login(boolean autologin);
    public boolean gps_isSingedIn();
    public void gps_showLeaderboard();
    public void gps_submitScore(int score);

}
