package com.garroro.hoy.driver.help;

import android.app.Activity;
import android.content.Intent;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.ratings.RatingsActivity;
import com.garroro.hoy.driver.support.DriverSupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.garroro.hoy.driver.BackendTestBase.click;
import static com.garroro.hoy.driver.BackendTestBase.installDialer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** DriverHelp, DriverSupportActivity and RatingsActivity, which nothing in the app opens, started as the host would. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    @Test
    public void backClosesAndCallOpensTheDialer() {
        Activity help = Robolectric.buildActivity(DriverHelp.class).setup().get();
        help.findViewById(R.id.helpback).performClick();
        assertTrue(help.isFinishing());

        installDialer();
        Activity support = Robolectric.buildActivity(DriverSupportActivity.class).setup().get();
        click(support.findViewById(R.id.callto_hoy));
        Intent call = shadowOf(support).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("5550100123", call.getData().getSchemeSpecificPart().trim());
        support.findViewById(R.id.supportback).performClick();
        assertTrue(support.isFinishing());

        assertNotNull(Robolectric.buildActivity(RatingsActivity.class).setup().get().findViewById(R.id.back));
    }
}
