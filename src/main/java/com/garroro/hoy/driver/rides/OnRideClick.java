/*
 * Callback receiving the booking id of a selected ride.
 */
package com.garroro.hoy.driver.rides;

public interface OnRideClick {

    void onSelect(String  bookingId);
}
