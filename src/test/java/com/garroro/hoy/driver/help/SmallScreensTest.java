/*
 * Drives the two drawer screens from a logged-in main screen: back finishes each one, and the
 * support screen's call button starts a dial intent for the support number. RatingsActivity is
 * only built, to see that its layout has a back view.
 */
package com.garroro.hoy.driver.help;

import android.app.Activity;
import android.content.Intent;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.main.MainActivity;
import com.garroro.hoy.driver.ratings.RatingsActivity;
import com.garroro.hoy.driver.support.DriverSupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** DriverHelp and DriverSupportActivity opened from the main screen's drawer; RatingsActivity, which nothing opens, started as the host would. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest extends BackendTestBase {

    @Test
    public void backClosesAndCallOpensTheDialer() throws Exception {
        logIn();
        MainActivity main = main();
        Activity help = tap(main, R.id.nav_help);
        assertEquals(DriverHelp.class, help.getClass());
        help.findViewById(R.id.helpback).performClick();
        assertTrue(help.isFinishing());

        installDialer();
        Activity support = tap(main, R.id.nav_support);
        click(support.findViewById(R.id.callto_hoy));
        // getNextStartedActivity takes the intent the call button fired from the support
        // activity's queue.
        Intent call = shadowOf(support).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The number is the scheme-specific part of the dial URI, trimmed of surrounding spaces
        // before it is compared.
        assertEquals("5550100123", call.getData().getSchemeSpecificPart().trim());
        support.findViewById(R.id.supportback).performClick();
        assertTrue(support.isFinishing());

        // setup() takes the screen through create, start and resume before its layout is searched,
        // so a missing back view fails here.
        assertNotNull(Robolectric.buildActivity(RatingsActivity.class).setup().get().findViewById(R.id.back));
    }
}
