/*
 * Holds one area record that Gson decodes from JSON, filling each field from the key named in its
 * SerializedName annotation. The composite driverAreasPK arrives as a nested object decoded into
 * its own type, while the other three fields are plain strings. The getters and setters only read
 * and write fields, with no checks.
 */
package com.garroro.hoy.driver.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverAreasResponse {
    /**
     * If the "driverAreasPK" key is absent, this stays null, so callers must check it before
     * reading its parts.
     */
    @SerializedName("driverAreasPK")
    @Expose
    private DriverAreasPK driverAreasPK;

    @SerializedName("areaName")
    @Expose
    private String areaName;

    @SerializedName("livingArea")
    @Expose
    private String livingArea;

    @SerializedName("description")
    @Expose
    private String description;

    public DriverAreasPK getDriverAreasPK() {
        return driverAreasPK;
    }

    public void setDriverAreasPK(DriverAreasPK driverAreasPK) {
        this.driverAreasPK = driverAreasPK;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getLivingArea() {
        return livingArea;
    }

    public void setLivingArea(String livingArea) {
        this.livingArea = livingArea;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
