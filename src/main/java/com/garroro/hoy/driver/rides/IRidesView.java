/*
 * Receives the outcome of ride-list requests, with one callback per list type that carries the
 * parsed list, plus error callbacks. RidesPresenterImpl checks for 401 and 403 before it calls any
 * list callback.
 */
package com.garroro.hoy.driver.rides;

import com.garroro.hoy.driver.rides.model.OngoingList;
import com.garroro.hoy.driver.rides.model.RentalTripsList;
import com.garroro.hoy.driver.rides.model.RentalUpcomingList;
import com.garroro.hoy.driver.rides.model.TotalTripsList;
import com.garroro.hoy.driver.rides.model.UpComingList;

import java.util.ArrayList;

public interface IRidesView {

    void upComingListResponse(ArrayList<UpComingList> upComingList);
    void onGoingTripsResponse(ArrayList<OngoingList> onGoingList);
    void totalTripsResponse(ArrayList<TotalTripsList> totalTripsList);
    void rentalUpcomingListResponse(ArrayList<RentalUpcomingList> rentalUpcomingList);
    void getRentalTripsResponse(ArrayList<RentalTripsList> rentalTripsList);
    /**
     * Called for 401 or 403 answers, whatever list was requested.
     */
    void onUnauthorized();
    /**
     * Called when a request gets no answer or the server answers with another error.
     */
    void onServerError();
}
