/*
 * Groups the three string values that together key one sent rental notification, decoded by Gson
 * from the annotated keys. It has only getters and setters, and equals and hashCode are not
 * overridden, so two instances holding identical values still compare unequal and act as separate
 * map keys.
 */
package com.garroro.hoy.driver.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SentRentalNotificationPK {
    /**
     * Each of the three parts may be null if its key is absent from the JSON.
     */
    @SerializedName("rentalBookingId")
    @Expose
    private String rentalBookingId;

    @SerializedName("vehicleType")
    @Expose
    private String vehicleType;

    @SerializedName("areaCode")
    @Expose
    private String areaCode;

    public String getRentalBookingId() {
        return rentalBookingId;
    }

    public void setRentalBookingId(String rentalBookingId) {
        this.rentalBookingId = rentalBookingId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
