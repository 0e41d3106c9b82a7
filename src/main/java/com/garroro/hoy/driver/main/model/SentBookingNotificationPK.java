/*
 * Gson fills the one "bookingId" string of the object TripAcceptResponse nests under
 * "sentBookingNotificationPK"; if the key is absent, it stays null.
 */
package com.garroro.hoy.driver.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SentBookingNotificationPK {
    @SerializedName("bookingId")
    @Expose
    private String bookingId;

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }
}
