package com.zenmevan.aa3d.stubs;

import com.badlogic.gdx.Gdx;
import com.zenmevan.aa3d.nativestuff.LaunchPlaystoreInterface;
import com.zenmevan.aa3d.nativestuff.Share;
import com.zenmevan.aa3d.nativestuff.Strings;

/**
 * Stand-in for the phone's share sheet and store app: it logs what the phone would do.
 */
public class DesktopPlatform implements Share, LaunchPlaystoreInterface {

    private final Strings strings;

    public DesktopPlatform(Strings strings) {
        this.strings = strings;
    }

    @Override
    public void share() {
        Gdx.app.log("Share", strings.getString(Strings.STRING_HOME_SHARE_TEXT));
    }

    @Override
    public boolean launchPlayStoreActivity(String packagename) {
        Gdx.app.log("Store", "market://details?id=" + packagename);
        return true;
    }
}
