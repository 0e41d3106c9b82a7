/*
 * Callback receiving the booking id of a selected rental ride.
 */
package com.garroro.hoy.driver.rides;

public interface RentalUpcomingClick {

    void onRentalSelect(String bookingId);
}
