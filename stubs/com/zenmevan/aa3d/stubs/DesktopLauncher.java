package com.zenmevan.aa3d.stubs;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.zenmevan.aa3d.Aa3d;
import com.zenmevan.aa3d.nativestuff.Strings;

/**
 * Stand-in for the phone: starts the game in a portrait desktop window with the desktop texts,
 * share and store, and the same ads, analytics and Play Games stand-ins as the phone.
 */
public class DesktopLauncher {

    public static Aa3d createGame() {
        Strings strings = new DesktopStrings();
        DesktopPlatform platform = new DesktopPlatform(strings);
        return new Aa3d(strings, new GaTrackerStub(), new AdMobStub(), new LeaderboardStub(), platform, platform);
    }

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Aa³");
        config.setWindowedMode(480, 800);
        new Lwjgl3Application(createGame(), config);
    }
}
