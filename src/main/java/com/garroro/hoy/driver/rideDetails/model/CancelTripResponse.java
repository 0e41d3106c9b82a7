package com.garroro.hoy.driver.rideDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson reply model for a cancellation, holding the bookingStatus key's string.
 * RidesDetailPresenterImpl casts a CANCELTRIP body to it for the view.
 */
public class CancelTripResponse {
    @SerializedName("bookingStatus")
    @Expose
    private String bookingStatus;

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }
}
