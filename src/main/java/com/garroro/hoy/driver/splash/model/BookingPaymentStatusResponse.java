/*
 * Holds a reply about one booking's payment as three Strings: booking id, payment status and a
 * general status. Gson fills each field from the JSON key named in its @SerializedName, and any
 * key missing from the reply leaves its field null.
 */
package com.garroro.hoy.driver.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingPaymentStatusResponse {
    @SerializedName("bookingId")
    @Expose
    private String bookingId;

    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;

    @SerializedName("status")
    @Expose
    private String status;

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
