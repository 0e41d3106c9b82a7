/*
 * Requests the ride details screen makes: load a booking with a security token, cancel a booking,
 * and email a booking's invoice to an address.
 */
package com.garroro.hoy.driver.rideDetails;

public interface IRideDetailPresenter {

    public void getBookingDetail(String bookingId,String securityToken);

    void onCanelTrip(String bookingId);

    void sendInvoice(String bookingId,String driverID,String userId,String emailID);
}
