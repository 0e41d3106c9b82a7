package com.garroro.hoy.driver.rides.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OngoingList {
    @SerializedName("bookingId")
    @Expose
    private String bookingId;

    @SerializedName("customerName")
    @Expose
    private String customerName;

    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("destination")
    @Expose
    private String destination;

    @SerializedName("plannedStartTime")
    @Expose
    private String plannedStartTime;

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getPlannedStartTime() {
        return plannedStartTime;
    }

    public void setPlannedStartTime(String plannedStartTime) {
        this.plannedStartTime = plannedStartTime;
    }
}
