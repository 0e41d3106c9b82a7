/*
 * Turns the rental ride screen's two requests into network calls and routes each reply back to
 * that screen. The constructor hands itself to an ApiResponsePresenter, so callApi results return
 * here through the IResponseInterface methods. Replies are sorted first by status code, then by
 * the request tag given to callApi, and the cast body goes to the matching view method.
 */
package com.garroro.hoy.driver.rentalRideDetails;

import com.garroro.hoy.driver.network.ApiRequestTypes;
import com.garroro.hoy.driver.network.ApiResponsePresenter;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.network.IRequestInterface;
import com.garroro.hoy.driver.network.IResponseInterface;
import com.garroro.hoy.driver.rentalRideDetails.model.RentalRideDetails;
import com.garroro.hoy.driver.rentalRideDetails.model.RentalSendInvoiceResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class RentalRideDetailPresenterImpl  implements IRentalRideDetailsPresenter, IResponseInterface {
    IRentalRideDetailsView iRentalRideDetailsView;
    IRequestInterface iRequestInterface;

    public RentalRideDetailPresenterImpl(IRentalRideDetailsView iRentalRideDetailsView) {
        this.iRentalRideDetailsView = iRentalRideDetailsView;
        // Passing this makes the presenter the listener for every request it starts.
        iRequestInterface = new ApiResponsePresenter(this);
    }

    @Override
    public void getRentalTripDetails(String bookingid,String token) {
        // Shown before the call is queued; onResponseSuccess or onResponseFailure hides it.
        iRentalRideDetailsView.showProgress();

        // The tag must equal the constant checked in onResponseSuccess.
        iRequestInterface.callApi(AppController.getInstance().service.getRentalTripDetail(bookingid,token), ApiRequestTypes.RentalTripDetails);


    }

    @Override
    public void sendRentalInvoice(String bookingid, String driverId, String CustomerId, String email) {
        iRentalRideDetailsView.showProgress();

        // The token is read from the user preferences here, not taken as a parameter as in
        // getRentalTripDetails.
        iRequestInterface.callApi(AppController.getInstance().service.sendRentalInvoice(bookingid,driverId,CustomerId,email,
                AppSettings.getString(AppSettings.PREFERENCE_USER,AppSettings.SECURITYTOKEN)), ApiRequestTypes.RENTALINVOICE);

    }

    @Override
    public void onResponseSuccess(Response response, String reqType) {
        // Hidden before any branch, so error replies close the progress dialog too.
        iRentalRideDetailsView.hideProgress();
        // 401 and 403 are checked before isSuccessful, so they reach onUnAuthorized; any other
        // non-2xx code, such as 500, goes to onServerError.
        if (response.code() == 403 || response.code() == 401) {
            iRentalRideDetailsView.onUnAuthorized();
        } else if (!response.isSuccessful()) {
            iRentalRideDetailsView.onServerError();
        } else {
            // Compared with ==, which matches only because the same constants are passed to
            // callApi and interned; a tag built at runtime with equal text would fall through both
            // branches.
            if (reqType == ApiRequestTypes.RentalTripDetails) {
                RentalRideDetails rentalRideDetails = (RentalRideDetails) response.body();
                iRentalRideDetailsView.onRentalRidetailsResponse(rentalRideDetails);
            } else if(reqType == ApiRequestTypes.RENTALINVOICE){
                RentalSendInvoiceResponse rentalSendInvoiceResponse= (RentalSendInvoiceResponse) response.body();
                iRentalRideDetailsView.onSendInvoiceResponse(rentalSendInvoiceResponse);
            }
        }

    }

    @Override
    public void onResponseFailure(String responseError) {
        // A failed call gets the same server error callback as a non-2xx reply.
        iRentalRideDetailsView.hideProgress();
        iRentalRideDetailsView.onServerError();
    }

    /**
     * The same answer reaches onResponseSuccess, which reports it.
     */
    @Override
    public void onErrorBody(ResponseBody errorMsg, String reqType) {

    }
}
