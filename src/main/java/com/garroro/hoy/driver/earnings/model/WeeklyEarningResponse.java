/*
 * Holds a weekly earnings reply that Gson fills from JSON. It has the same top-level totals as
 * EarningsResponse except depositAmount, all kept as Strings. Rows from the "tripEarnings" array
 * become WeeklyTripEarning objects in weeklytripEarnings, and rows from "rentalTripEarnings"
 * become WeeklyRentalTripEarning objects. Both row classes use the same ten JSON keys as the row
 * classes of EarningsResponse but are separate types, so a row from one reply cannot be passed
 * where the other's type is expected without copying its fields. The getters and setters only
 * store and return values.
 */
package com.garroro.hoy.driver.earnings.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A basic model class for return data from the server
 */

public class WeeklyEarningResponse {

    @SerializedName("totalEarnings")
    @Expose
    private String totalEarnings;
    @SerializedName("hoyBalance")
    @Expose
    private String hoyBalance;
    @SerializedName("totalFaresDuringPeriod")
    @Expose
    private String totalFaresDuringPeriod;
    /**
     * The trip count arrives as text and must be parsed before use, with null handled when the key
     * is absent.
     */
    @SerializedName("totalTrips")
    @Expose
    private String totalTrips;
    @SerializedName("totalDistance")
    @Expose
    private String totalDistance;
    /**
     * There is no depositAmount after this field, unlike EarningsResponse. A reply carrying
     * "depositAmount" has that key ignored by this class.
     */
    @SerializedName("totalTravelDuration")
    @Expose
    private String totalTravelDuration;
    /**
     * The Java name weeklytripEarnings differs from the JSON key. Gson matches on the annotation
     * value, so renaming the field is harmless, but editing the string breaks the mapping and
     * leaves the list null.
     */
    @SerializedName("tripEarnings")
    @Expose
    private List<WeeklyTripEarning> weeklytripEarnings = null;
    /**
     * Stays null, not empty, when "rentalTripEarnings" is missing or null, so check for null
     * before iterating.
     */
    @SerializedName("rentalTripEarnings")
    @Expose
    private List<WeeklyRentalTripEarning> rentalTripEarnings = null;

    public String getTotalEarnings() {
        return totalEarnings;
    }

    public void setTotalEarnings(String totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public String getHoyBalance() {
        return hoyBalance;
    }

    public void setHoyBalance(String hoyBalance) {
        this.hoyBalance = hoyBalance;
    }

    public String getTotalFaresDuringPeriod() {
        return totalFaresDuringPeriod;
    }

    public void setTotalFaresDuringPeriod(String totalFaresDuringPeriod) {
        this.totalFaresDuringPeriod = totalFaresDuringPeriod;
    }

    public String getTotalTrips() {
        return totalTrips;
    }

    public void setTotalTrips(String totalTrips) {
        this.totalTrips = totalTrips;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    /**
     * Returns the held list itself, so changes made through it alter this response.
     */
    public List<WeeklyRentalTripEarning> getRentalTripEarnings() {
        return rentalTripEarnings;
    }

    public void setRentalTripEarnings(List<WeeklyRentalTripEarning> rentalTripEarnings) {
        this.rentalTripEarnings = rentalTripEarnings;
    }

    /**
     * The accessor names follow the field name rather than the key, so this is
     * getWeeklytripEarnings while EarningsResponse uses getTripEarnings.
     */
    public List<WeeklyTripEarning> getWeeklytripEarnings() {
        return weeklytripEarnings;
    }

    /**
     * Stores the reference without copying, so the caller and this object share one list.
     */
    public void setWeeklytripEarnings(List<WeeklyTripEarning> weeklytripEarnings) {
        this.weeklytripEarnings = weeklytripEarnings;
    }

    public String getTotalTravelDuration() {
        return totalTravelDuration;
    }

    public void setTotalTravelDuration(String totalTravelDuration) {
        this.totalTravelDuration = totalTravelDuration;
    }


    /**
     * A non-static inner class, so plain Java construction needs an enclosing instance, as in
     * response.new WeeklyRentalTripEarning(). It is filled only from the "rentalTripEarnings"
     * array.
     */
    public class WeeklyRentalTripEarning {

        @SerializedName("tripId")
        @Expose
        private String tripId;
        @SerializedName("distanceFare")
        @Expose
        private String distanceFare;
        @SerializedName("tripDistance")
        @Expose
        private String tripDistance;
        @SerializedName("taxes")
        @Expose
        private String taxes;
        @SerializedName("hoyFee")
        @Expose
        private String hoyFee;
        /**
         * As in the other row classes, driverAmount, hoyFee, taxes, insuranceAmount and
         * tripTotalFare are independent strings, and nothing here checks their sum.
         */
        @SerializedName("driverAmount")
        @Expose
        private String driverAmount;
        @SerializedName("insuranceAmount")
        @Expose
        private String insuranceAmount;
        @SerializedName("tripTotalFare")
        @Expose
        private String tripTotalFare;
        @SerializedName("tripTravelDuration")
        @Expose
        private String tripTravelDuration;
        /**
         * Raw start-time text; parsing and formatting are left to whoever displays it.
         */
        @SerializedName("actualStartTime")
        @Expose
        private String actualStartTime;

        public String getTripId() {
            return tripId;
        }

        public void setTripId(String tripId) {
            this.tripId = tripId;
        }

        public String getTripTravelDuration() {
            return tripTravelDuration;
        }

        public void setTripTravelDuration(String tripTravelDuration) {
            this.tripTravelDuration = tripTravelDuration;
        }


        public String getDistanceFare() {
            return distanceFare;
        }

        public void setDistanceFare(String distanceFare) {
            this.distanceFare = distanceFare;
        }

        public String getTripDistance() {
            return tripDistance;
        }

        public void setTripDistance(String tripDistance) {
            this.tripDistance = tripDistance;
        }

        public String getTaxes() {
            return taxes;
        }

        public void setTaxes(String taxes) {
            this.taxes = taxes;
        }

        public String getHoyFee() {
            return hoyFee;
        }

        public void setHoyFee(String hoyFee) {
            this.hoyFee = hoyFee;
        }

        public String getDriverAmount() {
            return driverAmount;
        }

        public void setDriverAmount(String driverAmount) {
            this.driverAmount = driverAmount;
        }

        public String getInsuranceAmount() {
            return insuranceAmount;
        }

        public void setInsuranceAmount(String insuranceAmount) {
            this.insuranceAmount = insuranceAmount;
        }

        public String getTripTotalFare() {
            return tripTotalFare;
        }

        public void setTripTotalFare(String tripTotalFare) {
            this.tripTotalFare = tripTotalFare;
        }

        public String getActualStartTime() {
            return actualStartTime;
        }

        public void setActualStartTime(String actualStartTime) {
            this.actualStartTime = actualStartTime;
        }
    }

    /**
     * Filled from the "tripEarnings" array. It has the same ten keys as WeeklyRentalTripEarning
     * and the row classes of EarningsResponse, so a key change has to be repeated in all four.
     */
    public class WeeklyTripEarning {

        @SerializedName("tripId")
        @Expose
        private String tripId;
        @SerializedName("distanceFare")
        @Expose
        private String distanceFare;
        @SerializedName("tripDistance")
        @Expose
        private String tripDistance;
        @SerializedName("taxes")
        @Expose
        private String taxes;
        @SerializedName("hoyFee")
        @Expose
        private String hoyFee;
        @SerializedName("driverAmount")
        @Expose
        private String driverAmount;
        @SerializedName("insuranceAmount")
        @Expose
        private String insuranceAmount;
        @SerializedName("tripTotalFare")
        @Expose
        private String tripTotalFare;
        @SerializedName("tripTravelDuration")
        @Expose
        private String tripTravelDuration;
        /**
         * A row that omits "actualStartTime" leaves this null, so getActualStartTime can return
         * null.
         */
        @SerializedName("actualStartTime")
        @Expose
        private String actualStartTime;

        public String getTripId() {
            return tripId;
        }

        public void setTripId(String tripId) {
            this.tripId = tripId;
        }

        public String getDistanceFare() {
            return distanceFare;
        }

        public void setDistanceFare(String distanceFare) {
            this.distanceFare = distanceFare;
        }

        public String getTripDistance() {
            return tripDistance;
        }

        public void setTripDistance(String tripDistance) {
            this.tripDistance = tripDistance;
        }

        public String getTaxes() {
            return taxes;
        }

        public void setTaxes(String taxes) {
            this.taxes = taxes;
        }

        public String getHoyFee() {
            return hoyFee;
        }

        public void setHoyFee(String hoyFee) {
            this.hoyFee = hoyFee;
        }

        public String getDriverAmount() {
            return driverAmount;
        }

        public void setDriverAmount(String driverAmount) {
            this.driverAmount = driverAmount;
        }

        public String getInsuranceAmount() {
            return insuranceAmount;
        }

        public void setInsuranceAmount(String insuranceAmount) {
            this.insuranceAmount = insuranceAmount;
        }

        public String getTripTotalFare() {
            return tripTotalFare;
        }

        public void setTripTotalFare(String tripTotalFare) {
            this.tripTotalFare = tripTotalFare;
        }

        public String getActualStartTime() {
            return actualStartTime;
        }

        public void setActualStartTime(String actualStartTime) {
            this.actualStartTime = actualStartTime;
        }

        /**
         * Declared after the start-time accessors here, unlike the other row classes; the order
         * has no effect, since Gson maps by annotation.
         */
        public String getTripTravelDuration() {
            return tripTravelDuration;
        }

        public void setTripTravelDuration(String tripTravelDuration) {
            this.tripTravelDuration = tripTravelDuration;
        }
    }
}
