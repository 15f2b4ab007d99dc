/*
 * Checks the Android-only parts under Robolectric: the string table against the desktop strings,
 * and the launcher's share and store intents, read back from the activities it starts.
 */
package com.zenmevan.aa3d.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenmevan.aa3d.stubs.DesktopStrings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {

    /** Built without onCreate: its GL surface needs a GPU. */
    private final AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).get();

    @Test
    public void stringsAndroidGivesTheTextOfEveryId() {
        StringsAndroid strings = new StringsAndroid(RuntimeEnvironment.getApplication());
        DesktopStrings xml = new DesktopStrings();
        // Ids 0 to 27 match the desktop strings one by one, and only id 12 has no text on either
        // side.
        for (int id = 0; id <= 27; id++) {
            assertEquals("id " + id, xml.getString(id), strings.getString(id));
            assertEquals("id " + id, id == 12, strings.getString(id) == null);
        }
        assertEquals("Aa³", strings.getString(0));
        // Ids outside 0 to 27 give null rather than throwing.
        assertNull(strings.getString(28));
        assertNull(strings.getString(-1));
    }

    @Test
    public void shareStartsAChooserWithTheShareText() {
        launcher.share();
        // The launcher starts a chooser titled "Share" that wraps the plain-text send.
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(launcher.getString(R.string.STRING_HOME_SHARE_TEXT), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStorePageOrTellsThatNothingCan() {
        // Robolectric records this intent without resolving it, so the first call returns true.
        assertTrue(launcher.launchPlayStoreActivity("com.zenmevan.aa3d.android"));
        Intent view = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.zenmevan.aa3d.android", view.getDataString());

        // From here on, startActivity throws ActivityNotFoundException when no activity matches,
        // which the launcher turns into false.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertFalse(launcher.launchPlayStoreActivity("com.zenmevan.aa3d.android"));
    }
}
