/*
 * Holds a vehicle's registration record as Gson reads it from JSON: sixteen String fields, each
 * bound to the key in its @SerializedName, with one plain getter and setter per field. Nothing is
 * parsed, checked or converted. Dates and measures therefore reach callers exactly as the server
 * sent them, and any key missing from the reply leaves its field null.
 */
package com.garroro.hoy.driver.vehicle.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleDetails {
    @SerializedName("registrationNo")
    @Expose
    private String registrationNo;

    /**
     * registrationDate, registrationValidity and mfgDate stay as text with no date format
     * enforced. Any caller that compares or formats them has to parse them itself.
     */
    @SerializedName("registrationDate")
    @Expose
    private String registrationDate;

    @SerializedName("registrationValidity")
    @Expose
    private String registrationValidity;

    @SerializedName("registeredOwner")
    @Expose
    private String registeredOwner;

    @SerializedName("makersClass")
    @Expose
    private String makersClass;

    @SerializedName("vehicleClass")
    @Expose
    private String vehicleClass;

    @SerializedName("vehicleColor")
    @Expose
    private String vehicleColor;

    @SerializedName("fuelType")
    @Expose
    private String fuelType;

    @SerializedName("mfgDate")
    @Expose
    private String mfgDate;

    @SerializedName("bodyType")
    @Expose
    private String bodyType;

    /**
     * cubicCapacity, wheelBase, unladenWeight, taxAmount and seatingCapacity are numbers held as
     * Strings. Parsing one with Integer.parseInt or Double.parseDouble throws
     * NumberFormatException on null, empty or non-numeric text, so the caller must handle that.
     */
    @SerializedName("cubicCapacity")
    @Expose
    private String cubicCapacity;

    @SerializedName("wheelBase")
    @Expose
    private String wheelBase;

    @SerializedName("unladenWeight")
    @Expose
    private String unladenWeight;

    @SerializedName("taxAmount")
    @Expose
    private String taxAmount;

    @SerializedName("hypothecatedTo")
    @Expose
    private String hypothecatedTo;

    @SerializedName("seatingCapacity")
    @Expose
    private String seatingCapacity;

    /**
     * Getters return the stored reference as it is, with no default value, so display code needs
     * its own fallback for null.
     */
    public String getRegistrationNo() {
        return registrationNo;
    }

    /**
     * Setters take any value, null included, and do no validation.
     */
    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getRegistrationValidity() {
        return registrationValidity;
    }

    public void setRegistrationValidity(String registrationValidity) {
        this.registrationValidity = registrationValidity;
    }

    public String getRegisteredOwner() {
        return registeredOwner;
    }

    public void setRegisteredOwner(String registeredOwner) {
        this.registeredOwner = registeredOwner;
    }

    public String getMakersClass() {
        return makersClass;
    }

    public void setMakersClass(String makersClass) {
        this.makersClass = makersClass;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getMfgDate() {
        return mfgDate;
    }

    public void setMfgDate(String mfgDate) {
        this.mfgDate = mfgDate;
    }

    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public String getCubicCapacity() {
        return cubicCapacity;
    }

    public void setCubicCapacity(String cubicCapacity) {
        this.cubicCapacity = cubicCapacity;
    }

    public String getWheelBase() {
        return wheelBase;
    }

    public void setWheelBase(String wheelBase) {
        this.wheelBase = wheelBase;
    }

    public String getUnladenWeight() {
        return unladenWeight;
    }

    public void setUnladenWeight(String unladenWeight) {
        this.unladenWeight = unladenWeight;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getHypothecatedTo() {
        return hypothecatedTo;
    }

    public void setHypothecatedTo(String hypothecatedTo) {
        this.hypothecatedTo = hypothecatedTo;
    }

    public String getSeatingCapacity() {
        return seatingCapacity;
    }

    public void setSeatingCapacity(String seatingCapacity) {
        this.seatingCapacity = seatingCapacity;
    }
}
