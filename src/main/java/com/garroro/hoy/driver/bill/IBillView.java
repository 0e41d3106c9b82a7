/*
 * Callbacks the bill presenter uses to drive the screen, covering progress display, bill data for
 * OS and rental trips, payment-confirmation results and error outcomes. Each result method
 * receives the parsed response body of its request.
 */
package com.garroro.hoy.driver.bill;

import com.garroro.hoy.driver.bill.model.BillResponse;
import com.garroro.hoy.driver.bill.model.PaymentCollectedResponse;
import com.garroro.hoy.driver.bill.model.RentalBillResponse;
import com.garroro.hoy.driver.bill.model.RentalPaymentCollectedResponse;

public interface IBillView {
    void onBillResponseSuccess(BillResponse billResponse);
    /**
     * Called for HTTP 401 or 403 answers.
     */
    void onUnAuthorized();
    void onPaymentStatusSuccess(PaymentCollectedResponse paymentCollectedResponse);
    void showProgress();
    void hideProgress();
    void onRentalTripBillResponse(RentalBillResponse rentalBillResponse);
    void onRentalPaymentStatus(RentalPaymentCollectedResponse rentalPaymentCollectedResponse);
    /**
     * Called when a request fails or the server answers it with an error.
     */
    void onServerError();
}
