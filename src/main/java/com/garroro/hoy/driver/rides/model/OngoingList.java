package com.garroro.hoy.driver.rides.model;

/**
 * An ongoing ride comes in the same shape as an upcoming one.
 */
public class OngoingList extends UpComingList {
}
