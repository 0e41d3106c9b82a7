/*
 * Requests the bill screen can make: loading an OS or rental bill and confirming payment for each.
 */
package com.garroro.hoy.driver.bill;

public interface IBillPresenter {
    void getBill(String tripID);

    void getpaymentReceived(String bookingId, String actualFare, String paymentMode, String driverId, String bookingStatus);

    void getrentalBill(String rentalTripId);

    void rentalPaymentReceived(String bookingId);
}
