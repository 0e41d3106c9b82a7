/*
 * Holds the rental trip status answer that Gson fills from JSON, with one String per named key,
 * read and written through plain getters and setters.
 */
package com.garroro.hoy.driver.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RentalTripResponse {
    @SerializedName("rentalBookingStatus")
    @Expose
    private String rentalBookingStatus;
    @SerializedName("tripType")
    @Expose
    private String tripType;
    @SerializedName("rentalTripId")
    @Expose
    private String rentalTripId;
    @SerializedName("rentalTrackingId")
    @Expose
    private String rentalTrackingId;

    /**
     * Filled only from the "status" key, separately from rentalBookingStatus.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public String getRentalTripId() {
        return rentalTripId;
    }

    public void setRentalTripId(String rentalTripId) {
        this.rentalTripId = rentalTripId;
    }

    public String getRentalTrackingId() {
        return rentalTrackingId;
    }

    public void setRentalTrackingId(String rentalTrackingId) {
        this.rentalTrackingId = rentalTrackingId;
    }

    public String getRentalBookingStatus() {
        return rentalBookingStatus;
    }

    public void setRentalBookingStatus(String rentalBookingStatus) {
        this.rentalBookingStatus = rentalBookingStatus;
    }
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
