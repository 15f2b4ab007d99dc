/*
 * Android entry activity that starts the game with the Android string table and passes itself as
 * both the share service and the store-page launcher; ads, analytics and the leaderboard come from
 * the classes in stubs/. Sharing opens a chooser over a plain-text send. Rating opens the store
 * page for a package and returns whether any app could take it.
 */
package com.zenmevan.aa3d.android;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.zenmevan.aa3d.Aa3d;
import com.zenmevan.aa3d.nativestuff.LaunchPlaystoreInterface;
import com.zenmevan.aa3d.nativestuff.Share;
import com.zenmevan.aa3d.stubs.AdMobStub;
import com.zenmevan.aa3d.stubs.GaTrackerStub;
import com.zenmevan.aa3d.stubs.LeaderboardStub;

/**
 * The launcher activity on a phone. It shares and opens the store page itself; ads, analytics
 * and Play Games come from the stand-ins in stubs/.
 */
public class AndroidLauncher extends AndroidApplication implements Share, LaunchPlaystoreInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // The activity is passed twice, once as Share and once as the store launcher.
        initialize(new Aa3d(new StringsAndroid(this), new GaTrackerStub(), new AdMobStub(),
                new LeaderboardStub(), this, this), config);
    }

    @Override
    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.STRING_HOME_SHARE_TEXT));
        startActivity(Intent.createChooser(intent, getString(R.string.STRING_HOME_SHARE_BTN)));
    }

    @Override
    public boolean launchPlayStoreActivity(String packagename) {
        try {
            // Throws ActivityNotFoundException when no installed app handles market: links, which
            // becomes false for the caller.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packagename)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
