/*
 * Holds one address as Gson reads it from or writes it to JSON, with one getter and setter per
 * field. Each @SerializedName gives the JSON key, here identical to the field name, and @Expose
 * only matters when the Gson instance is built to skip fields without it.
 */
package com.garroro.hoy.driver.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressResponse {
    @SerializedName("addressId")
    @Expose
    private Integer addressId;
    @SerializedName("hpfNo")
    @Expose
    private String hpfNo;
    @SerializedName("streetVillage")
    @Expose
    private String streetVillage;
    @SerializedName("mandal")
    @Expose
    private String mandal;
    @SerializedName("cityDistrict")
    @Expose
    private String cityDistrict;
    /**
     * Gson fills this field only from the JSON key "astate"; renaming the key breaks that mapping.
     */
    @SerializedName("astate")
    @Expose
    private String astate;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * Kept as text, so a pincode with leading zeros keeps them.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("landmark")
    @Expose
    private String landmark;

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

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

    public String getMandal() {
        return mandal;
    }

    public void setMandal(String mandal) {
        this.mandal = mandal;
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

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }


}
