package com.garroro.hoy.driver.vehicle.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleOwnerAddress {
    @SerializedName("hpfNo")
    @Expose
    private String hpfNo;

    @SerializedName("streetVillage")
    @Expose
    private String streetVillage;

    @SerializedName("landmark")
    @Expose
    private String landmark;

    @SerializedName("cityDistrict")
    @Expose
    private String cityDistrict;

    @SerializedName("astate")
    @Expose
    private String astate;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("pincode")
    @Expose
    private String pincode;

    public String getHpfNo() {
        return hpfNo;
    }

    public void setHpfNo(String hpfNo) {
        this.hpfNo = hpfNo;
    }

    public String getStreetVillage() {
        return streetVillage;
    }

    public void setStreetVillage(String streetVillage) {
        this.streetVillage = streetVillage;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getCityDistrict() {
        return cityDistrict;
    }

    public void setCityDistrict(String cityDistrict) {
        this.cityDistrict = cityDistrict;
    }

    public String getAstate() {
        return astate;
    }

    public void setAstate(String astate) {
        this.astate = astate;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
