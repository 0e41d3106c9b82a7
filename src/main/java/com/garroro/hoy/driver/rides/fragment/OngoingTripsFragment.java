/*
 * Fetches the driver's ongoing trips, lists them, and sends a tapped trip to the ride details
 * screen. onCreateView creates a RidesPresenterImpl bound to this fragment and requests ongoing
 * rides with the stored driver id and security token. Replies come back through
 * onGoingTripsResponse, onUnauthorized or onServerError. OngoingTripsAdapter gets this fragment as
 * its click listener, so a chosen row reaches onSelect with its booking id.
 */
package com.garroro.hoy.driver.rides.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.garroro.hoy.driver.rides.adapter.OngoingTripsAdapter;
import com.garroro.hoy.driver.rides.model.OngoingList;
import com.garroro.hoy.driver.rides.model.RentalTripsList;
import com.garroro.hoy.driver.rides.model.RentalUpcomingList;
import com.garroro.hoy.driver.rides.model.TotalTripsList;
import com.garroro.hoy.driver.rides.model.UpComingList;

import java.util.ArrayList;

/**
 * Shows the driver's ongoing trips; only onGoingTripsResponse is handled, the other list callbacks
 * are left empty.
 */
public class OngoingTripsFragment extends Fragment implements IRidesView, OnRideClick {

    LinearLayout ongoing_trips_adapter;
    ListView ongoingTripsList;

    IRidesPresenter iRidesPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.ongoing_trips_fragment, container, false);
        iRidesPresenter = new RidesPresenterImpl(this);
        // Credentials come from the PREFERENCE_USER store, the same store onUnauthorized clears.
        iRidesPresenter.getOnGoingRides(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID), AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN));

        ongoingTripsList = (ListView) view.findViewById(R.id.ongoingTripsList);

        return view;
    }


    @Override
    public void upComingListResponse(ArrayList<UpComingList> upcomingList) {

    }

    @Override
    public void onGoingTripsResponse(ArrayList<OngoingList> ongoingList) {

        // A null reply list, or a list view not yet assigned, lands in this catch. It is only
        // printed, so the list is left unchanged.
        try {
            // With zero ongoing trips no adapter is set. On first load the list view therefore
            // stays empty, and no message is shown.
            if (ongoingList.size() > 0) {
                ongoingTripsList.setAdapter(new OngoingTripsAdapter(getActivity(), ongoingList, this));
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void totalTripsResponse(ArrayList<TotalTripsList> totalTripsList) {

    }

    @Override
    public void onUnauthorized() {
        // A detached fragment has no activity, so the handler stops here instead of calling
        // getContext and finish on a missing host.
        if (getActivity() == null) return;
        Toast.makeText(getContext(), "Your Session Has Expired Please Login Again", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        // Clearing the user preferences removes the stored driver id and token. Finishing the
        // activity keeps the expired screen out of the back stack.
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
        // Ongoing trips open the same RideDetailsActivity as the full history, with the id carried
        // under the key bookingId.
        Intent ongoingIntent = new Intent(getActivity(), RideDetailsActivity.class);
        ongoingIntent.putExtra("bookingId", bookingId);
        startActivity(ongoingIntent);
    }
}
