/*
 * Declares the login steps the screen can request: the login check, sending and checking an OTP,
 * and registering device data.
 */
package com.garroro.hoy.driver.login;

import com.garroro.hoy.driver.login.model.DeviceData;

public interface ILoginPresenter {

    public void  login(String m,String s);


    void sendOtp(String userId, String mobile);

    void ValidateOtp(String mobile,String otp);

    void sendDeviceData(DeviceData deviceData,String driverID);


}
