/*
 * Holds one rental trip decoded by Gson from a JSON object. Each field is bound to the key in its
 * @SerializedName, and setters let code build or change an instance by hand. Money, distance, rate
 * and time values are kept as the strings received, so callers parse them; only the pickup
 * coordinates are Double. Most getters return the field as stored. getDriverCancelAmount and
 * getActualFare tidy their value instead: they cut a trailing ".0", and when the field is null
 * they return "0" and also write "0" back into the field.
 */
package com.garroro.hoy.driver.rides.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RentalTripsList {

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
    @SerializedName("promoName")
    @Expose
    private String promoName;
    @SerializedName("isInsured")
    @Expose
    private String isInsured;
    @SerializedName("travelDuration")
    @Expose
    private String travelDuration;
    /**
     * Boxed Double rather than double, so an absent or null pickupLat key leaves null here, and
     * unboxing it in a caller throws NullPointerException.
     */
    @SerializedName("pickupLat")
    @Expose
    private Double pickupLat;
    @SerializedName("pickupLng")
    @Expose
    private Double pickupLng;
    /**
     * Amounts from here on are Strings. Gson keeps a JSON number sent for them as its literal
     * text, so 250.0 is held as "250.0"; two getters below trim such a suffix.
     */
    @SerializedName("hoyAmount")
    @Expose
    private String hoyAmount;

    @SerializedName("taxAmount")
    @Expose
    private String taxAmount;
    @SerializedName("actualFare")
    @Expose
    private String actualFare;
    @SerializedName("receivableAmount")
    @Expose
    private String receivableAmount;
    @SerializedName("baseFare")
    @Expose
    private String baseFare;
    /**
     * Within this class only getDriverCancelAmount reads this field. Until that getter runs, the
     * field may still hold null or a ".0" suffix exactly as received.
     */
    @SerializedName("driverCancelAmount")
    @Expose
    private String driverCancelAmount;
    @SerializedName("promoAmount")
    @Expose
    private String promoAmount;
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
     * The time fields are plain strings with no format checked here, so any parsing or ordering of
     * them happens in callers.
     */
    @SerializedName("bookingTime")
    @Expose
    private String bookingTime;
    @SerializedName("plannedStartTime")
    @Expose
    private String plannedStartTime;
    /**
     * actualStartTime and actualReachedTime stay null when the response omits their keys; no
     * getter supplies a default for them.
     */
    @SerializedName("actualStartTime")
    @Expose
    private String actualStartTime;
    @SerializedName("actualReachedTime")
    @Expose
    private String actualReachedTime;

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
     * Returns the boxed value as decoded, which is null when the coordinate was missing from the
     * JSON.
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
     * Returns the raw string, unlike getActualFare: a value such as "30.0" keeps its suffix and
     * null stays null.
     */
    public String getHoyAmount() {
        return hoyAmount;
    }

    public void setHoyAmount(String hoyAmount) {
        this.hoyAmount = hoyAmount;
    }

    public String getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(String receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public String getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(String baseFare) {
        this.baseFare = baseFare;
    }

    /**
     * Formats the cancel amount without changing a non-null field. "150.0" returns "150", while
     * "150.5", "150.00" and "150" come back unchanged, because only the exact two-character ending
     * ".0" is removed.
     */
    public String getDriverCancelAmount() {
        if (driverCancelAmount != null) {
            String val = driverCancelAmount;
            // The suffix is cut by length, so "0.0" gives "0" and a bare ".0" gives the empty
            // string.
            if (val != null && val.endsWith(".0")) {
                int endIndex = val.length()-2;
                val = val.substring(0,endIndex);
            }
            return val;
        } else {
            // A null field is replaced by "0" in the object itself. After the first call the field
            // is no longer null, so Gson would write "0" for it if this instance is serialized
            // again.
            driverCancelAmount = "0";
            return driverCancelAmount;
        }
    }

    /**
     * Stores the value raw; any ".0" trimming happens only when it is read through the getter.
     */
    public void setDriverCancelAmount(String driverCancelAmount) {
        this.driverCancelAmount = driverCancelAmount;
    }

    /**
     * Plain read: the tax amount is not trimmed or defaulted, so callers must handle null and any
     * ".0" ending themselves.
     */
    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * Follows the same rules as getDriverCancelAmount. For example, "480.0" returns "480", any
     * other text is returned as is, and null becomes "0".
     */
    public String getActualFare() {
        if (actualFare != null) {
            String val = actualFare;
            if (val != null && val.endsWith(".0")) {
                int endIndex = val.length()-2;
                val = val.substring(0,endIndex);
            }
            return val;
        } else {
            // The "0" default is stored in the field, so it persists into any later serialization
            // of this object, and later calls take the non-null branch.
            actualFare = "0";
            return actualFare;
        }
    }

    /**
     * Overwrites any "0" a previous getter call stored; passing null lets the next getActualFare
     * call default it again.
     */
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

    /**
     * Raw read like most getters here; isInsured is likewise a string, so no boolean conversion
     * happens in this class.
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

    /**
     * Returns the booking time string exactly as received, or null if it was absent.
     */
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

    /**
     * Null until the response carries the key, and no default applies here, unlike the two fare
     * getters.
     */
    public String getActualReachedTime() {
        return actualReachedTime;
    }

    public void setActualReachedTime(String actualReachedTime) {
        this.actualReachedTime = actualReachedTime;
    }

}
