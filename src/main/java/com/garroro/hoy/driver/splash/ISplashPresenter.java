/*
 * Declares the three per-driver status requests that the splash presenter sends.
 */
package com.garroro.hoy.driver.splash;

public interface ISplashPresenter {

    void getTripStatus(String driverId);

    void bookingPayemntStatus(String driverId);

    void getRentalTripStatus(String driverId);
}
