/*
 * Holds one ride booking as Gson maps it from JSON, with each field bound to the key in its
 * @SerializedName and marked @Expose for Gson setups that read only exposed fields. Money and
 * distance values arrive as strings, and nine of the getters tidy them for display. A value ending
 * in ".0" comes back without those two characters. A null field is replaced by "0", which is also
 * written back into the field. The other getters and every setter pass values through unchanged,
 * and nothing here parses the numbers or checks the coordinates.
 */
package com.garroro.hoy.driver.rideDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RideDetails {

    /**
     * Money and distance values are kept as the strings the server sends, so callers that compute
     * with them must parse them first.
     */
    @SerializedName("actualFare")
    @Expose
    private String actualFare;
    @SerializedName("baseFare")
    @Expose
    private String baseFare;
    @SerializedName("billableDistance")
    @Expose
    private String billableDistance;
    @SerializedName("bookingId")
    @Expose
    private String bookingId;
    @SerializedName("bookingStatus")
    @Expose
    private String bookingStatus;
    @SerializedName("bookingTime")
    @Expose
    private String bookingTime;
    @SerializedName("bookingType")
    @Expose
    private String bookingType;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("customerMobileNo")
    @Expose
    private String customerMobileNo;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("destination")
    @Expose
    private String destination;
    /**
     * Bound to the JSON key spelled exactly "dirverId"; a payload that uses any other spelling
     * leaves this field null.
     */
    @SerializedName("dirverId")
    @Expose
    private String dirverId;
    @SerializedName("distanceTravelled")
    @Expose
    private String distanceTravelled;
    @SerializedName("driverRating")
    @Expose
    private String driverRating;
    /**
     * The four coordinates are boxed Doubles, so a missing key leaves them null, and unboxing one
     * into a double would throw NullPointerException.
     */
    @SerializedName("dropoffLat")
    @Expose
    private Double dropoffLat;
    @SerializedName("dropoffLng")
    @Expose
    private Double dropoffLng;
    @SerializedName("estimatedDistance")
    @Expose
    private String estimatedDistance;
    @SerializedName("estimatedFare")
    @Expose
    private String estimatedFare;
    @SerializedName("insuranceAmount")
    @Expose
    private String insuranceAmount;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    @SerializedName("pickupLat")
    @Expose
    private Double pickupLat;
    @SerializedName("pickupLng")
    @Expose
    private Double pickupLng;
    @SerializedName("receivableAmount")
    @Expose
    private String receivableAmount;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("taxAmount")
    @Expose
    private String taxAmount;
    @SerializedName("driverAllowanceAmount")
    @Expose
    private String driverAllowanceAmount;
    @SerializedName("hoyAmount")
    @Expose
    private String hoyAmount;

    @SerializedName("travelDuration")
    @Expose
    private String travelDuration;
    @SerializedName("tripCategory")
    @Expose
    private String tripCategory;
    @SerializedName("vehicleCategory")
    @Expose
    private String vehicleCategory;

    @SerializedName("driverCancelAmount")
    @Expose
    private String driverCancelAmount;

    /**
     * Times are kept as raw strings; no format is assumed or checked here.
     */
    @SerializedName("plannedStartTime")
    @Expose
    private String plannedStartTime;

    @SerializedName("actualReachedTime")
    @Expose
    private String actualReachedTime;

    /**
     * Strips a trailing ".0" only from the returned value, so "12.0" is returned as "12" while the
     * field keeps "12.0". "12.50" and "12.05" are returned as they are, because only that exact
     * two-character ending is removed.
     */
    public String getEstimatedDistance() {
        if (estimatedDistance != null) {
            if (estimatedDistance.endsWith(".0")) {
                return estimatedDistance.substring(0, estimatedDistance.length() - 2);
            }
        } else {
            // Null becomes "0" and stays stored, so this and later calls return "0" rather than
            // null.
            estimatedDistance = "0";
        }
        return estimatedDistance;
    }

    /**
     * Stores the value as given; trimming happens only on read, so after setting "5.0" the getter
     * returns "5".
     */
    public void setEstimatedDistance(String estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    /**
     * Same rule as getEstimatedDistance: "150.0" reads as "150", and null is stored and read as
     * "0".
     */
    public String getDriverCancelAmount() {
        if (driverCancelAmount != null) {
            if (driverCancelAmount.endsWith(".0")) {
                return driverCancelAmount.substring(0, driverCancelAmount.length() - 2);
            }
        } else {
            driverCancelAmount = "0";
        }
        return driverCancelAmount;
    }

    public void setDriverCancelAmount(String driverCancelAmount) {
        this.driverCancelAmount = driverCancelAmount;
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
     * Unlike estimatedDistance and distanceTravelled, this has no trimming getter, so it is
     * returned exactly as received, including null.
     */
    public String getBillableDistance() {
        return billableDistance;
    }

    public void setBillableDistance(String billableDistance) {
        this.billableDistance = billableDistance;
    }

    public String getDirverId() {
        return dirverId;
    }

    public void setDirverId(String dirverId) {
        this.dirverId = dirverId;
    }

    /**
     * Same trim and null-to-"0" rule, so an estimated fare of "300.0" reads as "300".
     */
    public String getEstimatedFare() {
        if (estimatedFare != null) {
            if (estimatedFare.endsWith(".0")) {
                return estimatedFare.substring(0, estimatedFare.length() - 2);
            }
        } else {
            estimatedFare = "0";
        }

        return estimatedFare;
    }

    public void setEstimatedFare(String estimatedFare) {
        this.estimatedFare = estimatedFare;
    }

    /**
     * Returns the raw string, which may be null or end in ".0", unlike the tax and fare getters
     * further down.
     */
    public String getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(String insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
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

    public String getDriverRating() {
        return driverRating;
    }

    public void setDriverRating(String driverRating) {
        this.driverRating = driverRating;
    }

    public String getTravelDuration() {
        return travelDuration;
    }

    public void setTravelDuration(String travelDuration) {
        this.travelDuration = travelDuration;
    }

    /**
     * Returned as stored, which is null when the payload had no pickupLat.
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

    public Double getDropoffLat() {
        return dropoffLat;
    }

    public void setDropoffLat(Double dropoffLat) {
        this.dropoffLat = dropoffLat;
    }

    public Double getDropoffLng() {
        return dropoffLng;
    }

    public void setDropoffLng(Double dropoffLng) {
        this.dropoffLng = dropoffLng;
    }

    /**
     * Follows the same trailing ".0" and null-to-"0" rule as getEstimatedDistance.
     */
    public String getDistanceTravelled() {
        if (distanceTravelled != null) {
            if (distanceTravelled.endsWith(".0")) {
                return distanceTravelled.substring(0, distanceTravelled.length() - 2);
            }
        } else {
            distanceTravelled = "0";
        }
        return distanceTravelled;
    }

    public void setDistanceTravelled(String distanceTravelled) {
        this.distanceTravelled = distanceTravelled;
    }

    /**
     * Returns baseFare unmodified, so it can be null or keep a ".0" ending, unlike actualFare and
     * estimatedFare.
     */
    public String getBaseFare() {

        return baseFare;
    }

    public void setBaseFare(String baseFare) {
        this.baseFare = baseFare;
    }

    /**
     * The tax, allowance, hoyAmount, receivable and actual fare getters below all apply the same
     * trim and null-to-"0" rule; for example a taxAmount of "18.0" reads as "18".
     */
    public String getTaxAmount() {
        if (taxAmount != null) {
            if (taxAmount.endsWith(".0")) {
                return taxAmount.substring(0, taxAmount.length() - 2);
            }
        } else {
            taxAmount = "0";
        }
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getDriverAllowanceAmount() {
        if (driverAllowanceAmount != null) {
            if (driverAllowanceAmount.endsWith(".0")) {
                return driverAllowanceAmount.substring(0, driverAllowanceAmount.length() - 2);
            }
        } else {
            driverAllowanceAmount = "0";
        }
        return driverAllowanceAmount;
    }

    public void setDriverAllowanceAmount(String driverAllowanceAmount) {
        this.driverAllowanceAmount = driverAllowanceAmount;
    }

    public String getHoyAmount() {
        if (hoyAmount != null) {
            if (hoyAmount.endsWith(".0")) {
                return hoyAmount.substring(0, hoyAmount.length() - 2);
            }
        } else {
            hoyAmount = "0";
        }
        return hoyAmount;
    }

    public void setHoyAmount(String hoyAmount) {
        this.hoyAmount = hoyAmount;
    }

    public String getReceivableAmount() {
        if (receivableAmount != null) {
            if (receivableAmount.endsWith(".0")) {
                return receivableAmount.substring(0, receivableAmount.length() - 2);
            }
        } else {
            receivableAmount = "0";
        }
        return receivableAmount;
    }

    public void setReceivableAmount(String receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    /**
     * Because null reads as "0", a caller cannot tell a missing fare from a zero fare through this
     * getter.
     */
    public String getActualFare() {
        if (actualFare != null) {
            if (actualFare.endsWith(".0")) {
                return actualFare.substring(0, actualFare.length() - 2);
            }
        } else {
            actualFare = "0";
        }
        return actualFare;
    }

    public void setActualFare(String actualFare) {
        this.actualFare = actualFare;
    }

    /**
     * Booking, planned start and reached times pass through untouched.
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

    public String getActualReachedTime() {
        return actualReachedTime;
    }

    public void setActualReachedTime(String actualReachedTime) {
        this.actualReachedTime = actualReachedTime;
    }
}
