package com.garroro.hoy.driver.earnings;

/**
 * Earnings requests for a driver; results come back through IEarningsView.
 */
public interface IEarningsPresenter {

    void getDailyEarnings(String driverId);

    void getWeeklyEarnings(String driverId);

    /**
     * Uses the same stored token as the other two calls. The answer comes back through
     * onDriverEarningsResponse.
     */
    void getDriverEarnings(String driverId);
}
