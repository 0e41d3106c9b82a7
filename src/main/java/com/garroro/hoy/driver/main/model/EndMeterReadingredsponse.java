/*
 * Gson model for the end meter reading answer: a status and a message string. Each stays null when
 * its JSON key is absent.
 */
package com.garroro.hoy.driver.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EndMeterReadingredsponse {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
