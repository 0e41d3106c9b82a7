/*
 * Sends a trip rating and comment for one booking.
 */
package com.garroro.hoy.driver.issueRating;

public interface IIssueRatingPresenter {
    void postRating(String bookingId, String rating, String comment);
}
