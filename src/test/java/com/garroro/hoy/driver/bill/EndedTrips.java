/*
 * Calls the app's Retrofit RestApi synchronously, with bodies built by AppParams, in this order:
 * accept, driver started, arrived, start reading and its OTP, trip start, end reading and its OTP,
 * trip end. Each reading's OTP is fetched from the test server right after that reading is added,
 * then sent back with the same reading value. Every call must return a successful response, or the
 * test fails at that step.
 */
package com.garroro.hoy.driver.bill;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppParams;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.network.RestApi;

import java.io.IOException;

import backend.BackendServer;
import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Brings the seed's waiting bookings to the end of their trip on the stand-in, through the app's
 * own RestApi calls and bodies, the way the trip screens leave them: OS booking 5001 completed and
 * unpaid (60 km), rental 7001 notPaid (50 km on its 40 km package). The seed's driver is logged in.
 */
public final class EndedTrips {

    /**
     * Only static helpers live here, and the private constructor prevents instances.
     */
    private EndedTrips() {
    }

    /** Stores the booking the way the trip leaves it for BillActivity. */
    public static void storeBooking(String bookingId, String tripCategory) {
        // These values go under the NOTIFICATION preference, not the user preference, because that
        // is where BillActivity looks for them.
        AppSettings.saveString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID, bookingId);
        AppSettings.saveString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY, tripCategory);
    }

    public static void endOsTrip(BackendServer server) throws IOException {
        String t = server.token("101"), id = "5001";
        // Storing the token in the app's preferences lets screens opened later use the same
        // session as these calls.
        BackendTestBase.logIn(t);
        RestApi api = AppController.getInstance().service;
        AppParams p = AppParams.getInstance();
        ok(api.bookingAccepted(p.tripAccept(id, "101", "Ravi Kumar", "9876543210", "TS09EA4521", "Sedan"), t));
        ok(api.driverStarted(p.reqUpdateDriverStarted(), id, t));
        ok(api.driverArrived(p.reqUpdateTripStatus(), id, t));
        ok(api.meterReadingAdd(p.tripmeterReading(id, "45500"), "startMeterReading", t));
        // Unlike the other steps, the OTP check is sent without the session token.
        ok(api.meterReadingOtp(id, server.meterOtp(id), "45500", "startMeterReading"));
        ok(api.tripStarted(p.reqUpdateTripStart(), id, t));
        // 45560 − 45500 = 60 km, the distance the OS bill shows.
        ok(api.EndmeterReadingAdd(p.tripmeterReading(id, "45560"), "endMeterReading", t));
        ok(api.meterReadingOtp(id, server.meterOtp(id), "45560", "endMeterReading"));
        ok(api.EndTrip(p.reqUpdateTripEnds(), id, t));
        assertEquals("completed", server.bookingStatus(id));
    }

    public static void endRental(BackendServer server) throws IOException {
        String t = server.token("101"), id = "7001";
        BackendTestBase.logIn(t);
        RestApi api = AppController.getInstance().service;
        AppParams p = AppParams.getInstance();
        ok(api.rentalBookingAccepted(p.rentalTripAccept(id, "101", "Ravi Kumar", "9876543210", "TS09EA4521", "Sedan", "HYD01"), t));
        ok(api.rentalDriverStarted(p.reqRentalDriverStarted(), id, t));
        ok(api.rentalDriverArrived(p.rentalDriverArrived(), id, t));
        ok(api.rentalStartmeterReadingAdd(p.rentaltripmeterReading(id, "45500"), t));
        ok(api.rentalStartMeterReadingOtp(id, server.meterOtp(id), "45500", "startMeterReading"));
        ok(api.rentalTripStartStatus(p.rentalUpdateTripStart(), id, t));
        // 45550 − 45500 = 50 km, which is 10 km over the 40 km package, and the rental bill
        // charges those as extra kilometres.
        ok(api.rentalEndMeterReadingAdd(p.rentaltripEndMeterReading(id, "45550"), t));
        // The end reading is confirmed through rentalStartMeterReadingOtp too; only the
        // "endMeterReading" argument marks it as the end reading.
        ok(api.rentalStartMeterReadingOtp(id, server.meterOtp(id), "45550", "endMeterReading"));
        ok(api.rentalEndTrip(p.rentalUpdateTripEnds(), id, t));
        assertEquals("notPaid", server.bookingStatus(id));
    }

    /**
     * execute() runs on the test thread. The request URL is the assertion message, so a failing
     * step names its endpoint.
     */
    private static void ok(Call<?> call) throws IOException {
        assertTrue(call.request().url().toString(), call.execute().isSuccessful());
    }
}
