/*
 * Maps the detail JSON of one rental booking onto fields through Gson, each taken from the key in
 * its SerializedName annotation. Expose marks each field for inclusion when Gson is built to skip
 * unexposed fields. Fares, taxes, rates, distances, durations and times are all held as strings,
 * so any arithmetic or date handling must parse them first; only the pickup coordinates are
 * numeric. The accessors just read and write fields, with no derived values, so nothing here keeps
 * related amounts consistent with each other.
 */
package com.garroro.hoy.driver.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field starts null and stays null when its key is missing from the response, so any getter
 * here may return null.
 */
public class RentalBookingDetailsResponse {
    @SerializedName("bookingId")
    @Expose
    private String bookingId;

    /**
     * The number is kept as text, which keeps leading zeros or a leading plus sign that a numeric
     * type would drop.
     */
    @SerializedName("customerMobileNo")
    @Expose
    private String customerMobileNo;

    @SerializedName("customerId")
    @Expose
    private String customerId;

    @SerializedName("bookingStatus")
    @Expose
    private String bookingStatus;

    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;

    @SerializedName("customerName")
    @Expose
    private String customerName;

    @SerializedName("packageId")
    @Expose
    private String packageId;

    @SerializedName("promoName")
    @Expose
    private String promoName;

    /**
     * This is a string, not a boolean. If the JSON carries the literal true, Gson's string
     * handling stores the text "true", so checks must compare text.
     */
    @SerializedName("isInsured")
    @Expose
    private String isInsured;

    @SerializedName("travelDuration")
    @Expose
    private String travelDuration;

    /**
     * A fare sent as the JSON number 250.75 is stored as the text "250.75". Convert it to a number
     * before adding, because "250.75" + "10" concatenates to "250.7510".
     */
    @SerializedName("estimatedFare")
    @Expose
    private String estimatedFare;

    /**
     * promoAmount, actualFare and taxAmount are stored independently, and the class never checks
     * that actualFare reflects the promo or tax values.
     */
    @SerializedName("promoAmount")
    @Expose
    private String promoAmount;

    @SerializedName("actualFare")
    @Expose
    private String actualFare;

    @SerializedName("taxAmount")
    @Expose
    private String taxAmount;

    @SerializedName("baseFare")
    @Expose
    private String baseFare;

    @SerializedName("baseRatePerkm")
    @Expose
    private String baseRatePerkm;

    @SerializedName("driverCancelAmount")
    @Expose
    private String driverCancelAmount;

    /**
     * The four tax-share fields are kept separately, and no total is computed here; taxAmount is
     * its own value from the response, not their sum.
     */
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

    /**
     * The rate, the extra distance and additionalKmsFare are stored independently. For example, a
     * rate of "12" and additionalKms of "5" do not by themselves produce "60"; the fare is
     * whatever the response sent.
     */
    @SerializedName("additionalRatePerkm")
    @Expose
    private String additionalRatePerkm;

    @SerializedName("packageKms")
    @Expose
    private String packageKms;

    @SerializedName("actualKms")
    @Expose
    private String actualKms;

    @SerializedName("additionalKms")
    @Expose
    private String additionalKms;

    /**
     * The per-minute rate, additionalMins and additionalMinsFare follow the same rule as the
     * per-km fields: each is taken as sent, with no recomputation.
     */
    @SerializedName("additionalRatePerMin")
    @Expose
    private String additionalRatePerMin;

    @SerializedName("additionalMins")
    @Expose
    private String additionalMins;

    @SerializedName("packageHours")
    @Expose
    private String packageHours;

    @SerializedName("vehicleCategory")
    @Expose
    private String vehicleCategory;

    @SerializedName("tripCategory")
    @Expose
    private String tripCategory;

    @SerializedName("source")
    @Expose
    private String source;

    /**
     * All four time fields are strings in whatever format the server sends, so any parsing must
     * match that format exactly.
     */
    @SerializedName("bookingTime")
    @Expose
    private String bookingTime;

    @SerializedName("plannedStartTime")
    @Expose
    private String plannedStartTime;

    @SerializedName("actualStartTime")
    @Expose
    private String actualStartTime;

    @SerializedName("actualReachedTime")
    @Expose
    private String actualReachedTime;

    /**
     * The coordinates are boxed Doubles. If a key is missing, the value is null, and passing it
     * where a double is expected throws a NullPointerException during unboxing.
     */
    @SerializedName("pickupLat")
    @Expose
    private Double pickupLat;

    @SerializedName("pickupLng")
    @Expose
    private Double pickupLng;

    /**
     * Gson matches keys by name, so the position of these fields after the coordinates has no
     * effect on decoding.
     */
    @SerializedName("additionalKmsFare")
    @Expose
    private String additionalKmsFare;

    @SerializedName("additionalMinsFare")
    @Expose
    private String additionalMinsFare;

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

    /**
     * The accessors are not in field order; each getter and setter pair works only on the field
     * named in it.
     */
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

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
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
     * This returns the boxed value unchanged, so a null from an absent key reaches the caller.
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

    public String getActualFare() {
        return actualFare;
    }

    public void setActualFare(String actualFare) {
        this.actualFare = actualFare;
    }

    public String getPromoAmount() {
        return promoAmount;
    }

    public void setPromoAmount(String promoAmount) {
        this.promoAmount = promoAmount;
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

    /**
     * This returns the server-sent text; it is never derived from additionalMins and
     * additionalRatePerMin.
     */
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

    public String getPlannedStartTime() {
        return plannedStartTime;
    }

    public void setPlannedStartTime(String plannedStartTime) {
        this.plannedStartTime = plannedStartTime;
    }

    public String getActualStartTime() {
        return actualStartTime;
    }

    public void setActualStartTime(String actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public String getActualReachedTime() {
        return actualReachedTime;
    }

    /**
     * Like every setter here, this stores the given value without any format or null check. When
     * Gson serializes the object, the value is written back under its annotated key, and a null is
     * left out unless serializeNulls is enabled.
     */
    public void setActualReachedTime(String actualReachedTime) {
        this.actualReachedTime = actualReachedTime;
    }
}
