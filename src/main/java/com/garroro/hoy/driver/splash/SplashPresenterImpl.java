/*
 * Fetches a driver's current trip, booking payment and rental trip status, and hands each parsed
 * answer to the splash view. Each request method shows progress, then passes a network call to an
 * ApiResponsePresenter together with a request-type tag. The call is built from the driver id and
 * the security token saved in the PREFERENCE_USER settings. The helper answers through
 * onResponseSuccess with that tag, where the matching branch hides progress, casts the body to its
 * model and forwards it. A request that never reaches the server goes to onResponseFailure
 * instead.
 */
package com.garroro.hoy.driver.splash;

import android.util.Log;

import com.garroro.hoy.driver.network.ApiRequestTypes;
import com.garroro.hoy.driver.network.ApiResponsePresenter;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.network.IRequestInterface;
import com.garroro.hoy.driver.network.IResponseInterface;
import com.garroro.hoy.driver.splash.model.BookingPaymentStatusResponse;
import com.garroro.hoy.driver.splash.model.RentalTripResponse;
import com.garroro.hoy.driver.splash.model.TripResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class SplashPresenterImpl implements IResponseInterface, ISplashPresenter {
    ISplashView iSplashView;
    IRequestInterface iRequestInterface;

    public SplashPresenterImpl(ISplashView iSplashView) {
        this.iSplashView = iSplashView;
        // The helper keeps this presenter as its callback target, so answers to requests made here
        // come back to the three response methods below.
        this.iRequestInterface = new ApiResponsePresenter(this);
    }


    @Override
    public void getTripStatus(String driverID) {
        // Progress is shown before the request; a matched branch below or a failed request hides
        // it again.
        iSplashView.showProgress();
        iRequestInterface.callApi(AppController.getInstance().service.getTripStatus(driverID,
                AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.GETTRIPSTATUS);
    }

    @Override
    public void bookingPayemntStatus(String driverID) {
        // Same show-then-call order as getTripStatus; the PaymentStatus tag sends the answer to
        // the payment branch.
        iSplashView.showProgress();
        iRequestInterface.callApi(AppController.getInstance().service.getPaymentStatus(driverID,
                AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.PaymentStatus);

    }

    @Override
    public void getRentalTripStatus(String driverID) {

        iSplashView.showProgress();
        iRequestInterface.callApi(AppController.getInstance().service.getRentaltrips(driverID,
                AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.RENTALTRIPSTATUS);
    }

    @Override
    public void onResponseSuccess(Response response_, String reqType) {
        // The status code is only logged, so a matching branch runs for any code, error codes
        // included.
        Log.d("responseCode-->",String.valueOf(response_.code()));
        // The tag must be the same constant passed to callApi in getTripStatus, or no branch runs
        // and progress stays visible.
        if (reqType == ApiRequestTypes.GETTRIPSTATUS) {
            iSplashView.hideProgress();
            // The cast succeeds only if the body is a TripResponse or null; a null body is
            // forwarded unchanged.
            TripResponse tripResponse = (TripResponse) response_.body();
            iSplashView.onTripStatus(tripResponse);
        } else if (reqType == ApiRequestTypes.PaymentStatus) {
            iSplashView.hideProgress();
            BookingPaymentStatusResponse bookingPaymentStatusResponse = (BookingPaymentStatusResponse) response_.body();
            iSplashView.onPaymentStatusResponse(bookingPaymentStatusResponse);
        } else if (reqType == ApiRequestTypes.RENTALTRIPSTATUS) {
            iSplashView.hideProgress();
            RentalTripResponse rentalTripResponse = (RentalTripResponse) response_.body();
            iSplashView.onRentalTripStatus(rentalTripResponse);

        }
    }

    @Override
    public void onResponseFailure(String responseError) {
        // Progress is hidden before the error is reported, the order the view's onServerError
        // contract states.
        iSplashView.hideProgress();
        iSplashView.onServerError();
    }

    @Override
    public void onErrorBody(ResponseBody responseBodyError, String reqType) {
        // The same answer reaches onResponseSuccess next, whose branch passes its null body on.
    }
}
