/*
 * Holds one rental bill as Gson maps it from JSON, with each field read from the key in its
 * @SerializedName, which matches the field name throughout. Unlike BillResponse, every amount,
 * distance and tax value here is a string, including hoyAmount, receivableAmount and the base and
 * with-tax fares; only the pickup coordinates are Double. It adds package, promo, extra-kilometre,
 * insurance and cancellation fields, and it splits tax amounts and percents into driver and hoy
 * parts. Each accessor reads or writes only its own field, so nothing is trimmed, defaulted or
 * derived.
 */
package com.garroro.hoy.driver.bill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shares many field names with BillResponse but has no type relation to it, so code that handles
 * both must read each one separately. It has no destination, bookingType or paymentStatus field,
 * and Gson ignores such keys in the JSON when deserializing into it.
 */
public class RentalBillResponse {

    @SerializedName("bookingId")
    @Expose
    private String bookingId;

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
    /**
     * Kept exactly as received, so "12.0" stays "12.0" and a missing key stays null. The trimming
     * done by BillResponse's getter does not happen here.
     */
    @SerializedName("distanceTravelled")
    @Expose
    private String distanceTravelled;
    /**
     * Percent values are strings and may be null when the key is absent, so parse them before
     * arithmetic.
     */
    @SerializedName("hoyCgstPercent")
    @Expose
    private String hoyCgstPercent;
    @SerializedName("hoySgstPercent")
    @Expose
    private String hoySgstPercent;
    /**
     * Here hoyAmount and receivableAmount are strings rather than Double as in BillResponse. A
     * JSON number arrives as its text form and needs parsing before use.
     */
    @SerializedName("hoyAmount")
    @Expose
    private String hoyAmount;
    @SerializedName("receivableAmount")
    @Expose
    private String receivableAmount;

    @SerializedName("hoyBaseFare")
    @Expose
    private String hoyBaseFare;
    @SerializedName("hoyAmountWithTax")
    @Expose
    private String hoyAmountWithTax;

    @SerializedName("driverBaseFare")
    @Expose
    private String driverBaseFare;
    @SerializedName("driverAmountWithTax")
    @Expose
    private String driverAmountWithTax;
    /**
     * Tax amounts are kept separately for the driver and hoy sides, each as its own string.
     * Nothing here checks that they add up to taxAmount.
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

    /**
     * The base and additional per-kilometre rates are carried separately as strings, and this
     * class applies neither.
     */
    @SerializedName("baseRatePerkm")
    @Expose
    private String baseRatePerkm;
    @SerializedName("additionalRatePerkm")
    @Expose
    private String additionalRatePerkm;

    @SerializedName("baseFare")
    @Expose
    private String baseFare;
    @SerializedName("taxAmount")
    @Expose
    private String taxAmount;
    @SerializedName("actualFare")
    @Expose
    private String actualFare;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("customerMobile")
    @Expose
    private String customerMobile;
    @SerializedName("travelDuration")
    @Expose
    private String travelDuration;
    @SerializedName("registrationNo")
    @Expose
    private String registrationNo;
    @SerializedName("vehicleClass")
    @Expose
    private String vehicleClass;
    /**
     * promoName and promoAmount are independent strings, so either may be present without the
     * other.
     */
    @SerializedName("promoName")
    @Expose
    private String promoName;
    @SerializedName("promoAmount")
    @Expose
    private String promoAmount;
    @SerializedName("vehicleColor")
    @Expose
    private String vehicleColor;
    @SerializedName("operatorState")
    @Expose
    private String operatorState;
    /**
     * These are the only fields typed as Double. They are null when the key is absent, so unboxing
     * them needs a null check first.
     */
    @SerializedName("pickupLat")
    @Expose
    private Double pickupLat;
    @SerializedName("pickupLng")
    @Expose
    private Double pickupLng;
    /**
     * Identifiers are kept as strings exactly as received; no format is enforced on them.
     */
    @SerializedName("packageId")
    @Expose
    private String packageId;
    @SerializedName("driverId")
    @Expose
    private String driverId;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("packageName")
    @Expose
    private String packageName;

    /**
     * Driver percents come in two parts here, where BillResponse has a single driverIgstPercent,
     * so fields of the two classes do not map one to one.
     */
    @SerializedName("driverSgstPercent")
    @Expose
    private String driverSgstPercent;
    @SerializedName("driverCgstPercent")
    @Expose
    private String driverCgstPercent;

    /**
     * The times stay raw strings, with no parsing and no ordering check.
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
     * Package limits and extra-kilometre figures are stored side by side as strings. No field is
     * computed from the others, so any relation between them depends entirely on the JSON.
     */
    @SerializedName("packageKms")
    @Expose
    private String packageKms;
    @SerializedName("packageHours")
    @Expose
    private String packageHours;
    @SerializedName("additionalKmsFare")
    @Expose
    private String additionalKmsFare;
    @SerializedName("billableKms")
    @Expose
    private String billableKms;
    /**
     * This is a string rather than a boolean, so callers must compare its text. Gson stores a JSON
     * true here as "true".
     */
    @SerializedName("isInsured")
    @Expose
    private String isInsured;
    @SerializedName("additionalKms")
    @Expose
    private String additionalKms;
    /**
     * The customer and driver cancellation amounts are separate strings, each null when its key is
     * absent.
     */
    @SerializedName("customerCancellationAmount")
    @Expose
    private String customerCancellationAmount;
    @SerializedName("driverCancellationAmount")
    @Expose
    private String driverCancellationAmount;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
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

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getTravelDuration() {
        return travelDuration;
    }

    public void setTravelDuration(String travelDuration) {
        this.travelDuration = travelDuration;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getOperatorState() {
        return operatorState;
    }

    public void setOperatorState(String operatorState) {
        this.operatorState = operatorState;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    /**
     * Returns the raw text, which may be null; no boolean conversion happens here.
     */
    public String getIsInsured() {
        return isInsured;
    }

    public void setIsInsured(String isInsured) {
        this.isInsured = isInsured;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /**
     * May return null, so callers that need a number must check it first.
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
     * Returns the stored text unchanged and may return null. BillResponse.getDistanceTravelled, by
     * contrast, trims ".0" and turns null into "0".
     */
    public String getDistanceTravelled() {
        return distanceTravelled;
    }

    public void setDistanceTravelled(String distanceTravelled) {
        this.distanceTravelled = distanceTravelled;
    }

    public String getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(String baseFare) {
        this.baseFare = baseFare;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * Returns a String, where BillResponse.getHoyAmount returns a Double.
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

    /**
     * No trimming or defaulting happens here: "350.0" and null come back exactly as stored.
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

    public String getPromoAmount() {
        return promoAmount;
    }

    public void setPromoAmount(String promoAmount) {
        this.promoAmount = promoAmount;
    }

    public String getHoyBaseFare() {
        return hoyBaseFare;
    }

    public void setHoyBaseFare(String hoyBaseFare) {
        this.hoyBaseFare = hoyBaseFare;
    }

    public String getDriverBaseFare() {
        return driverBaseFare;
    }

    public void setDriverBaseFare(String driverBaseFare) {
        this.driverBaseFare = driverBaseFare;
    }

    public String getHoyAmountWithTax() {
        return hoyAmountWithTax;
    }

    public void setHoyAmountWithTax(String hoyAmountWithTax) {
        this.hoyAmountWithTax = hoyAmountWithTax;
    }

    public String getDriverAmountWithTax() {
        return driverAmountWithTax;
    }

    public void setDriverAmountWithTax(String driverAmountWithTax) {
        this.driverAmountWithTax = driverAmountWithTax;
    }

    public String getDriverCgstPercent() {
        return driverCgstPercent;
    }

    public void setDriverCgstPercent(String driverCgstPercent) {
        this.driverCgstPercent = driverCgstPercent;
    }

    public String getDriverSgstPercent() {
        return driverSgstPercent;
    }

    public void setDriverSgstPercent(String driverSgstPercent) {
        this.driverSgstPercent = driverSgstPercent;
    }

    public String getHoyCgstPercent() {
        return hoyCgstPercent;
    }

    public void setHoyCgstPercent(String hoyCgstPercent) {
        this.hoyCgstPercent = hoyCgstPercent;
    }

    public String getHoySgstPercent() {
        return hoySgstPercent;
    }

    public void setHoySgstPercent(String hoySgstPercent) {
        this.hoySgstPercent = hoySgstPercent;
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

    public String getPackageKms() {
        return packageKms;
    }

    public void setPackageKms(String packageKms) {
        this.packageKms = packageKms;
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

    public String getAdditionalKmsFare() {
        return additionalKmsFare;
    }

    public void setAdditionalKmsFare(String additionalKmsFare) {
        this.additionalKmsFare = additionalKmsFare;
    }

    /**
     * Returns the raw string; it is not derived from packageKms or additionalKms.
     */
    public String getBillableKms() {
        return billableKms;
    }

    public void setBillableKms(String billableKms) {
        this.billableKms = billableKms;
    }

    /**
     * Returns the raw string as received, or null when the key was absent.
     */
    public String getCustomerCancellationAmount() {
        return customerCancellationAmount;
    }

    public void setCustomerCancellationAmount(String customerCancellationAmount) {
        this.customerCancellationAmount = customerCancellationAmount;
    }

    public String getDriverCancellationAmount() {
        return driverCancellationAmount;
    }

    public void setDriverCancellationAmount(String driverCancellationAmount) {
        this.driverCancellationAmount = driverCancellationAmount;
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
     * Plain assignment, with no check against the other time fields.
     */
    public void setActualReachedTime(String actualReachedTime) {
        this.actualReachedTime = actualReachedTime;
    }
}
