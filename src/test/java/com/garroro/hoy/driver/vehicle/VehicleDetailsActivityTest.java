package com.garroro.hoy.driver.vehicle;

import android.app.Activity;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VehicleDetailsActivityTest extends BackendTestBase {

    @Test
    public void showsVehicleAndOwnerAddress() throws Exception {
        logIn();
        Activity screen = open(R.id.nav_vehicle);
        await(() -> !text(screen, R.id.RegistrationNumber).isEmpty() && !text(screen, R.id.OwnerpinCode).isEmpty());
        assertEquals("TS09EA4521", text(screen, R.id.RegistrationNumber));
        assertEquals("960 Kg", text(screen, R.id.Unladenweight));
        assertEquals("500072", text(screen, R.id.OwnerpinCode));
    }
}
