package com.garroro.hoy.driver.splash;

import com.garroro.hoy.driver.splash.model.BookingPaymentStatusResponse;
import com.garroro.hoy.driver.splash.model.RentalTripResponse;
import com.garroro.hoy.driver.splash.model.TripResponse;

/**
 * Callbacks the splash presenter drives; each status callback follows a hideProgress call.
 */
public interface ISplashView {

    void showProgress();

    void hideProgress();

    /**
     * Receives the parsed body of the trip status request, which may be null if the response
     * carried no body.
     */
    void onTripStatus(TripResponse tripResponse);

    void onPaymentStatusResponse(BookingPaymentStatusResponse bookingPaymentStatusResponse);

    void onRentalTripStatus(RentalTripResponse rentalTripResponse);

    /**
     * A status request did not reach the server; it follows a hideProgress call too.
     */
    void onServerError();
}
