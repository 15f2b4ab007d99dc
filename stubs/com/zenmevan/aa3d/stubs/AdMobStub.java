package com.zenmevan.aa3d.stubs;

import com.badlogic.gdx.Gdx;
import com.zenmevan.aa3d.nativestuff.AdMob;

/**
 * Stand-in for the AdMob interstitial service: loading one only marks it loaded, showing it logs
 * once and clears it. No ad network is reached.
 */
public class AdMobStub implements AdMob {

    private boolean loaded;

    @Override
    public void loadInterstital() {
        loaded = true;
        Gdx.app.log("AdMob", "interstitial loaded");
    }

    @Override
    public void showInterstialIfLoaded() {
        if (loaded) {
            loaded = false;
            Gdx.app.log("AdMob", "interstitial shown");
        }
    }
}
