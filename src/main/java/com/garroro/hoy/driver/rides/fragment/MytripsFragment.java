/*
 * Loads the signed-in driver's full trip history into a list and opens a ride's details when a row
 * is picked. onCreateView builds a RidesPresenterImpl with this fragment as its view and requests
 * the trips using the driver id and security token from the user preferences. The presenter
 * answers through totalTripsResponse, onUnauthorized or onServerError. TotalTripsAdapter receives
 * this fragment as its OnRideClick, so a tapped row comes back through onSelect with its booking
 * id.
 */
package com.garroro.hoy.driver.rides.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.rideDetails.RideDetailsActivity;
import com.garroro.hoy.driver.rides.IRidesPresenter;
import com.garroro.hoy.driver.rides.IRidesView;
import com.garroro.hoy.driver.rides.OnRideClick;
import com.garroro.hoy.driver.rides.RidesPresenterImpl;
import com.garroro.hoy.driver.rides.adapter.TotalTripsAdapter;
import com.garroro.hoy.driver.rides.model.OngoingList;
import com.garroro.hoy.driver.rides.model.RentalTripsList;
import com.garroro.hoy.driver.rides.model.RentalUpcomingList;
import com.garroro.hoy.driver.rides.model.TotalTripsList;
import com.garroro.hoy.driver.rides.model.UpComingList;

import java.util.ArrayList;

/**
 * Lists every trip of the signed-in driver; implements the rides view callbacks but only
 * totalTripsResponse fills anything, the other list callbacks are left empty.
 */
public class MytripsFragment extends Fragment implements IRidesView,OnRideClick {

    IRidesPresenter iRidesPresenter;
    ListView totalTripsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.mytrips_fragment, container, false);
        iRidesPresenter = new RidesPresenterImpl(this);
        // Both the driver id and the security token are read from the same PREFERENCE_USER store
        // that onUnauthorized wipes when the session expires.
        iRidesPresenter.getTotalTrips(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID), AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN));

        totalTripsList = (ListView) view.findViewById(R.id.totalTripsList);

        return view;
    }


    @Override
    public void upComingListResponse(ArrayList<UpComingList> upcomingList) {

    }

    @Override
    public void onGoingTripsResponse(ArrayList<OngoingList> ongoingList) {


    }

    @Override
    public void totalTripsResponse(final ArrayList<TotalTripsList> totalTripsList) {

        // A null list, or a list view field not yet assigned, throws NullPointerException here; it
        // is only printed, and the screen keeps whatever it showed before.
        try {

            // An empty reply installs no adapter, so the list stays blank on first load. Only the
            // first trip's planned start time is logged, as a sample of the reply.
            if (totalTripsList.size() > 0) {
                Log.d("trips", "response = " + totalTripsList.get(0).getPlannedStartTime());
                this.totalTripsList.setAdapter(new TotalTripsAdapter(getActivity(), totalTripsList,this));
            } else {
                Log.d("trips", "response = emptyrides");
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onUnauthorized() {
        // getActivity returns null once the fragment is detached, for example when the reply
        // arrives after the driver has left this screen. Returning early avoids calling getContext
        // and finish on a missing host.
        if (getActivity() == null) return;

        Toast.makeText(getContext(), "Your Session Has Expired Please Login Again", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        // The stored user data is cleared after the login screen starts, which drops the driver id
        // and token these requests send. Finishing the host activity then takes it off the back
        // stack.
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

    }

    @Override
    public void rentalUpcomingListResponse(ArrayList<RentalUpcomingList> rentalupcominglist) {

    }

    @Override
    public void onSelect(String bookingId) {
        // The booking id is passed to RideDetailsActivity under the extra key bookingId.
        Log.d("bookingId", "value:  " + bookingId);
        Intent totalTrips = new Intent(getActivity(), RideDetailsActivity.class);
        totalTrips.putExtra("bookingId", bookingId);
        startActivity(totalTrips);
    }
}
