/*
 * Holds one day's earnings as Gson parses it from JSON: six summary strings plus lists of ordinary
 * and rental trip entries, each a nested type with the same ten string fields. Gson fills the
 * fields by reflection under their @SerializedName keys, so the getters and setters play no part
 * in parsing. Any key missing from the JSON leaves its field null. The daily earnings fragment
 * reads four of the totals and both lists, and passes them unchanged to text views and adapters.
 */
package com.garroro.hoy.driver.earnings.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyEarningsResponse {

    @SerializedName("totalEarnings")
    @Expose
    private String totalEarnings;
    @SerializedName("hoyBalance")
    @Expose
    private String hoyBalance;
    @SerializedName("totalFaresDuringPeriod")
    @Expose
    private String totalFaresDuringPeriod;
    @SerializedName("totalDistance")
    @Expose
    private String totalDistance;
    /**
     * The trip count stays text: the fragment logs it and shows it in the total trips view without
     * parsing it.
     */
    @SerializedName("totalTrips")
    @Expose
    private String totalTrips;
    @SerializedName("totalTravelDuration")
    @Expose
    private String totalTravelDuration;
    /**
     * The list stays null when the key is absent, and the daily screen then binds no ordinary
     * trip list.
     */
    @SerializedName("tripEarnings")
    @Expose
    private List<DailyTripEarning> tripEarnings = null;
    /**
     * The list stays null when the key is absent, and the daily screen then binds no rental list.
     */
    @SerializedName("rentalTripEarnings")
    @Expose
    private List<DailyRentalTripEarning> rentalTripEarnings = null;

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

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    /**
     * Returns the list object held by this response, not a copy, so changes made through it show
     * up here. The daily fragment casts it to ArrayList.
     */
    public List<DailyRentalTripEarning> getRentalTripEarnings() {
        return rentalTripEarnings;
    }

    /**
     * Setters serve code that builds a response by hand; Gson writes the field directly and never
     * calls them.
     */
    public void setRentalTripEarnings(List<DailyRentalTripEarning> rentalTripEarnings) {
        this.rentalTripEarnings = rentalTripEarnings;
    }

    public String getTotalTrips() {
        return totalTrips;
    }

    public void setTotalTrips(String totalTrips) {
        this.totalTrips = totalTrips;
    }

    public String getTotalTravelDuration() {
        return totalTravelDuration;
    }

    public void setTotalTravelDuration(String totalTravelDuration) {
        this.totalTravelDuration = totalTravelDuration;
    }

    /**
     * Returns null when the key was absent, and an empty list when the JSON sent [].
     */
    public List<DailyTripEarning> getTripEarnings() {
        return tripEarnings;
    }

    public void setTripEarnings(List<DailyTripEarning> tripEarnings) {
        this.tripEarnings = tripEarnings;
    }

    /**
     * A rental trip entry, read from the same ten keys as DailyTripEarning; as a separate type it
     * feeds the rental adapter on its own. Being a non-static inner class, building one in Java
     * code needs an enclosing response, as in response.new DailyRentalTripEarning().
     */
    public class DailyRentalTripEarning {

        @SerializedName("tripId")
        @Expose
        private String tripId;
        /**
         * Duration, distance and every amount below carry no unit in this class; they hold
         * whatever text the server sends.
         */
        @SerializedName("tripTravelDuration")
        @Expose
        private String tripTravelDuration;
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
        /**
         * The total fare and its parts (distance fare, taxes, fee, driver and insurance amounts)
         * are separate strings; nothing in this class adds them up or checks them against each
         * other.
         */
        @SerializedName("tripTotalFare")
        @Expose
        private String tripTotalFare;
        /**
         * The start time is kept as the server's text; no date parsing happens here.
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
     * An ordinary trip entry from the tripEarnings list, matching the rental entry field for
     * field, so a key renamed in the JSON has to change in both classes. Like the rental type, it
     * needs an enclosing response when built with new.
     */
    public class DailyTripEarning {

        /**
         * tripId is carried as a string, so ids with leading zeros or letters survive parsing
         * unchanged.
         */
        @SerializedName("tripId")
        @Expose
        private String tripId;
        @SerializedName("tripTravelDuration")
        @Expose
        private String tripTravelDuration;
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
        /**
         * tripTotalFare and driverAmount are parsed independently; neither is computed from the
         * other here.
         */
        @SerializedName("tripTotalFare")
        @Expose
        private String tripTotalFare;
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

        /**
         * Like every setter in this class, only Java code calls it; Gson parsing writes
         * actualStartTime straight to the field.
         */
        public void setActualStartTime(String actualStartTime) {
            this.actualStartTime = actualStartTime;
        }
    }

}
