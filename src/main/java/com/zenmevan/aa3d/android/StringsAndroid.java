/*
 * Turns the numeric ids defined by the Strings interface into text from the app's Android string
 * resources. The constructor stores a Context, and every later getString call uses it to look up
 * one resource. Each known id maps to exactly one R.string entry, and any id without a case
 * returns null instead of throwing.
 */
package com.zenmevan.aa3d.android;

import android.content.Context;

import com.zenmevan.aa3d.nativestuff.Strings;

public class StringsAndroid implements Strings {
    /**
     * Held for the object's whole life and never replaced; it must be non-null, or the first
     * mapped lookup throws a NullPointerException.
     */
    private Context context;

    public StringsAndroid(Context context) {
        this.context = context;
    }

    /**
     * Uses a switch instead of a table, so adding a text means adding both a resource in R.string
     * and a case here. The resource text comes back in the Context's current configuration, such
     * as its locale.
     */
    @Override
    public String getString(int stringId) {
        // Each case is an id from the Strings contract, not an R value.
        switch (stringId) {
            // The game-name id is the one case that does not reuse its own name, because it reads
            // the app_name resource shared with the app's label.
            case STRING_GAME_NAME:
                return this.context.getString(R.string.app_name);
            case STRING_HOME_PLAY_BTN:
                return this.context.getString(R.string.STRING_HOME_PLAY_BTN);
            case STRING_HOME_SETTINGS_BTN:
                return this.context.getString(R.string.STRING_HOME_SETTINGS_BTN);
            case STRING_HOME_CREDITS_BTN:
                return this.context.getString(R.string.STRING_HOME_CREDITS_BTN);
            case STRING_HOME_RATE_BTN:
                return this.context.getString(R.string.STRING_HOME_RATE_BTN);
            case STRING_SETTINGS_HEADER:
                return this.context.getString(R.string.STRING_SETTINGS_HEADER);
            case STRING_SETTINGS_SOUND_BTN_ON:
                return this.context.getString(R.string.STRING_SETTINGS_SOUND_BTN_ON);
            case STRING_SETTINGS_SOUND_BTN_OFF:
                return this.context.getString(R.string.STRING_SETTINGS_SOUND_BTN_OFF);
            case STRING_SETTINGS_MUSIC_BTN_ON:
                return this.context.getString(R.string.STRING_SETTINGS_MUSIC_BTN_ON);
            case STRING_SETTINGS_MUSIC_BTN_OFF:
                return this.context.getString(R.string.STRING_SETTINGS_MUSIC_BTN_OFF);
            case STRING_SETTINGS_VIBRO_BTN_ON:
                return this.context.getString(R.string.STRING_SETTINGS_VIBRO_BTN_ON);
            case STRING_SETTINGS_VIBRO_BTN_OFF:
                return this.context.getString(R.string.STRING_SETTINGS_VIBRO_BTN_OFF);
            // Id 12 shares the default branch, so it gets null just like any unmapped id, for
            // example a value such as -1. Callers must handle a null result.
            case 12:
            default:
                return null;
            // Cases after the default are still matched normally, because a switch picks its
            // branch by value, not by where the case appears.
            case STRING_SETTINGS_BACK_TO_MENU:
                return this.context.getString(R.string.STRING_SETTINGS_BACK_TO_MENU);
            case STRING_GAMEOVER_HEADER1_WON:
                return this.context.getString(R.string.STRING_GAMEOVER_HEADER1_WON);
            case STRING_GAMEOVER_HEADER1_LOST:
                return this.context.getString(R.string.STRING_GAMEOVER_HEADER1_LOST);
            case STRING_GAMEOVER_AGAIN:
                return this.context.getString(R.string.STRING_GAMEOVER_AGAIN);
            case STRING_GAMEOVER_BACK_TO_MENU:
                return this.context.getString(R.string.STRING_GAMEOVER_BACK_TO_MENU);
            case STRING_HOME_SCORES_BTN:
                return this.context.getString(R.string.STRING_HOME_SCORES_BTN);
            case STRING_GAMEOVER_HEADER2_WON:
                return this.context.getString(R.string.STRING_GAMEOVER_HEADER2_WON);
            case STRING_GAMEOVER_HEADER2_LOST:
                return this.context.getString(R.string.STRING_GAMEOVER_HEADER2_LOST);
            case STRING_GAME_LOST_FADEOUT_HEADER:
                return this.context.getString(R.string.STRING_GAME_LOST_FADEOUT_HEADER);
            case STRING_GAME_WON_FADEOUT_HEADER:
                return this.context.getString(R.string.STRING_GAME_WON_FADEOUT_HEADER);
            case STRING_GAME_LEVEL:
                return this.context.getString(R.string.STRING_GAME_LEVEL);
            case STRING_GAME_REMAINING:
                return this.context.getString(R.string.STRING_GAME_REMAINING);
            case STRING_GAMEOVER_NEXT_LEVEL:
                return this.context.getString(R.string.STRING_GAMEOVER_NEXT_LEVEL);
            case STRING_HOME_SHARE_BTN:
                return this.context.getString(R.string.STRING_HOME_SHARE_BTN);
            case STRING_HOME_SHARE_TEXT:
                return this.context.getString(R.string.STRING_HOME_SHARE_TEXT);
        }
    }
}
