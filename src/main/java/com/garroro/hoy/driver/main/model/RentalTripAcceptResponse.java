/*
 * Gson reads a JSON object holding a nested "sentRentalNotificationPK" object and a "status"
 * string, and turns the nested object into a SentRentalNotificationPK instance.
 */
package com.garroro.hoy.driver.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RentalTripAcceptResponse {
    /**
     * Null when the key is missing or JSON null, so reading through it needs a null check first.
     */
    @SerializedName("sentRentalNotificationPK")
    @Expose
    private SentRentalNotificationPK sentRentalNotificationPK;

    @SerializedName("status")
    @Expose
    private String status;

    public SentRentalNotificationPK getSentRentalNotificationPK() {
        return sentRentalNotificationPK;
    }

    public void setSentRentalNotificationPK(SentRentalNotificationPK sentRentalNotificationPK) {
        this.sentRentalNotificationPK = sentRentalNotificationPK;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
