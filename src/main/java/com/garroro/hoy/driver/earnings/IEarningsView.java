/*
 * Callbacks the earnings presenter makes: one typed result per request kind, plus progress,
 * expired session and server error signals.
 */
package com.garroro.hoy.driver.earnings;

import com.garroro.hoy.driver.earnings.model.DailyEarningsResponse;
import com.garroro.hoy.driver.earnings.model.EarningsResponse;
import com.garroro.hoy.driver.earnings.model.WeeklyEarningResponse;

/**
 * Callbacks of the earnings presenter; onUnAuthorized replaces the result on a 401 or 403.
 */
public interface IEarningsView {

    void onDailyEarningsResponse(DailyEarningsResponse dailyEarningsResponse);

    void onWeeklyEarningsResponse(WeeklyEarningResponse weeklyEarningResponse);

    void onDriverEarningsResponse(EarningsResponse earningsResponse);

    void onUnAuthorized();

    void showProgress();

    void hideProgress();

    /**
     * Called for non-2xx answers other than 401 and 403, and for calls that failed before any
     * answer.
     */
    void onServerError();
}
