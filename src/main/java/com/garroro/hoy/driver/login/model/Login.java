/*
 * Gson model of the login answer: six string fields read from matching JSON keys. Nothing here
 * checks or converts the values, and any key missing from the answer leaves its field null.
 * Getters and setters only pass the values through.
 */
package com.garroro.hoy.driver.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Login {
    /**
     * Kept as a string just as the server sends it; it is not parsed here.
     */
    @SerializedName("driverId")
    @Expose
    private String driverId;

    @SerializedName("addressId")
    @Expose
    private String addressId;

    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;

    @SerializedName("registrationNo")
    @Expose
    private String registrationNo;

    @SerializedName("ownerAddressId")
    @Expose
    private String ownerAddressId;

    /**
     * Stored as received; any check on its value happens in the code that reads it.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getOwnerAddressId() {
        return ownerAddressId;
    }

    public void setOwnerAddressId(String ownerAddressId) {
        this.ownerAddressId = ownerAddressId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
