/*
 * Callbacks the rating presenter drives: progress, rating result, expired session, server error.
 */
package com.garroro.hoy.driver.issueRating;

import com.garroro.hoy.driver.issueRating.model.RatingResponse;

public interface IIssueRatingView {
    void onratingResponse(RatingResponse resonse);

    void onUnAuthorized();

    void showProgress();

    void hideProgress();

    void onServerError();

}
