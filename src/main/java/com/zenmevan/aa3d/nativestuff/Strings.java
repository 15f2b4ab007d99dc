/*
 * Integer keys for the text the game shows, plus getString, through which the platform
 * implementation returns the text for a key. Screens call aa3d.strings.getString with one of these
 * constants instead of embedding literals, so every key passed in must be one of the values
 * declared here.
 */
package com.zenmevan.aa3d.nativestuff;

/**
 * Strings interface. Used to access platform specific strings from the libgdx code.
 */
public interface Strings {

    public final int STRING_GAME_NAME = 0;

    public final int STRING_HOME_PLAY_BTN = 1;
    public final int STRING_HOME_SETTINGS_BTN = 2;
    public final int STRING_HOME_CREDITS_BTN = 3;
    public final int STRING_HOME_RATE_BTN = 4;

    public final int STRING_SETTINGS_HEADER = 5;
    public final int STRING_SETTINGS_SOUND_BTN_ON = 6;
    public final int STRING_SETTINGS_SOUND_BTN_OFF = 7;
    public final int STRING_SETTINGS_MUSIC_BTN_ON = 8;
    public final int STRING_SETTINGS_MUSIC_BTN_OFF = 9;
    public final int STRING_SETTINGS_VIBRO_BTN_ON = 10;
    public final int STRING_SETTINGS_VIBRO_BTN_OFF = 11;
    /**
     * Also used as the back button label on the credits screen, not only in settings.
     */
    public final int STRING_SETTINGS_BACK_TO_MENU = 13;

    public final int STRING_GAMEOVER_HEADER1_WON = 14;
    public final int STRING_GAMEOVER_HEADER1_LOST = 15;
    public final int STRING_GAMEOVER_AGAIN = 16;
    public final int STRING_GAMEOVER_BACK_TO_MENU = 17;

    public final int STRING_HOME_SCORES_BTN = 18;
    /**
     * The game-over screen appends a space and the stored level number to both header-2 strings.
     */
    public final int STRING_GAMEOVER_HEADER2_WON = 19;
    public final int STRING_GAMEOVER_HEADER2_LOST = 20;
    public final int STRING_GAME_LOST_FADEOUT_HEADER = 21;
    public final int STRING_GAME_WON_FADEOUT_HEADER = 22;
    public final int STRING_GAME_LEVEL = 23;
    public final int STRING_GAME_REMAINING = 24;
    public final int STRING_GAMEOVER_NEXT_LEVEL = 25;

    public final int STRING_HOME_SHARE_BTN = 26;
    public final int STRING_HOME_SHARE_TEXT = 27;

    /**
     * Takes one of the constants above; what an unrecognised key returns is left to the
     * implementation.
     */
    public String getString(int key);
}
