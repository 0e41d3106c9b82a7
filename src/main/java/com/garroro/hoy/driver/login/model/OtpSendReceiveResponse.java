/*
 * Gson-mapped reply body holding two strings, read from the JSON keys issuedString and status,
 * through plain getters and setters.
 */
package com.garroro.hoy.driver.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpSendReceiveResponse {

    @SerializedName("issuedString")
    @Expose
    private String issuedString;
    @SerializedName("status")
    @Expose
    private String status;

    public String getIssuedString() {
        return issuedString;
    }

    public void setIssuedString(String issuedString) {
        this.issuedString = issuedString;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
