/*
 * Each request method shows progress and builds a Retrofit call from AppController's shared
 * service. It hands that call, with a request tag, to ApiResponsePresenter, which reports back
 * here. onResponseSuccess hides progress, treats 401 or 403 as a lost session, and otherwise casts
 * the body to the model matching the tag before passing it to the view. Only one progress
 * indicator is shared, so overlapping requests share it.
 */
package com.garroro.hoy.driver.rideDetails;

import com.garroro.hoy.driver.network.ApiRequestTypes;
import com.garroro.hoy.driver.network.ApiResponsePresenter;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppParams;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.network.IRequestInterface;
import com.garroro.hoy.driver.network.IResponseInterface;
import com.garroro.hoy.driver.rideDetails.model.CancelTripResponse;
import com.garroro.hoy.driver.rideDetails.model.InvoiceResponse;
import com.garroro.hoy.driver.rideDetails.model.RideDetails;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Presenter for the ride details screen: loads the booking, cancels it and emails its invoice.
 * Each answer is routed by the tag passed to callApi.
 */
public class RidesDetailPresenterImpl implements IRideDetailPresenter, IResponseInterface {
    IRideDetailView iRideDetailView;
    IRequestInterface iRequestInterface;

    public RidesDetailPresenterImpl(IRideDetailView iRideDetailView) {
        this.iRideDetailView = iRideDetailView;
        // ApiResponsePresenter receives this object as its callback, so every reply to callApi
        // lands in onResponseSuccess or the two methods after it.
        iRequestInterface = new ApiResponsePresenter(this);
    }

    @Override
    public void getBookingDetail(String bookingId, String securityToken) {
        iRideDetailView.showProgress();
        // The token comes from the caller here, while the two methods below read it from the saved
        // PREFERENCE_USER settings.
        iRequestInterface.callApi(AppController.getInstance().service.getRideDetails(bookingId, securityToken), ApiRequestTypes.RIDEDETAILS);
    }

    @Override
    public void onCanelTrip(String bookingId) {
        iRideDetailView.showProgress();
        // The request body comes from AppParams.postCancel, and the security token is read from
        // preferences at call time.
        iRequestInterface.callApi(AppController.getInstance().service.cancelTrip(AppParams.getInstance().postCancel(), bookingId,
                AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.CANCELTRIP);
    }

    @Override
    public void sendInvoice(String bookingId, String driverID, String userId, String emailID) {
        iRideDetailView.showProgress();
        // The booking, driver, user and email ids all go to getInvoice unchanged, along with the
        // saved token.
        iRequestInterface.callApi(AppController.getInstance().service.getInvoice(bookingId, driverID, userId, emailID,
                AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.EMAIL_INVOICE);
    }

    @Override
    public void onResponseSuccess(Response response, String reqType) {
        // Progress is hidden first, so every success path, including unauthorized, dismisses it.
        iRideDetailView.hideProgress();
        // On 401 or 403 no body is cast; the view gets onUnAuthorized instead.
        if (response.code() == 403 || response.code() == 401) {
            iRideDetailView.onUnAuthorized();
        } else {
            // Each tag must match the call it was sent with, or the cast throws
            // ClassCastException. For example, RIDEDETAILS came from getRideDetails, whose body is
            // RideDetails. A tag matching no branch only hides progress. For other non-2xx codes
            // Retrofit's body() is null, so the view then receives null.
            if (reqType == ApiRequestTypes.RIDEDETAILS) {
                RideDetails rideDetails = (RideDetails) response.body();
                iRideDetailView.onSuccessResponse(rideDetails);
            } else if (reqType == ApiRequestTypes.CANCELTRIP) {
                CancelTripResponse cancelTripResponse = (CancelTripResponse) response.body();
                iRideDetailView.onCancelResponse(cancelTripResponse);
            } else if (reqType == ApiRequestTypes.EMAIL_INVOICE) {
                InvoiceResponse invoiceResponse = (InvoiceResponse) response.body();
                iRideDetailView.onEmailInvoiceResponse(invoiceResponse);
            }
        }
    }

    @Override
    public void onResponseFailure(String responseError) {

    }

    @Override
    public void onErrorBody(ResponseBody errorMsg, String reqType) {

    }
}
