package com.garroro.hoy.driver.rides.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A ride of the driver's whole list: an upcoming ride's fields and its booking status.
 */
public class TotalTripsList extends UpComingList {
    @SerializedName("bookingStatus")
    @Expose
    private String bookingStatus;

    /**
     * Null when the JSON has no bookingStatus key; the other fields come from UpComingList.
     */
    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }
}
