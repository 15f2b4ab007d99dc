package com.zenmevan.aa3d.android;

import android.content.Context;

import com.zenmevan.aa3d.nativestuff.Strings;

/**
 * Turns the platform-neutral string ids into Android string resources.
 */
public class StringsAndroid implements Strings {
    private Context context;

    /**
     * The context is kept and queried on every call, so each lookup uses that context's current
     * resources and locale.
     */
    public StringsAndroid(Context context) {
        this.context = context;
    }

    @Override // com.zenmevan.aa3d.nativestuff.Strings
    public String getString(int stringId) {
        // Each number is a fixed id from the Strings contract, not an R value. Changing a number
        // here changes the text shown wherever that id is requested.
        switch (stringId) {
            case 0:
                return this.context.getString(R.string.app_name);
            case 1:
                return this.context.getString(R.string.STRING_HOME_PLAY_BTN);
            case 2:
                return this.context.getString(R.string.STRING_HOME_SETTINGS_BTN);
            case 3:
                return this.context.getString(R.string.STRING_HOME_CREDITS_BTN);
            case 4:
                return this.context.getString(R.string.STRING_HOME_RATE_BTN);
            case 5:
                return this.context.getString(R.string.STRING_SETTINGS_HEADER);
            case 6:
                return this.context.getString(R.string.STRING_SETTINGS_SOUND_BTN_ON);
            case 7:
                return this.context.getString(R.string.STRING_SETTINGS_SOUND_BTN_OFF);
            case 8:
                return this.context.getString(R.string.STRING_SETTINGS_MUSIC_BTN_ON);
            case 9:
                return this.context.getString(R.string.STRING_SETTINGS_MUSIC_BTN_OFF);
            case 10:
                return this.context.getString(R.string.STRING_SETTINGS_VIBRO_BTN_ON);
            case 11:
                return this.context.getString(R.string.STRING_SETTINGS_VIBRO_BTN_OFF);
            // Id 12 maps to no resource and shares the default branch, so it and any id outside 0
            // to 27 return null. Callers must handle null.
            case 12:
            default:
                return null;
            case 13:
                return this.context.getString(R.string.STRING_SETTINGS_BACK_TO_MENU);
            case 14:
                return this.context.getString(R.string.STRING_GAMEOVER_HEADER1_WON);
            case 15:
                return this.context.getString(R.string.STRING_GAMEOVER_HEADER1_LOST);
            case 16:
                return this.context.getString(R.string.STRING_GAMEOVER_AGAIN);
            case 17:
                return this.context.getString(R.string.STRING_GAMEOVER_BACK_TO_MENU);
            case 18:
                return this.context.getString(R.string.STRING_HOME_SCORES_BTN);
            case 19:
                return this.context.getString(R.string.STRING_GAMEOVER_HEADER2_WON);
            case 20:
                return this.context.getString(R.string.STRING_GAMEOVER_HEADER2_LOST);
            case 21:
                return this.context.getString(R.string.STRING_GAME_LOST_FADEOUT_HEADER);
            case 22:
                return this.context.getString(R.string.STRING_GAME_WON_FADEOUT_HEADER);
            case 23:
                return this.context.getString(R.string.STRING_GAME_LEVEL);
            case 24:
                return this.context.getString(R.string.STRING_GAME_REMAINING);
            case 25:
                return this.context.getString(R.string.STRING_GAMEOVER_NEXT_LEVEL);
            case 26:
                return this.context.getString(R.string.STRING_HOME_SHARE_BTN);
            case 27:
                return this.context.getString(R.string.STRING_HOME_SHARE_TEXT);
        }
    }
}
