/*
 * Carries a trip reply's booking status, trip type, booking id, tracking id and status as plain
 * Strings that Gson fills from the keys in the @SerializedName annotations. @Expose matters only
 * when the Gson instance is built to skip unannotated fields. Absent keys leave their fields null,
 * so callers must check for null before comparing.
 */
package com.garroro.hoy.driver.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripResponse {
    /**
     * bookingStatus and status are read from two separate JSON keys, and nothing here links one to
     * the other.
     */
    @SerializedName("bookingStatus")
    @Expose
    private String bookingStatus;

    @SerializedName("tripType")
    @Expose
    private String tripType;

    @SerializedName("bookingId")
    @Expose
    private String bookingId;

    @SerializedName("trackingId")
    @Expose
    private String trackingId;

    @SerializedName("status")
    @Expose
    private String status;

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
