/*
 * Shows the driver's upcoming trips and falls back to upcoming rental trips when there are none.
 * onCreateView asks a RidesPresenterImpl for the upcoming rides assigned to this driver.
 * upComingListResponse then takes one of two paths: it either fills the first list and hides the
 * rental list, or, on an empty reply, sends a second request whose answer lands in
 * rentalUpcomingListResponse. Each list's adapter calls back through a different click interface.
 * Regular picks reach onSelect and rental picks reach onRentalSelect, and the two open different
 * detail screens.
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
import android.widget.TextView;
import android.widget.Toast;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.rentalRideDetails.RentalRideDetailsActivity;
import com.garroro.hoy.driver.rideDetails.RideDetailsActivity;
import com.garroro.hoy.driver.rides.IRidesPresenter;
import com.garroro.hoy.driver.rides.IRidesView;
import com.garroro.hoy.driver.rides.OnupcomingClick;
import com.garroro.hoy.driver.rides.RentalUpcomingClick;
import com.garroro.hoy.driver.rides.RidesPresenterImpl;
import com.garroro.hoy.driver.rides.adapter.RentalUpcomingTripsAdapter;
import com.garroro.hoy.driver.rides.adapter.UpcomingTripsAdapter;
import com.garroro.hoy.driver.rides.model.OngoingList;
import com.garroro.hoy.driver.rides.model.RentalTripsList;
import com.garroro.hoy.driver.rides.model.RentalUpcomingList;
import com.garroro.hoy.driver.rides.model.TotalTripsList;
import com.garroro.hoy.driver.rides.model.UpComingList;

import java.util.ArrayList;

public class UpcomingTripsFragment extends Fragment implements IRidesView,OnupcomingClick,RentalUpcomingClick {

    IRidesPresenter iRidesPresenter;

    ListView upcomcoming_list;
    TextView noListText;
    ListView rental_upcomcoming_list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.upcomingtrips_fragment, container, false);
        iRidesPresenter = new RidesPresenterImpl(this);
        // The literal assignedDriver is sent as the second argument. The rental follow-up request
        // in upComingListResponse sends the same literal.
        iRidesPresenter.getUpcomingRides(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID), "assignedDriver", AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN));
        upcomcoming_list = (ListView) view.findViewById(R.id.upcomcoming_list);
        rental_upcomcoming_list = (ListView) view.findViewById(R.id.rental_upcomcoming_list);
        return view;
    }

    @Override
    public void upComingListResponse(ArrayList<UpComingList> upcomingList) {

        try {

            // Example: a reply of 0 trips triggers getRentalUpcomingRides and leaves the rental
            // list visible for its answer. A reply of 3 trips sets the upcoming adapter and hides
            // the rental list, and no rental request is made. A null list throws instead, so
            // neither path runs.
            if (upcomingList.size() <= 0) {

                iRidesPresenter.getRentalUpcomingRides(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID), "assignedDriver", AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN));

            } else {

                upcomcoming_list.setAdapter(new UpcomingTripsAdapter(getActivity(), upcomingList,this));
                // Hiding the rental list means only regular upcoming trips are shown whenever at
                // least one exists.
                rental_upcomcoming_list.setVisibility(View.GONE);
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGoingTripsResponse(ArrayList<OngoingList> ongoingList) {

    }

    @Override
    public void totalTripsResponse(ArrayList<TotalTripsList> totalTripsList) {

    }

    @Override
    public void onUnauthorized() {
        // getActivity is null once the fragment is detached, so the handler returns before using
        // the context or finishing the host.
        if (getActivity() == null) return;

        Toast.makeText(getContext(), "Your Session Has Expired Please Login Again", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        // Clearing PREFERENCE_USER removes the driver id and token that both upcoming requests
        // send.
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

        try {
                // Unlike the other handlers, this has no size check, so an empty reply still
                // installs an adapter. The list's visibility is left as upComingListResponse set
                // it.
                rental_upcomcoming_list.setAdapter(new RentalUpcomingTripsAdapter(getActivity(), rentalupcominglist, this));
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onSelect(String bookingId) {
        // Regular upcoming trips open RideDetailsActivity; the id is also logged under the tag
        // outstationId.
        Log.d("outstationId",bookingId);
        Intent upcomingIntent = new Intent(getActivity(), RideDetailsActivity.class);
        upcomingIntent.putExtra("bookingId",bookingId);
        startActivity(upcomingIntent );
    }

    @Override
    public void onRentalSelect(String bookingId) {
        // Rental picks come from RentalUpcomingTripsAdapter through RentalUpcomingClick. They open
        // RentalRideDetailsActivity, passing the id under the same bookingId key.
        Log.d("RentalID",bookingId);
        Intent rentalintent  = new Intent(getActivity(), RentalRideDetailsActivity.class);
        rentalintent .putExtra("bookingId",bookingId);
        startActivity(rentalintent );
    }
}
