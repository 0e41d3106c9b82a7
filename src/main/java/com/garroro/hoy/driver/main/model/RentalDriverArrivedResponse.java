/*
 * Gson reads two strings from the same JSON object, "bookingStatus" and "status", each into its
 * own field; either key missing leaves that field null while the other is still filled.
 */
package com.garroro.hoy.driver.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RentalDriverArrivedResponse {
    @SerializedName("bookingStatus")
    @Expose
    private String bookingStatus;

    @SerializedName("status")
    @Expose
    private String status;

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
