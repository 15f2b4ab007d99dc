/*
 * Platform hooks for analytics: one game-over event carrying a level number, and one screen-hit
 * call for each screen the game reports.
 */
package com.zenmevan.aa3d.nativestuff;

/**
 * Google analytics interface.
 */
public interface GaTracker {

    public void gaEventGameOver(int lvl);

    public void gaHitHomeScreen();
    public void gaHitScoresScreen();
    public void gaHitRateScreen();
    public void gaHitCreditsScreen();
    public void gaHitSettingsScreen();
    public void gaHitShareScreen();
    public void gaHitGameScreen();

}
