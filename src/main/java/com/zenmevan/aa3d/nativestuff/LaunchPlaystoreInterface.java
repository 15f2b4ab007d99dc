package com.zenmevan.aa3d.nativestuff;

/**
 * Opens the Play Store page of the given package.
 */
public interface LaunchPlaystoreInterface {

    public boolean launchPlayStoreActivity(String packagename);

}
