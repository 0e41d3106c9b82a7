/*
 * Gson model for device id, OS name and OS version, set together by the constructor.
 */
package com.garroro.hoy.driver.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Device details sent once after login; AppParams.reqUpdateDevicedata copies them into the
 * request body under the same three keys.
 */
public class DeviceData {

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("os")
    @Expose
    private String os;

    @SerializedName("osVersion")
    @Expose
    private String osVersion;

    /**
     * All three values are given at once; the setters can change them before the object is sent.
     */
    public DeviceData(String deviceId, String os, String osVersion) {
        this.deviceId = deviceId;
        this.os = os;
        this.osVersion = osVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
