/*
 * Requests the driver's rental trips and shows them in a list; tapping one opens the rental ride
 * details screen. onCreateView wires a RidesPresenterImpl to this fragment and asks for rental
 * trips using the stored driver id and security token. The answer arrives in
 * getRentalTripsResponse, which attaches a RentalTripsAdapter that reports taps back through
 * onSelect. Session expiry and server failures come through onUnauthorized and onServerError.
 */
package com.garroro.hoy.driver.rides.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.rentalRideDetails.RentalRideDetailsActivity;
import com.garroro.hoy.driver.rides.IRidesPresenter;
import com.garroro.hoy.driver.rides.IRidesView;
import com.garroro.hoy.driver.rides.OnRideClick;
import com.garroro.hoy.driver.rides.RidesPresenterImpl;
import com.garroro.hoy.driver.rides.adapter.RentalTripsAdapter;
import com.garroro.hoy.driver.rides.model.OngoingList;
import com.garroro.hoy.driver.rides.model.RentalTripsList;
import com.garroro.hoy.driver.rides.model.RentalUpcomingList;
import com.garroro.hoy.driver.rides.model.TotalTripsList;
import com.garroro.hoy.driver.rides.model.UpComingList;

import java.util.ArrayList;

/**
 * Implements every rides view callback, but only getRentalTripsResponse, onUnauthorized,
 * onServerError and onSelect do anything; the other list callbacks are empty.
 */
public class RentalTripsFragment extends Fragment implements IRidesView, OnRideClick {

    IRidesPresenter iRidesPresenter;
    ListView rental_TripsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.rental_trips_fragment, container, false);
        iRidesPresenter = new RidesPresenterImpl(this);
        // Driver id and token are taken from PREFERENCE_USER, the store that onUnauthorized wipes
        // on an expired session.
        iRidesPresenter.getRentalTrips(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID), AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN));
        rental_TripsList = (ListView) v.findViewById(R.id.rental_TripsList);

        return v;
    }

    @Override
    public void upComingListResponse(ArrayList<UpComingList> upcomingList) {

    }

    @Override
    public void onGoingTripsResponse(ArrayList<OngoingList> ongoingList) {

    }

    @Override
    public void totalTripsResponse(ArrayList<TotalTripsList> totalTripsList) {

    }

    @Override
    public void onUnauthorized() {
        // The reply can arrive after the fragment is detached, when getActivity is null. Returning
        // here avoids touching a missing context or host.
        if (getActivity() == null) return;


        Toast.makeText(getContext(), "Your Session Has Expired Please Login Again", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        // Wiping PREFERENCE_USER drops the stored driver id and token. The host activity is then
        // finished so the driver continues from the login screen.
        AppSettings.clearData(AppSettings.PREFERENCE_USER);
        getActivity().finish();
    }

    @Override
    public void onServerError() {
        if (getActivity() == null) return;
        Toast.makeText(getContext(), "Server Not Responding plz wait", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getRentalTripsResponse(ArrayList<RentalTripsList> rentaltripsList) {

        // A null reply or an unassigned list view throws NullPointerException, which is printed
        // and otherwise ignored.
        try {

            // An empty reply attaches no adapter, so the list simply stays blank.
            if (rentaltripsList.size() > 0) {
                rental_TripsList.setAdapter(new RentalTripsAdapter(getActivity(), rentaltripsList,this));
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void rentalUpcomingListResponse(ArrayList<RentalUpcomingList> rentalupcominglist) {

    }

    @Override
    public void onSelect(String bookingId) {
        // Rental trips open RentalRideDetailsActivity rather than RideDetailsActivity; the booking
        // id travels under the key bookingId.
        Intent rentalIntent = new Intent(getActivity(), RentalRideDetailsActivity.class);
        rentalIntent.putExtra("bookingId",bookingId);
        startActivity(rentalIntent );
    }
}
