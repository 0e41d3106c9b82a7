/*
 * Robolectric tests of VehicleDetailsActivity for the logged-in seed driver. The screen fills its
 * registration, weight and owner address fields from the backend, and it reports a failed request
 * with the "Server Not Responding plz wait" toast.
 */
package com.garroro.hoy.driver.vehicle;

import android.app.Activity;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.network.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VehicleDetailsActivityTest extends BackendTestBase {

    @Test
    public void showsVehicleAndOwnerAddress() throws Exception {
        logIn();
        Activity screen = open(R.id.nav_vehicle);
        // The fields are filled after the activity is shown, so the test waits until both the
        // registration and the owner pin code are set before it asserts.
        await(() -> !text(screen, R.id.RegistrationNumber).isEmpty() && !text(screen, R.id.OwnerpinCode).isEmpty());
        assertEquals("TS09EA4521", text(screen, R.id.RegistrationNumber));
        assertEquals("960 Kg", text(screen, R.id.Unladenweight));
        assertEquals("500072", text(screen, R.id.OwnerpinCode));
    }

    @Test
    public void reportsAFailedRequest() throws Exception {
        logIn();
        // No such vehicle (404), then no server at all.
        AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.VEHICLEREGNUMBER, "XX00XX0000");
        Activity screen = Robolectric.buildActivity(VehicleDetailsActivity.class).setup().get();
        // With an unknown registration the toast appears and the registration stays empty, yet the
        // owner pin code still fills in.
        await(() -> "Server Not Responding plz wait".equals(ShadowToast.getTextOfLatestToast()) && !text(screen, R.id.OwnerpinCode).isEmpty());
        assertEquals("", text(screen, R.id.RegistrationNumber));

        // After the reset, the count below includes only toasts from the second screen.
        ShadowToast.reset();
        server.stop();
        Robolectric.buildActivity(VehicleDetailsActivity.class).setup();
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Server Not Responding plz wait", ShadowToast.getTextOfLatestToast());
    }
}
