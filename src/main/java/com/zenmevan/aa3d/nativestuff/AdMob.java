/*
 * Platform hooks to preload an interstitial ad and show it once ready.
 */
package com.zenmevan.aa3d.nativestuff;

public interface AdMob {

    public void loadInterstital();
    public void showInterstialIfLoaded();

}
