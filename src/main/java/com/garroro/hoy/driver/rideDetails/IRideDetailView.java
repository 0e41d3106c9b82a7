/*
 * Callbacks the ride details screen implements so a presenter can drive it: show and hide
 * progress, deliver booking details, report an expired session, and deliver the cancel and invoice
 * results.
 */
package com.garroro.hoy.driver.rideDetails;

import com.garroro.hoy.driver.rideDetails.model.CancelTripResponse;
import com.garroro.hoy.driver.rideDetails.model.InvoiceResponse;
import com.garroro.hoy.driver.rideDetails.model.RideDetails;

public interface IRideDetailView {

    public void showProgress();

    public void hideProgress();

    public void onSuccessResponse(RideDetails bookingDetailResponse);

    public void onUnAuthorized();

    public void onCancelResponse(CancelTripResponse cancelTripResponse);

    public  void onEmailInvoiceResponse(InvoiceResponse response);
}
