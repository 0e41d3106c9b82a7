/*
 * Holds one bill as Gson maps it from JSON, with each field filled from the key in its
 * @SerializedName, which here always matches the field name. Most values arrive as strings,
 * including distances, tax percents and fares, while a few amounts and the pickup coordinates are
 * Double wrappers. Every accessor reads or writes only its own field, except getDistanceTravelled
 * and getActualFare, which drop a trailing ".0" and turn a null into "0". No field is computed
 * from another, so any totals must already agree in the incoming JSON.
 */
package com.garroro.hoy.driver.bill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills this class through the implicit no-argument constructor and by writing the fields
 * directly, so it never calls the setters. The setters matter only for code that builds or edits a
 * bill by hand.
 */
public class BillResponse {

    @SerializedName("bookingId")
    @Expose
    private String bookingId;

    /**
     * Classification values are kept as raw strings, and nothing in this class checks them against
     * a fixed set, so any value in the JSON passes through.
     */
    @SerializedName("bookingType")
    @Expose
    private String bookingType;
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
    @SerializedName("destination")
    @Expose
    private String destination;
    /**
     * The field keeps the received text, such as "12.0", while the getter returns "12". A null
     * field is overwritten with "0" by the first getDistanceTravelled call.
     */
    @SerializedName("distanceTravelled")
    @Expose
    private String distanceTravelled;
    @SerializedName("billableDistance")
    @Expose
    private String billableDistance;
    /**
     * Percentages are strings, so callers must parse them before any arithmetic and must handle
     * null when the key is absent.
     */
    @SerializedName("driverIgstPercent")
    @Expose
    private String driverIgstPercent;
    @SerializedName("hoyCgstPercent")
    @Expose
    private String hoyCgstPercent;
    @SerializedName("hoySgstPercent")
    @Expose
    private String hoySgstPercent;
    /**
     * These are Double wrappers rather than double, so a missing or null JSON key leaves them
     * null. Auto-unboxing such a value into a primitive throws NullPointerException.
     */
    @SerializedName("hoyAmount")
    @Expose
    private Double hoyAmount;
    @SerializedName("receivableAmount")
    @Expose
    private Double receivableAmount;

    @SerializedName("ratePerKM")
    @Expose
    private String ratePerKM;

    /**
     * The same wrapper rule applies to these base and with-tax amounts: they stay null when the
     * key is absent. Gson reads any JSON number into them, whether integral or not.
     */
    @SerializedName("hoyBaseFare")
    @Expose
    private Double hoyBaseFare;
    @SerializedName("hoyAmountWithTax")
    @Expose
    private Double hoyAmountWithTax;

    @SerializedName("driverBaseFare")
    @Expose
    private Double driverBaseFare;
    @SerializedName("driverAmountWithTax")
    @Expose
    private Double driverAmountWithTax;

    /**
     * From here on, amounts are strings again, so a value such as "250.0" keeps its decimal part.
     * Of these string amounts, only actualFare has its ".0" trimmed by its getter.
     */
    @SerializedName("driverAllowanceAmount")
    @Expose
    private String driverAllowanceAmount;
    @SerializedName("sgst")
    @Expose
    private String sgst;
    @SerializedName("cgst")
    @Expose
    private String cgst;
    @SerializedName("igst")
    @Expose
    private String igst;
    @SerializedName("baseFare")
    @Expose
    private String baseFare;
    @SerializedName("taxAmount")
    @Expose
    private String taxAmount;
    /**
     * The field keeps the received text; getActualFare is what trims it and replaces null.
     */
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
    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;
    @SerializedName("vehicleColor")
    @Expose
    private String vehicleColor;
    @SerializedName("operatorState")
    @Expose
    private String operatorState;
    /**
     * Pickup coordinates are Double wrappers that are null when the key is missing, so check for
     * null before using them as a position.
     */
    @SerializedName("pickupLat")
    @Expose
    private Double pickupLat;
    @SerializedName("pickupLng")
    @Expose
    private Double pickupLng;

    /**
     * All four times are raw strings; this class neither parses them nor checks their order.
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

    public String getBillableDistance() {
        return billableDistance;
    }

    public void setBillableDistance(String billableDistance) {
        this.billableDistance = billableDistance;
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

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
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

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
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

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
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
     * Returns the distance without a trailing ".0", so "12.0" gives "12" and "0.0" gives "0",
     * while "12.5" or "12.00" come back unchanged. A null field is replaced with "0" and stays "0"
     * afterwards, so later serialization of this object sees that value.
     */
    public String getDistanceTravelled() {
        if(distanceTravelled!=null){
            if(distanceTravelled.endsWith(".0")){
                // Removes the last two characters, the ".0", from the returned value only; the
                // stored field keeps its original text.
                return distanceTravelled.substring(0,distanceTravelled.length()-2);
            }
        }
        else {
            // Writing "0" into the field, not just returning it, means later reads skip this
            // branch and any serialization emits "0".
            distanceTravelled="0";
        }
        // Reached in two cases: the null case, which now holds "0", and any value not ending in
        // ".0", which is returned exactly as stored.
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

    public String getDriverAllowanceAmount() {
        return driverAllowanceAmount;
    }

    public void setDriverAllowanceAmount(String driverAllowanceAmount) {
        this.driverAllowanceAmount = driverAllowanceAmount;
    }

    /**
     * Returns the Double as it is, possibly null, with no default. The distance and fare getters,
     * by contrast, turn null into "0".
     */
    public Double getHoyAmount() {
        return hoyAmount;
    }

    public void setHoyAmount(Double hoyAmount) {
        this.hoyAmount = hoyAmount;
    }

    public Double getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(Double receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    /**
     * Applies the same normalisation as getDistanceTravelled: "350.0" is returned as "350",
     * "350.5" is unchanged, and a null fare becomes a stored "0".
     */
    public String getActualFare() {
        if(actualFare!=null){
            if(actualFare.endsWith(".0")){
                return actualFare.substring(0,actualFare.length()-2);
            }
        }
        else {
            // Stores the default so that every later call, and any serialization of this object,
            // carries "0" rather than null.
            actualFare="0";
        }
        return actualFare;
    }

    public void setActualFare(String actualFare) {
        this.actualFare = actualFare;
    }

    public String getCgst() {
        return cgst;
    }

    public void setCgst(String cgst) {
        this.cgst = cgst;
    }

    public String getSgst() {
        return sgst;
    }

    public void setSgst(String sgst) {
        this.sgst = sgst;
    }

    public String getIgst() {
        return igst;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public String getRatePerKM() {
        return ratePerKM;
    }

    public void setRatePerKM(String ratePerKM) {
        this.ratePerKM = ratePerKM;
    }

    public Double getHoyBaseFare() {
        return hoyBaseFare;
    }

    public void setHoyBaseFare(Double hoyBaseFare) {
        this.hoyBaseFare = hoyBaseFare;
    }

    public Double getDriverBaseFare() {
        return driverBaseFare;
    }

    public void setDriverBaseFare(Double driverBaseFare) {
        this.driverBaseFare = driverBaseFare;
    }

    public Double getHoyAmountWithTax() {
        return hoyAmountWithTax;
    }

    public void setHoyAmountWithTax(Double hoyAmountWithTax) {
        this.hoyAmountWithTax = hoyAmountWithTax;
    }

    public Double getDriverAmountWithTax() {
        return driverAmountWithTax;
    }

    public void setDriverAmountWithTax(Double driverAmountWithTax) {
        this.driverAmountWithTax = driverAmountWithTax;
    }

    public String getDriverIgstPercent() {
        return driverIgstPercent;
    }

    public void setDriverIgstPercent(String driverIgstPercent) {
        this.driverIgstPercent = driverIgstPercent;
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

    /**
     * Returned unformatted; the ".0" trimming and null default of the fare and distance getters do
     * not apply to the time fields.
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

    public String getActualReachedTime() {
        return actualReachedTime;
    }

    public void setActualReachedTime(String actualReachedTime) {
        this.actualReachedTime = actualReachedTime;
    }
}
