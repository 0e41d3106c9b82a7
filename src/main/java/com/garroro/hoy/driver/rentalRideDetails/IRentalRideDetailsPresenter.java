/*
 * The two requests the rental ride screen asks for: load one booking's details, and email its
 * invoice.
 */
package com.garroro.hoy.driver.rentalRideDetails;

public interface IRentalRideDetailsPresenter {

    void getRentalTripDetails(String bookingid,String token);
    void sendRentalInvoice(String bookingid,String driverId,String CustomerId,String email);
}
