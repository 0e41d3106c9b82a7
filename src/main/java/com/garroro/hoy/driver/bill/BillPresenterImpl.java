/*
 * Connects IBillView to the network layer. Each request method shows progress and builds a call on
 * AppController's service, passing the security token from PREFERENCE_USER. It then hands that
 * call to ApiResponsePresenter with a request-type tag. ApiResponsePresenter is given this
 * presenter as its IResponseInterface, and onResponseSuccess hides progress and sends 401 and 403
 * answers to onUnAuthorized and other unsuccessful codes to onServerError. It then casts the body
 * according to the tag and passes it to the matching view callback.
 */
package com.garroro.hoy.driver.bill;

import android.util.Log;

import com.garroro.hoy.driver.bill.model.BillResponse;
import com.garroro.hoy.driver.bill.model.PaymentCollectedResponse;
import com.garroro.hoy.driver.bill.model.RentalBillResponse;
import com.garroro.hoy.driver.bill.model.RentalPaymentCollectedResponse;
import com.garroro.hoy.driver.network.ApiRequestTypes;
import com.garroro.hoy.driver.network.ApiResponsePresenter;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppParams;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.network.IRequestInterface;
import com.garroro.hoy.driver.network.IResponseInterface;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class BillPresenterImpl implements IResponseInterface,IBillPresenter {
    /**
     * The screen that receives results; it is set once, in the constructor.
     */
    IBillView iBillView;
    IRequestInterface iRequestInterface;

    public BillPresenterImpl(IBillView iBillView){
        this.iBillView=iBillView;
        iRequestInterface=new ApiResponsePresenter(this);
    }
    @Override
    public void onResponseFailure(String responseError) {
        // Progress is hidden first, so the dialog does not stay over the error toast.
        iBillView.hideProgress();
        iBillView.onServerError();
    }
    @Override
    public void onResponseSuccess(Response response, String reqType) {
        iBillView.hideProgress();
        Log.d("billresponseCode",String.valueOf(response.code()));
        // Checked before isSuccessful because these codes also count as unsuccessful and would
        // otherwise show a server error instead of opening login.
        if (response.code()==401 || response.code()==403) {
            iBillView.onUnAuthorized();
            return;
        }
        if (!response.isSuccessful()) {
            iBillView.onServerError();
            return;
        }
        // The tags are compared with ==, which works only while the caller passes back the same
        // constants used in the callApi calls.
        if (reqType==ApiRequestTypes.BILL) {
            iBillView.hideProgress();
            // The cast relies on the call sent under this tag returning this body type; any other
            // type throws ClassCastException here.
            BillResponse billResponse= (BillResponse) response.body();
            iBillView.onBillResponseSuccess(billResponse);
        }
        else if(reqType==ApiRequestTypes.CASHCOLLECTED){
            iBillView.hideProgress();
            PaymentCollectedResponse paymentCollectedResponse=(PaymentCollectedResponse)response.body();
            iBillView.onPaymentStatusSuccess(paymentCollectedResponse);
        }
        else if(reqType==ApiRequestTypes.RENTALBILL){
            iBillView.hideProgress();
            RentalBillResponse rentalBillResponse=(RentalBillResponse)response.body();
            iBillView.onRentalTripBillResponse(rentalBillResponse);
        }
        else if(reqType==ApiRequestTypes.RENTALCASHCOLLECTED){
            iBillView.hideProgress();
            RentalPaymentCollectedResponse rentalPaymentCollectedResponse=(RentalPaymentCollectedResponse)response.body();
            iBillView.onRentalPaymentStatus(rentalPaymentCollectedResponse);
        }
    }
    /**
     * The same answer reaches onResponseSuccess, which reports it.
     */
    @Override
    public void onErrorBody(ResponseBody responseBody, String reqType) {
    }
    @Override
    public void getBill(String tripID) {
        iBillView.showProgress();
        // The token is read when the call is made, so a token stored after login is picked up
        // without rebuilding the presenter.
        iRequestInterface.callApi(AppController.getInstance().service.getInvoiceDetails(tripID,AppSettings.getString(AppSettings.PREFERENCE_USER,AppSettings.SECURITYTOKEN)),ApiRequestTypes.BILL);
}

    @Override
    public void getpaymentReceived(String bookingId,String acctualFare,String paymentMode,String driverId,String bStatus) {
        iBillView.showProgress();
        // AppParams builds the request body from fare, mode, driver id and status; the booking id
        // and the token go to the service call as separate arguments.
        iRequestInterface.callApi(AppController.getInstance().service.cashCollected(AppParams.getInstance().cashCollected(acctualFare,paymentMode,driverId,bStatus),bookingId,AppSettings.getString(AppSettings.PREFERENCE_USER,AppSettings.SECURITYTOKEN)),ApiRequestTypes.CASHCOLLECTED);

    }

    @Override
    public void getrentalBill(String rentalTripId) {
        Log.d("onpresenterRental",rentalTripId);
        iBillView.showProgress();
        iRequestInterface.callApi(AppController.getInstance().service.getRentalInvoiceDetails(rentalTripId,AppSettings.getString(AppSettings.PREFERENCE_USER,AppSettings.SECURITYTOKEN)),ApiRequestTypes.RENTALBILL);
    }

    @Override
    public void rentalPaymentReceived(String bookingId) {
        iBillView.showProgress();
        // The rental confirmation body takes no values, so only the booking id tells the server
        // which trip was paid.
        iRequestInterface.callApi(AppController.getInstance().service.onRentalPaymentCollect(AppParams.getInstance().rentalcashCollected(),bookingId,AppSettings.getString(AppSettings.PREFERENCE_USER,AppSettings.SECURITYTOKEN)),ApiRequestTypes.RENTALCASHCOLLECTED);
    }
}
