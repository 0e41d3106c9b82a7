/*
 * Starts the ride-list fetches for one driver, each authorised by a token; results come back
 * through IRidesView callbacks, not return values.
 */
package com.garroro.hoy.driver.rides;

public interface IRidesPresenter {

    void getUpcomingRides(String driverId ,String upComing, String securityToken);
    void getOnGoingRides(String driverId, String securityToken);
    void getTotalTrips(String driverId,String securityToken);
    void getRentalTrips(String driverId, String token);
    void getRentalUpcomingRides(String driverId, String upcoming, String token);
}
