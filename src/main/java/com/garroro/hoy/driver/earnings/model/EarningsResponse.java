/*
 * Holds one earnings reply that Gson fills from JSON, matching each key named in @SerializedName
 * to the field under it. Every total and amount is kept as a String, so callers must parse, format
 * and null-check them. Per-trip rows go into two lists: one of TripEarnings from the
 * "tripEarnings" array and one of RentalTripEarning from the "rentalTripEarnings" array. Both row
 * classes carry the same ten keys and differ only in which outer array fed them. Nothing here
 * validates or derives a value; each getter returns exactly what was set or deserialized.
 */
package com.garroro.hoy.driver.earnings.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A basic model class for return data from the server
 */

public class EarningsResponse {

    @SerializedName("totalEarnings")
    @Expose
    private String totalEarnings;
    /**
     * Kept as a String like every amount here. Gson reads a JSON number such as 12.5 as the text
     * "12.5", and a missing key leaves null, so a caller doing arithmetic must parse it and handle
     * null first.
     */
    @SerializedName("hoyBalance")
    @Expose
    private String hoyBalance;
    @SerializedName("totalFaresDuringPeriod")
    @Expose
    private String totalFaresDuringPeriod;
    /**
     * Holds the trip count as text, not an int. A value like "3" has to be parsed before comparing
     * or adding, and null has to be handled when the key is absent.
     */
    @SerializedName("totalTrips")
    @Expose
    private String totalTrips;
    @SerializedName("totalDistance")
    @Expose
    private String totalDistance;


    /**
     * Only this class has depositAmount; WeeklyEarningResponse has no such field. Code shared
     * between the two replies cannot rely on it.
     */
    @SerializedName("depositAmount")
    @Expose
    private String depositAmount;

    @SerializedName("totalTravelDuration")
    @Expose
    private String totalTravelDuration;
    /**
     * Starts null and stays null, not empty, when the reply omits "tripEarnings" or sends null for
     * it, so check for null before iterating.
     */
    @SerializedName("tripEarnings")
    @Expose
    private List<TripEarnings> tripEarnings = null;


    /**
     * Same null rule as tripEarnings: an absent or null "rentalTripEarnings" key leaves this null
     * rather than an empty list.
     */
    @SerializedName("rentalTripEarnings")
    @Expose
    private List<RentalTripEarning> rentalTripEarnings = null;

    /**
     * Returns the held list itself, so adding or removing rows through the result changes this
     * response.
     */
    public List<RentalTripEarning> getRentalTripEarnings() {
        return rentalTripEarnings;
    }

    /**
     * Stores the given reference without copying; later changes the caller makes to that list show
     * up through getRentalTripEarnings.
     */
    public void setRentalTripEarnings(List<RentalTripEarning> rentalTripEarnings) {
        this.rentalTripEarnings = rentalTripEarnings;
    }
  public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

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

    public String getTotalTravelDuration() {
        return totalTravelDuration;
    }

    public void setTotalTravelDuration(String totalTravelDuration) {
        this.totalTravelDuration = totalTravelDuration;
    }


    public List<TripEarnings> getTripEarnings() {
        return tripEarnings;
    }

    public void setTripEarnings(List<TripEarnings> tripEarnings) {
        this.tripEarnings = tripEarnings;
    }
    /**
     * A non-static inner class, so creating one in plain Java needs an enclosing instance, as in
     * response.new RentalTripEarning(). It has the same keys as TripEarnings, and rows land here
     * only from the "rentalTripEarnings" array.
     */
    public class RentalTripEarning {

        /**
         * The trip identifier is text, so identifiers are compared with equals, not ==.
         */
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
         * driverAmount, hoyFee, taxes, insuranceAmount and tripTotalFare are separate strings from
         * the server; nothing here checks that they add up to one another.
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
         * The start time is kept as raw text; any date parsing, time zone and format are left to
         * the caller.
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
     * Matches RentalTripEarning key for key. A change to one JSON key has to be made in both
     * classes, and in the weekly row classes, to keep the four row types alike.
     */
    public class TripEarnings {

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
         * Like every field here, this is absent-to-null: a row without "actualStartTime" yields
         * null from getActualStartTime.
         */
        @SerializedName("actualStartTime")
        @Expose
        private String actualStartTime;

        /**
         * The accessors are declared in a different order from RentalTripEarning, but the set of
         * ten getter/setter pairs is the same.
         */
        public String getActualStartTime() {
            return actualStartTime;
        }

        public void setActualStartTime(String actualStartTime) {
            this.actualStartTime = actualStartTime;
        }

        public String getTripTravelDuration() {
            return tripTravelDuration;
        }

        public void setTripTravelDuration(String tripTravelDuration) {
            this.tripTravelDuration = tripTravelDuration;
        }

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

    }
}
