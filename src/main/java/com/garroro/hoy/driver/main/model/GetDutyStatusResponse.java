/*
 * Carries a driver's duty state that Gson decodes from JSON, one field per annotated key, with
 * plain getters and setters and no validation.
 */
package com.garroro.hoy.driver.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDutyStatusResponse {
    /**
     * This is a boxed Integer, so a missing "driverId" key leaves null, and unboxing that null to
     * int throws a NullPointerException.
     */
    @SerializedName("driverId")
    @Expose
    private Integer driverId;

    /**
     * The three status fields pass through as raw strings, so any comparison against expected
     * values happens in the caller.
     */
    @SerializedName("dutyStatus")
    @Expose
    private String dutyStatus;

    @SerializedName("onTripStatus")
    @Expose
    private String onTripStatus;

    @SerializedName("currentStatus")
    @Expose
    private String currentStatus;

    public Integer getDriverId() {
        return driverId;
    }

    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
    }

    public String getDutyStatus() {
        return dutyStatus;
    }

    public void setDutyStatus(String dutyStatus) {
        this.dutyStatus = dutyStatus;
    }

    public String getOnTripStatus() {
        return onTripStatus;
    }

    public void setOnTripStatus(String onTripStatus) {
        this.onTripStatus = onTripStatus;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }
}
