/*
 * Holds the details of one rental ride as Gson reads them from JSON. Each field is bound to the
 * JSON key of the same name by @SerializedName, and @Expose includes it when Gson is built to use
 * only exposed fields. Every field except the two pickup coordinates is a String, even counts,
 * amounts and rates. Getters for the money, distance, rate and duration fields, and for the
 * booking id, normalize on every read: a null value becomes "0" and is stored back, and a trailing
 * ".0" is cut from the returned text. The other getters and every setter pass values through
 * unchanged.
 */
package com.garroro.hoy.driver.rentalRideDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so each field starts as null until Gson or a setter fills it.
 */
public class RentalRideDetails {
    /**
     * The three ride times and bookingTime are kept as raw text with no parsing, so their format
     * is whatever the JSON carried. Their getters never substitute a default, so callers must
     * handle null.
     */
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
     * Returned exactly as received. Unlike bookingId, this id gets no "0" default and no ".0"
     * trimming.
     */
    @SerializedName("customerId")
    @Expose
    private String customerId;
    /**
     * Stored as text but normalized like an amount by its getter, so a JSON value such as "1234.0"
     * is read back as "1234".
     */
    @SerializedName("bookingId")
    @Expose
    private String bookingId;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    /**
     * Of the package fields, only packageKms is normalized on read. packageHours and packageId
     * come back as stored, possibly null.
     */
    @SerializedName("packageKms")
    @Expose
    private String packageKms;
    @SerializedName("packageHours")
    @Expose
    private String packageHours;
    @SerializedName("packageId")
    @Expose
    private String packageId;
    /**
     * actualKms gets the "0" default and the ".0" trimming, but additionalKms does not, so the two
     * can differ in format, for example "40" against "5.0".
     */
    @SerializedName("actualKms")
    @Expose
    private String actualKms;
    @SerializedName("additionalKms")
    @Expose
    private String additionalKms;
    @SerializedName("promoName")
    @Expose
    private String promoName;
    /**
     * Raw text with no default. Its getter may return null.
     */
    @SerializedName("additionalMins")
    @Expose
    private String additionalMins;
    @SerializedName("bookingTime")
    @Expose
    private String bookingTime;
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
    /**
     * Treated as opaque text. No formatting or validation happens in this class.
     */
    @SerializedName("customerMobileNo")
    @Expose
    private String customerMobileNo;
    /**
     * From here through additionalKmsFare the fields hold fare, tax and amount values as text.
     * Most get the normalizing getter, but additionalMinsFare and additionalKmsFare do not.
     */
    @SerializedName("estimatedFare")
    @Expose
    private String estimatedFare;
    @SerializedName("travelDuration")
    @Expose
    private String travelDuration;
    @SerializedName("hoyAmount")
    @Expose
    private String hoyAmount;
    @SerializedName("receivableAmount")
    @Expose
    private String receivableAmount;
    @SerializedName("baseFare")
    @Expose
    private String baseFare;
    @SerializedName("driverCancelAmount")
    @Expose
    private String driverCancelAmount;
    @SerializedName("taxAmount")
    @Expose
    private String taxAmount;
    @SerializedName("actualFare")
    @Expose
    private String actualFare;
    @SerializedName("promoAmount")
    @Expose
    private String promoAmount;
    @SerializedName("driverCgst")
    @Expose
    private String driverCgst;
    /**
     * Kept as a String rather than a boolean, and returned unchanged. Any interpretation of its
     * text is left to the caller.
     */
    @SerializedName("isInsured")
    @Expose
    private String isInsured;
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
    @SerializedName("additionalMinsFare")
    @Expose
    private String additionalMinsFare;
    @SerializedName("additionalKmsFare")
    @Expose
    private String additionalKmsFare;
    /**
     * Boxed Double, so it is null when the key is absent. Auto-unboxing a null result into a
     * double throws NullPointerException.
     */
    @SerializedName("pickupLat")
    @Expose
    private Double pickupLat;
    @SerializedName("pickupLng")
    @Expose
    private Double pickupLng;

    /**
     * The per-km and per-minute rate fields all use the normalizing getter, so "12.0" is read back
     * as "12".
     */
    @SerializedName("baseRatePerkm")
    @Expose
    private String baseRatePerkm;

    @SerializedName("additionalRatePerkm")
    @Expose
    private String additionalRatePerkm;
    @SerializedName("additionalRatePerMin")
    @Expose
    private String additionalRatePerMin;

    /**
     * Defines the pattern shared by the normalizing getters. Null yields "0"; a value ending in
     * ".0" loses those two characters; anything else is returned as is. For example, "450.0"
     * returns "450", "450.5" stays "450.5", and "450.00" stays "450.00" because it ends in "00".
     */
    public String getEstimatedFare() {

        // Writing "0" back changes the object, not just the result. Gson skips null fields by
        // default, so after this getter runs, serializing the object emits "0" instead of leaving
        // the key out.
        if (estimatedFare==null){
            estimatedFare = "0";
            return estimatedFare;
        }else {
            // The trimmed text is only returned; the field keeps its ".0" suffix, so later
            // serialization still shows the original value. An input of exactly ".0" comes back
            // empty.
            if (estimatedFare.endsWith(".0")){
                return estimatedFare.substring(0, estimatedFare.length() - 2);
            }else {
                return estimatedFare;
            }
        }


    }

    /**
     * Stores the value as given, including null. Passing null makes the next getter call turn it
     * back into "0".
     */
    public void setEstimatedFare(String estimatedFare) {
        this.estimatedFare = estimatedFare;
    }

    /**
     * Same rule as getEstimatedFare, applied to an identifier. A missing booking id reads as "0"
     * rather than null.
     */
    public String getBookingId() {
        if (bookingId == null) {
            bookingId = "0";
            return bookingId;
        } else {
            if (bookingId.endsWith(".0")) {
                return bookingId.substring(0, bookingId.length() - 2);
            } else {
                return bookingId;
            }
        }

    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    /**
     * Plain pass-through getters start here and may return null. Only the getters that test for
     * null supply a default.
     */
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

    /**
     * The duration is normalized like an amount: null becomes "0", and "35.0" returns "35".
     */
    public String getTravelDuration() {

        if (travelDuration==null){
            travelDuration = "0";
            return travelDuration;
        }else {
            if (travelDuration.endsWith(".0")){
                return travelDuration.substring(0, travelDuration.length() - 2);
            }else {
                return travelDuration;
            }
        }

    }

    public void setTravelDuration(String travelDuration) {
        this.travelDuration = travelDuration;
    }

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
     * The first of the amount getters built on the same null-to-"0" and ".0"-trimming pattern.
     * Each writes "0" into its own field only.
     */
    public String getHoyAmount() {

        if (hoyAmount==null){
            hoyAmount = "0";
            return hoyAmount;
        }else {
            if (hoyAmount.endsWith(".0")){
                return hoyAmount.substring(0, hoyAmount.length() - 2);
            }else {
                return hoyAmount;
            }
        }



    }

    public void setHoyAmount(String hoyAmount) {
        this.hoyAmount = hoyAmount;
    }

    /**
     * Normalized the same way, so "800.0" returns "800" while the stored field keeps "800.0".
     */
    public String getReceivableAmount() {

        if (receivableAmount==null){
            receivableAmount = "0";
            return receivableAmount;
        }else {
            if (receivableAmount.endsWith(".0")){
                return receivableAmount.substring(0, receivableAmount.length() - 2);
            }else {
                return receivableAmount;
            }
        }

    }

    public void setReceivableAmount(String receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public String getBaseFare() {


        if (baseFare==null){
            baseFare = "0";
            return baseFare;
        }else {
            if (baseFare.endsWith(".0")){
                return baseFare.substring(0, baseFare.length() - 2);
            }else {
                return baseFare;
            }
        }

    }

    public void setBaseFare(String baseFare) {
        this.baseFare = baseFare;
    }

    /**
     * Absence of a cancellation amount reads as "0", so callers cannot tell a missing value from
     * an explicit zero.
     */
    public String getDriverCancelAmount() {

        if (driverCancelAmount==null){
            driverCancelAmount = "0";
            return driverCancelAmount;
        }else {

            if (driverCancelAmount.endsWith(".0")){
                return driverCancelAmount.substring(0, driverCancelAmount.length() - 2);
            }else {
                return driverCancelAmount;
            }

        }

    }

    public void setDriverCancelAmount(String driverCancelAmount) {
        this.driverCancelAmount = driverCancelAmount;
    }

    public String getTaxAmount() {

        if (taxAmount==null){
            taxAmount = "0";
            return taxAmount;
        }else {

            if (taxAmount.endsWith(".0")){
                return taxAmount.substring(0, taxAmount.length() - 2);
            }else {
                return taxAmount;
            }

        }

    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getActualFare() {

        if (actualFare==null){
            actualFare = "0";
            return actualFare;
        }else {
            if (actualFare.endsWith(".0")){
                return actualFare.substring(0, actualFare.length() - 2);
            }else {
                return actualFare;
            }
        }

    }

    public void setActualFare(String actualFare) {
        this.actualFare = actualFare;
    }

    public String getPromoAmount() {
        if (promoAmount==null){
            promoAmount = "0";
            return promoAmount;
        }else {
            if (promoAmount.endsWith(".0")){
                return promoAmount.substring(0, promoAmount.length() - 2);
            }else {
                return promoAmount;
            }
        }
    }

    public void setPromoAmount(String promoAmount) {
        this.promoAmount = promoAmount;
    }

    /**
     * The four tax split getters, driver and hoy CGST and SGST, each normalize their own field
     * independently. A null in one does not affect the others.
     */
    public String getDriverCgst() {

        if (driverCgst==null){
            driverCgst = "0";
            return driverCgst;
        }else {
            if (driverCgst.endsWith(".0")){
                return driverCgst.substring(0, driverCgst.length() - 2);
            }else {
                return driverCgst;
            }
        }
    }

    public void setDriverCgst(String driverCgst) {
        this.driverCgst = driverCgst;
    }

    public String getDriverSgst() {

        if (driverSgst==null){
            driverSgst = "0";
            return driverSgst;
        }else {
            if (driverSgst.endsWith(".0")){
                return driverSgst.substring(0, driverSgst.length() - 2);
            }else {
                return driverSgst;
            }
        }
    }

    public void setDriverSgst(String driverSgst) {
        this.driverSgst = driverSgst;
    }

    public String getHoyCgst() {
        if (hoyCgst==null){
            hoyCgst = "0";
            return hoyCgst;
        }else {
            if (hoyCgst.endsWith(".0")){
                return hoyCgst.substring(0, hoyCgst.length() - 2);
            }else {
                return hoyCgst;
            }
        }
    }

    public void setHoyCgst(String hoyCgst) {
        this.hoyCgst = hoyCgst;
    }

    public String getHoySgst() {
        if (hoySgst==null){
            hoySgst = "0";
            return hoySgst;
        }else {
            if (hoySgst.endsWith(".0")){
                return hoySgst.substring(0, hoySgst.length() - 2);
            }else {
                return hoySgst;
            }
        }
    }

    public void setHoySgst(String hoySgst) {
        this.hoySgst = hoySgst;
    }

    public String getInsuranceAmount() {
        if (insuranceAmount==null){
            insuranceAmount = "0";
            return insuranceAmount;
        }else {
            if (insuranceAmount.endsWith(".0")){
                return insuranceAmount.substring(0, insuranceAmount.length() - 2);
            }else {
                return insuranceAmount;
            }
        }

    }

    public void setInsuranceAmount(String insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    /**
     * The rate getters follow the same rule. "9.0" returns "9", and a rate of "9.25" is left
     * whole.
     */
    public String getBaseRatePerkm() {
        if (baseRatePerkm==null){
            baseRatePerkm = "0";
            return baseRatePerkm;
        }else {
            if (baseRatePerkm.endsWith(".0")){
                return baseRatePerkm.substring(0, baseRatePerkm.length() - 2);
            }else {
                return baseRatePerkm;
            }
        }
    }

    public void setBaseRatePerkm(String baseRatePerkm) {
        this.baseRatePerkm = baseRatePerkm;
    }

    public String getAdditionalRatePerkm() {

        if (additionalRatePerkm==null){
            additionalRatePerkm = "0";
            return additionalRatePerkm;
        }else {
            if (additionalRatePerkm.endsWith(".0")){
                return additionalRatePerkm.substring(0, additionalRatePerkm.length() - 2);
            }else {
                return additionalRatePerkm;
            }
        }


    }

    public void setAdditionalRatePerkm(String additionalRatePerkm) {
        this.additionalRatePerkm = additionalRatePerkm;
    }

    public String getAdditionalRatePerMin() {

        if (additionalRatePerMin==null){
            additionalRatePerMin = "0";
            return additionalRatePerMin;
        }else {
            if (additionalRatePerMin.endsWith(".0")){
                return additionalRatePerMin.substring(0, additionalRatePerMin.length() - 2);
            }else {
                return additionalRatePerMin;
            }
        }

    }

    public void setAdditionalRatePerMin(String additionalRatePerMin) {
        this.additionalRatePerMin = additionalRatePerMin;
    }

    /**
     * The package distance is normalized even though packageHours, further down, is not.
     */
    public String getPackageKms() {

        if (packageKms==null){
            packageKms = "0";
            return packageKms;
        }else {
            if (packageKms.endsWith(".0")){
                return packageKms.substring(0, packageKms.length() - 2);
            }else {
                return packageKms;
            }
        }

    }

    public void setPackageKms(String packageKms) {
        this.packageKms = packageKms;
    }

    /**
     * Returns "0" when no distance was received, and records "0" in the field.
     */
    public String getActualKms() {

        if (actualKms==null){
            actualKms = "0";
            return actualKms;
        }else {
            if (actualKms.endsWith(".0")){
                return actualKms.substring(0, actualKms.length() - 2);
            }else {
                return actualKms;
            }
        }

    }

    public void setActualKms(String actualKms) {
        this.actualKms = actualKms;
    }

    /**
     * Returned exactly as stored, so it may be null or keep a ".0" suffix. Compare getActualKms,
     * which normalizes.
     */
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
     * Unlike getAdditionalRatePerMin, this fare is not normalized. Callers combining the two
     * should expect mixed formats and possible null.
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

    /**
     * The time getters from here to the end return raw strings with no default value.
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
     * Last of the pass-through pairs. The setter stores whatever is given, and nothing here checks
     * it against the start time.
     */
    public String getActualReachedTime() {
        return actualReachedTime;
    }

    public void setActualReachedTime(String actualReachedTime) {
        this.actualReachedTime = actualReachedTime;
    }


}
