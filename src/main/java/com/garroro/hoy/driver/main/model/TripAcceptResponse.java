/*
 * Gson turns a JSON object into a "status" string plus a nested SentBookingNotificationPK read
 * from "sentBookingNotificationPK", whose own field gives the booking id.
 */
package com.garroro.hoy.driver.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripAcceptResponse {
    /**
     * Null when the JSON lacks this key, so getSentBookingNotificationPK().getBookingId() would
     * throw; check it first.
     */
    @SerializedName("sentBookingNotificationPK")
    @Expose
    private SentBookingNotificationPK sentBookingNotificationPK;

    @SerializedName("status")
    @Expose
    private String status;

    public SentBookingNotificationPK getSentBookingNotificationPK() {
        return sentBookingNotificationPK;
    }

    public void setSentBookingNotificationPK(SentBookingNotificationPK sentBookingNotificationPK) {
        this.sentBookingNotificationPK = sentBookingNotificationPK;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
