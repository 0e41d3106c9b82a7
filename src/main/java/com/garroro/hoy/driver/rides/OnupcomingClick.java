/*
 * Callback receiving the booking id of a selected upcoming ride.
 */
package com.garroro.hoy.driver.rides;

public interface OnupcomingClick {

    void onSelect(String bookingId);
}
