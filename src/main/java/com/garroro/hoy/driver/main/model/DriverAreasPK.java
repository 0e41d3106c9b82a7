/*
 * Gson model holding a single area code string from the "areaCode" key; null when the key is
 * missing.
 */
package com.garroro.hoy.driver.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverAreasPK {
    @SerializedName("areaCode")
    @Expose
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
