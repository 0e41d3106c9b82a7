/*
 * Sends the daily, weekly or overall earnings request through one ApiResponsePresenter, tagging
 * each request with its type. Each answer is handled in a fixed order: a 401 or 403 means an
 * expired session, any other non-2xx code is a server error, and only then is the body cast to the
 * model matching the request type. Failed calls hide progress and report a server error. Every
 * path calls hideProgress first.
 */
package com.garroro.hoy.driver.earnings;

import com.garroro.hoy.driver.earnings.model.DailyEarningsResponse;
import com.garroro.hoy.driver.earnings.model.EarningsResponse;
import com.garroro.hoy.driver.earnings.model.WeeklyEarningResponse;
import com.garroro.hoy.driver.network.ApiRequestTypes;
import com.garroro.hoy.driver.network.ApiResponsePresenter;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.network.IRequestInterface;
import com.garroro.hoy.driver.network.IResponseInterface;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Presenter for the earnings fragments; progress shows for each call until its answer or failure.
 */
public class EarningsPresenterImpl implements IEarningsPresenter, IResponseInterface {
    IEarningsView iEarningsView;
    IRequestInterface iRequestInterface;

    public EarningsPresenterImpl(IEarningsView iEarningsView) {
        this.iEarningsView = iEarningsView;
        // Answers for all three request kinds come back through this single helper, so reqType is
        // the only way to tell them apart.
        iRequestInterface = new ApiResponsePresenter(this);
    }

    @Override
    public void getDailyEarnings(String driverId) {
        // Progress is shown per call; the answer handlers below hide it.
        iEarningsView.showProgress();
        // The token is read from stored preferences on each call, so a newly saved token is used
        // at once.
        iRequestInterface.callApi(AppController.getInstance().service.getDailyEarnings(driverId,
                AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.DAILYEARNINGS);
    }

    @Override
    public void getWeeklyEarnings(String driverId) {
        iEarningsView.showProgress();
        iRequestInterface.callApi(AppController.getInstance().service.getWeeklyEarnings(driverId,
                AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.WEEKLYEARNINGS);
    }

    @Override
    public void getDriverEarnings(String driverId) {
        iEarningsView.showProgress();
        iRequestInterface.callApi(AppController.getInstance().service.getDriverEarnings(driverId,
                AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.DRIVEREARNINGS);
    }

    @Override
    public void onResponseSuccess(Response response, String reqType) {
        iEarningsView.hideProgress();
        // Checked before isSuccessful, since 401 and 403 are also unsuccessful codes and would
        // otherwise count as server errors.
        if (response.code() == 403 || response.code() == 401) {
            iEarningsView.onUnAuthorized();
        } else if (!response.isSuccessful()) {
            iEarningsView.onServerError();
        } else {
            // Each cast must match the body type of the service call sent with that request type.
            // An unknown type gets no callback beyond the hidden progress.
            if (reqType == ApiRequestTypes.DAILYEARNINGS) {
                iEarningsView.onDailyEarningsResponse((DailyEarningsResponse) response.body());
            } else if (reqType == ApiRequestTypes.WEEKLYEARNINGS) {
                iEarningsView.onWeeklyEarningsResponse((WeeklyEarningResponse) response.body());
            } else if (reqType == ApiRequestTypes.DRIVEREARNINGS) {
                iEarningsView.onDriverEarningsResponse((EarningsResponse) response.body());
            }
        }
    }

    @Override
    public void onResponseFailure(String responseError) {
        // A call that never got an HTTP answer is shown to the user as a server error too.
        iEarningsView.hideProgress();
        iEarningsView.onServerError();
    }

    @Override
    public void onErrorBody(ResponseBody errorBody, String reqType) {
        // The same answer reaches onResponseSuccess, which reports it.
    }
}
