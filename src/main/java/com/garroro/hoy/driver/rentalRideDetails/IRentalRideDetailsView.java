/*
 * Callbacks the presenter drives the screen with: progress before each request and after each
 * reply, then one outcome method per result.
 */
package com.garroro.hoy.driver.rentalRideDetails;

import com.garroro.hoy.driver.rentalRideDetails.model.RentalRideDetails;
import com.garroro.hoy.driver.rentalRideDetails.model.RentalSendInvoiceResponse;

public interface IRentalRideDetailsView {
    void onRentalRidetailsResponse(RentalRideDetails rentalRideDetails);
    void onUnAuthorized();
    void showProgress();
    void hideProgress();
    void onSendInvoiceResponse(RentalSendInvoiceResponse rentalSendInvoiceResponse);
    void onServerError();
}
