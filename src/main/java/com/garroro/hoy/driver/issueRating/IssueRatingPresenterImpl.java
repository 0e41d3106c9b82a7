/*
 * Sends a rating request through ApiResponsePresenter and turns the result into view callbacks.
 * postRating shows progress and starts a call tagged RATING; the network layer then answers
 * through onResponseSuccess or onResponseFailure, and both hide progress before reporting to the
 * view.
 */
package com.garroro.hoy.driver.issueRating;

import com.garroro.hoy.driver.issueRating.model.RatingResponse;
import com.garroro.hoy.driver.network.ApiRequestTypes;
import com.garroro.hoy.driver.network.ApiResponsePresenter;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppParams;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.network.IRequestInterface;
import com.garroro.hoy.driver.network.IResponseInterface;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class IssueRatingPresenterImpl implements IResponseInterface, IIssueRatingPresenter {

    IIssueRatingView issueRatingView;
    IRequestInterface iRequestInterface;

    public IssueRatingPresenterImpl(IIssueRatingView issueRatingView) {
        this.issueRatingView = issueRatingView;
        iRequestInterface = new ApiResponsePresenter(this);
    }


    @Override
    public void onResponseSuccess(Response response, String reqType) {
        issueRatingView.hideProgress();

        // 401 and 403 are checked first because both mean the session is no longer accepted; the
        // general failure test below would otherwise catch them.
        if (response.code() == 403 || response.code() == 401) {
            issueRatingView.onUnAuthorized();

        } else if (!response.isSuccessful()) {
            issueRatingView.onServerError();
        } else {
            // Reference comparison: matches only when the same RATING constant passed to callApi
            // comes back.
            if (reqType == ApiRequestTypes.RATING) {
                RatingResponse feedbackResponse = (RatingResponse) response.body();
                issueRatingView.onratingResponse(feedbackResponse);
            }
        }
    }

    @Override
    public void onResponseFailure(String responseError) {
        issueRatingView.hideProgress();
        issueRatingView.onServerError();
    }

    @Override
    public void onErrorBody(ResponseBody responseBody, String reqType) {
        // The same answer reaches onResponseSuccess, which reports it.
    }

    @Override
    public void postRating(String bookingId, String rating, String comment) {
        issueRatingView.showProgress();
        // Builds the body from rating and comment, sends bookingId and the stored security token
        // with it, and tags the call RATING for routing.
        iRequestInterface.callApi(AppController.getInstance().service.postRating(AppParams.getInstance().postRating(rating, comment), bookingId, AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.RATING);
    }
}
