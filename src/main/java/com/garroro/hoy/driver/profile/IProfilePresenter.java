/*
 * Each method starts one request and returns at once; its answer reaches the view through a
 * callback. The update methods take the form's text as separate strings, in the order the form
 * lists the fields.
 */
package com.garroro.hoy.driver.profile;

/**
 * Profile, address and account requests of the driver profile screen.
 */
public interface IProfilePresenter {

    void getProfile(String driverId);

    void getAddress(String addressId);

    void getAccountDetails(String driverId);

    void updateProfile(String driverId, String firstname, String lastname, String email, String mobile, String gender,
                       String dob, String drivingLicense, String pancard, String aadhaar);

    void updateAddress(String addressId, String hnof, String streetvillage, String landmark, String cityDistrict,
                       String state, String country, String pin);
}
