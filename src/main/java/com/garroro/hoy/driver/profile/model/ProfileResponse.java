/*
 * Gson reads nine strings from the profile JSON by their @SerializedName keys, and
 * DriverProfile.onProfileResponse copies each into the matching form field. The profile update's
 * answer is read into this same type, so saved values refill the form.
 */
package com.garroro.hoy.driver.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse {
    @SerializedName("firstName")
    @Expose
    private String firstName;

    /**
     * Shown as typed in the mobile field; the update request sends the form's mobile text
     * alongside a fixed "+91" string kept outside this type.
     */
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * Kept as the server's whole text; the view shows only the part before the first "T".
     */
    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("drivingLicenceNo")
    @Expose
    private String drivingLicenceNo;

    @SerializedName("panNo")
    @Expose
    private String panNo;

    /**
     * Any key missing from the JSON leaves its field null, and the view passes that null on to the
     * form field unchanged.
     */
    @SerializedName("aadharNo")
    @Expose
    private String aadharNo;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDrivingLicenceNo() {
        return drivingLicenceNo;
    }

    public void setDrivingLicenceNo(String drivingLicenceNo) {
        this.drivingLicenceNo = drivingLicenceNo;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }
}
