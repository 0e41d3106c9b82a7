/*
 * Holds one upcoming rental booking decoded by Gson from JSON. Each field is bound to the key in
 * its @SerializedName, and setters let code fill it by hand. Apart from the Double pickup
 * coordinates, all values, including fares, rates and times, are strings as received. Every getter
 * returns its field unchanged, so null and a ".0" ending reach callers as they came; in
 * RentalTripsList, by contrast, getDriverCancelAmount and getActualFare trim ".0" and default null
 * to "0". This class adds estimatedFare and lacks that class's promo, hoyAmount, receivable,
 * actual start and reached time fields.
 */
package com.garroro.hoy.driver.rides.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RentalUpcomingList {

    @SerializedName("bookingId")
    @Expose
    private String bookingId;
    @SerializedName("customerMobileNo")
    @Expose
    private String customerMobileNo;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("tripCategory")
    @Expose
    private String tripCategory;
    @SerializedName("vehicleCategory")
    @Expose
    private String vehicleCategory;
    @SerializedName("bookingStatus")
    @Expose
    private String bookingStatus;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("packageId")
    @Expose
    private String packageId;
    @SerializedName("isInsured")
    @Expose
    private String isInsured;
    @SerializedName("travelDuration")
    @Expose
    private String travelDuration;
    /**
     * Boxed Double, so a missing or null pickupLat key leaves null here, and unboxing it in a
     * caller throws NullPointerException.
     */
    @SerializedName("pickupLat")
    @Expose
    private Double pickupLat;
    @SerializedName("pickupLng")
    @Expose
    private Double pickupLng;
    /**
     * The estimated fare is kept as text. A JSON number such as 350.0 arrives here as "350.0", and
     * getEstimatedFare returns it unchanged.
     */
    @SerializedName("estimatedFare")
    @Expose
    private String estimatedFare;

    /**
     * Tax, fare, rate, distance and duration values below are Strings, so any arithmetic on them
     * needs parsing by the caller.
     */
    @SerializedName("taxAmount")
    @Expose
    private String taxAmount;
    @SerializedName("actualFare")
    @Expose
    private String actualFare;
    @SerializedName("baseFare")
    @Expose
    private String baseFare;
    /**
     * No getter in this class reformats this field, so code displaying it must deal with null and
     * a ".0" ending itself.
     */
    @SerializedName("driverCancelAmount")
    @Expose
    private String driverCancelAmount;
    @SerializedName("driverCgst")
    @Expose
    private String driverCgst;
    @SerializedName("driverSgst")
    @Expose
    private String driverSgst;
    @SerializedName("hoyCgst")
    @Expose
    private String hoyCgst;
    @SerializedName("hoySgst")
    @Expose
    private String hoySgst;

    @SerializedName("insuranceAmount")
    @Expose
    private String insuranceAmount;
    @SerializedName("baseRatePerkm")
    @Expose
    private String baseRatePerkm;
    @SerializedName("additionalRatePerkm")
    @Expose
    private String additionalRatePerkm;
    @SerializedName("additionalRatePerMin")
    @Expose
    private String additionalRatePerMin;
    @SerializedName("packageKms")
    @Expose
    private String packageKms;
    @SerializedName("actualKms")
    @Expose
    private String actualKms;
    @SerializedName("additionalKms")
    @Expose
    private String additionalKms;
    @SerializedName("packageHours")
    @Expose
    private String packageHours;
    @SerializedName("additionalMins")
    @Expose
    private String additionalMins;

    @SerializedName("additionalMinsFare")
    @Expose
    private String additionalMinsFare;
    @SerializedName("additionalKmsFare")
    @Expose
    private String additionalKmsFare;

    /**
     * Only the booking and planned start times exist here. Both are raw strings with no format
     * enforced.
     */
    @SerializedName("bookingTime")
    @Expose
    private String bookingTime;
    @SerializedName("plannedStartTime")
    @Expose
    private String plannedStartTime;


    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getCustomerMobileNo() {
        return customerMobileNo;
    }

    public void setCustomerMobileNo(String customerMobileNo) {
        this.customerMobileNo = customerMobileNo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getTripCategory() {
        return tripCategory;
    }

    public void setTripCategory(String tripCategory) {
        this.tripCategory = tripCategory;
    }

    public String getVehicleCategory() {
        return vehicleCategory;
    }

    public void setVehicleCategory(String vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getIsInsured() {
        return isInsured;
    }

    public void setIsInsured(String isInsured) {
        this.isInsured = isInsured;
    }

    public String getTravelDuration() {
        return travelDuration;
    }

    public void setTravelDuration(String travelDuration) {
        this.travelDuration = travelDuration;
    }

    /**
     * Returns null when the coordinate was absent from the JSON.
     */
    public Double getPickupLat() {
        return pickupLat;
    }

    public void setPickupLat(Double pickupLat) {
        this.pickupLat = pickupLat;
    }

    public Double getPickupLng() {
        return pickupLng;
    }

    public void setPickupLng(Double pickupLng) {
        this.pickupLng = pickupLng;
    }

    /**
     * Returns null when the key was missing; no "0" default is applied.
     */
    public String getEstimatedFare() {
        return estimatedFare;
    }

    public void setEstimatedFare(String estimatedFare) {
        this.estimatedFare = estimatedFare;
    }

    public String getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(String baseFare) {
        this.baseFare = baseFare;
    }

    /**
     * Plain read: "150.0" comes back as "150.0" and a missing value as null, not "0".
     */
    public String getDriverCancelAmount() {
        return driverCancelAmount;
    }

    public void setDriverCancelAmount(String driverCancelAmount) {
        this.driverCancelAmount = driverCancelAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * Plain read with no trimming or default, so a missing actual fare on an upcoming booking
     * reaches callers as null.
     */
    public String getActualFare() {
        return actualFare;
    }

    public void setActualFare(String actualFare) {
        this.actualFare = actualFare;
    }

    public String getDriverCgst() {
        return driverCgst;
    }

    public void setDriverCgst(String driverCgst) {
        this.driverCgst = driverCgst;
    }

    public String getDriverSgst() {
        return driverSgst;
    }

    public void setDriverSgst(String driverSgst) {
        this.driverSgst = driverSgst;
    }

    public String getHoyCgst() {
        return hoyCgst;
    }

    public void setHoyCgst(String hoyCgst) {
        this.hoyCgst = hoyCgst;
    }

    public String getHoySgst() {
        return hoySgst;
    }

    public void setHoySgst(String hoySgst) {
        this.hoySgst = hoySgst;
    }

    /**
     * Returns the insurance amount string as received; it is not checked against isInsured here.
     */
    public String getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(String insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public String getBaseRatePerkm() {
        return baseRatePerkm;
    }

    public void setBaseRatePerkm(String baseRatePerkm) {
        this.baseRatePerkm = baseRatePerkm;
    }

    public String getAdditionalRatePerkm() {
        return additionalRatePerkm;
    }

    public void setAdditionalRatePerkm(String additionalRatePerkm) {
        this.additionalRatePerkm = additionalRatePerkm;
    }

    public String getAdditionalRatePerMin() {
        return additionalRatePerMin;
    }

    public void setAdditionalRatePerMin(String additionalRatePerMin) {
        this.additionalRatePerMin = additionalRatePerMin;
    }

    public String getPackageKms() {
        return packageKms;
    }

    public void setPackageKms(String packageKms) {
        this.packageKms = packageKms;
    }

    public String getActualKms() {
        return actualKms;
    }

    public void setActualKms(String actualKms) {
        this.actualKms = actualKms;
    }

    public String getAdditionalKms() {
        return additionalKms;
    }

    public void setAdditionalKms(String additionalKms) {
        this.additionalKms = additionalKms;
    }

    public String getPackageHours() {
        return packageHours;
    }

    public void setPackageHours(String packageHours) {
        this.packageHours = packageHours;
    }

    public String getAdditionalMins() {
        return additionalMins;
    }

    public void setAdditionalMins(String additionalMins) {
        this.additionalMins = additionalMins;
    }

    public String getAdditionalMinsFare() {
        return additionalMinsFare;
    }

    public void setAdditionalMinsFare(String additionalMinsFare) {
        this.additionalMinsFare = additionalMinsFare;
    }

    public String getAdditionalKmsFare() {
        return additionalKmsFare;
    }

    public void setAdditionalKmsFare(String additionalKmsFare) {
        this.additionalKmsFare = additionalKmsFare;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    /**
     * Returns the planned start time text as received, or null; no parsing or default happens in
     * this class.
     */
    public String getPlannedStartTime() {
        return plannedStartTime;
    }

    public void setPlannedStartTime(String plannedStartTime) {
        this.plannedStartTime = plannedStartTime;
    }

}
