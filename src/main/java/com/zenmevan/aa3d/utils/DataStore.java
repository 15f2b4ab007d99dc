/*
 * Static access to one libGDX Preferences store holding the audio, vibration, level, ad and
 * sign-in flags. Each getter supplies a default when the key is absent: true for sound, music and
 * vibration, 1 for level, false for the sign-in flag and 0 for the ad counter. Each setter flushes
 * at once, so a value survives even if the app is killed right after.
 */
package com.zenmevan.aa3d.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class DataStore {

    /**
     * Read when the class loads, so Gdx.app must already exist the first time any DataStore method
     * is called.
     */
    private static final Preferences prefs = Gdx.app.getPreferences("aa3d_preferences_ha098088hoi8");

    private static final String KEY_SOUND = "aa_SOUND";
    private static final String KEY_VIBRO = "aa_VIBRATION";
    private static final String KEY_MUSIC = "aa_MUSIC";
    private static final String KEY_LEVEL = "aa_LEVEL";
    private static final String KEY_LAST_AD = "aa_LAST_AD";
    private static final String KEY_GMS_SINGED_IN_ONCE = "aa_KEY_GMS_SINGED_IN_ONCE";

    public static boolean isSoundEnabled() {
        return prefs.getBoolean(KEY_SOUND, true);
    }

    public static boolean isMusicEnabled() {
        return prefs.getBoolean(KEY_MUSIC, true);
    }

    public static boolean isVibroEnabled() {
        return prefs.getBoolean(KEY_VIBRO, true);
    }

    public static int getLevel() {
        return prefs.getInteger(KEY_LEVEL, 1);
    }

    public static void enableMusic(boolean enable) {
        prefs.putBoolean(KEY_MUSIC, enable);
        prefs.flush();
    }

    public static void enableSound(boolean enable) {
        prefs.putBoolean(KEY_SOUND, enable);
        prefs.flush();
    }

    public static void enableVibro(boolean enable) {
        prefs.putBoolean(KEY_VIBRO, enable);
        prefs.flush();
    }

    public static void setLevel(int lvl) {
        prefs.putInteger(KEY_LEVEL, lvl);
        prefs.flush();
    }

    public static boolean hasUserOnceSingedInGMS() {
        return prefs.getBoolean(KEY_GMS_SINGED_IN_ONCE, false);
    }

    public static void userHasOnceSingedInGMS() {
        prefs.putBoolean(KEY_GMS_SINGED_IN_ONCE, true);
        prefs.flush();
    }

    /**
     * Each call advances a persisted counter and returns true on every sixth call. Starting from
     * 0, calls one to five store 1 through 5 and return false; the sixth sees 5, resets the
     * counter to 0 and returns true.
     */
    public static boolean showAd() {
        boolean showAd = false;
        int lastAd = prefs.getInteger(KEY_LAST_AD, 0);

        if (lastAd >= 5) {
            showAd = true;
            prefs.putInteger(KEY_LAST_AD, 0);
            prefs.flush();
        } else {
            prefs.putInteger(KEY_LAST_AD, lastAd + 1);
            prefs.flush();
        }

        return showAd;
    }
}
