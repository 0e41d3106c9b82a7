package com.garroro.hoy.driver.rides;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.main.MainActivity;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.network.RestApi;
import com.google.gson.JsonObject;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;

/** The seed driver logged in and the rides screens opened from MainActivity's drawer. */
public abstract class RidesTestBase extends BackendTestBase {

    /** When set, the session has expired by the time the driver opens the drawer. */
    protected boolean expired;

    /**
     * Logs the seed driver in, opens the main screen, then taps the drawer's ride item and returns
     * the screen it opens.
     */
    protected MyRides openMyRides() throws Exception {
        logIn();
        MainActivity main = main();
        // The token is replaced only after the main screen is up, so just what the drawer opens
        // sees the expired session.
        if (expired) AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN, "expired");
        return (MyRides) tap(main, R.id.nav_ride);
    }

    /** Setup: the driver has accepted a waiting booking ("OS" or rental), as the main screen does. */
    protected void accept(String cat, String bookingId) throws Exception {
        JsonObject body = new JsonObject();
        // Only "OS" uses bookingId and bookingAccepted; every other category goes the rental way.
        body.addProperty(cat.equals("OS") ? "bookingId" : "rentalBookingId", bookingId);
        body.addProperty("driverId", "101");
        RestApi api = AppController.getInstance().service;
        Call<?> call = cat.equals("OS") ? api.bookingAccepted(body, server.token("101")) : api.rentalBookingAccepted(body, server.token("101"));
        // execute() runs the call synchronously, so the booking is accepted before the test goes
        // on.
        assertEquals(200, call.execute().code());
    }
}
