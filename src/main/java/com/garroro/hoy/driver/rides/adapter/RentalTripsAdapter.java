/*
 * Binds rental trip history to an AdapterView and chooses, for each row, between a booked-trip
 * layout and a completed or cancelled summary layout based on the trip's booking status. Each row
 * first writes its id, start time and source into both layouts; the status then decides which
 * layout is visible and which label and fare fill it. getItem and getItemId return only the
 * position. A tap stores the position and triggers notifyDataSetChanged, and the rebind of that
 * row passes its booking id to OnRideClick.onSelect.
 */
package com.garroro.hoy.driver.rides.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.rides.OnRideClick;
import com.garroro.hoy.driver.rides.model.RentalTripsList;

import java.util.ArrayList;

public class RentalTripsAdapter extends BaseAdapter {
    /**
     * Static, so all instances of this class share one list, and a newly constructed adapter
     * replaces it for the others too.
     */
    private static ArrayList<RentalTripsList> rentalTripsLists;
    private LayoutInflater inflater = null;
    public View vi;
    private Activity activity;
    private OnRideClick onRideClick;
    private int row_index = -1;


    public RentalTripsAdapter(Activity context, ArrayList<RentalTripsList> arrayList, OnRideClick onRideClick) {
        activity = context;
        this.rentalTripsLists = arrayList;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.onRideClick = onRideClick;

    }

    public int getCount() {
        return rentalTripsLists.size();

    }

    /**
     * Returns the position itself rather than the RentalTripsList entry.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }


    @SuppressLint("SetTextI18n")
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        vi = convertView;

        // Reuses the recycled row if one is given and inflates a new one otherwise.
        if (convertView == null) vi = inflater.inflate(R.layout.rental_trips_adapter, null);

        if (rentalTripsLists.size() == 0) {

            TextView noride = vi.findViewById(R.id.noride);
            noride.setVisibility(View.VISIBLE);
        }

        // Every view is looked up before the status branch because each branch fills a different
        // subset of them.
        TextView tripID = vi.findViewById(R.id.rental_tripID);
        TextView tripstartDate = vi.findViewById(R.id.rental_tripstartDate);
        TextView tripSource = vi.findViewById(R.id.rental_tripSource);
        TextView tripstatus = vi.findViewById(R.id.rental_tripstatus);
        ImageView carImage = vi.findViewById(R.id.rental_car_img);
        TextView rental_customer = vi.findViewById(R.id.rental_customer);
        ImageView userImage = vi.findViewById(R.id.rental_userImage);
        TextView carNumber = vi.findViewById(R.id.rental_carNumber);
        TextView trip_cat = vi.findViewById(R.id.rental_trip_cat);
        TextView booked_status = vi.findViewById(R.id.rental_booked_status);
        TextView estimate_fare = vi.findViewById(R.id.rental_estimate_fare);

        LinearLayout trip_bookedlayout = vi.findViewById(R.id.rental_trip_bookedlayout);
        LinearLayout success_cancel_layout = vi.findViewById(R.id.rental_success_cancel_layout);
        TextView success_tripID  = vi.findViewById(R.id.rental_success_tripID);
        TextView success_tripDate  = vi.findViewById(R.id.rental_success_tripDate);
        TextView success_tripSource  = vi.findViewById(R.id.rental_success_tripSource);
        LinearLayout success_vehicleDetail_layout = vi.findViewById(R.id.rental_success_vehicleDetail_layout);

        // The shared fields are written to both the booked and the summary views, so whichever
        // layout the status branch shows is already filled.
        tripID.setText(rentalTripsLists.get(position).getBookingId());
        tripstartDate.setText(rentalTripsLists.get(position).getPlannedStartTime());
        tripSource.setText(rentalTripsLists.get(position).getSource());
        success_tripID.setText(rentalTripsLists.get(position).getBookingId());
        success_tripDate.setText(rentalTripsLists.get(position).getPlannedStartTime());
        success_tripSource.setText(rentalTripsLists.get(position).getSource());

        // The status is trimmed and compared case-insensitively, so " Completed " matches, and a
        // null status throws NullPointerException here. Completed rows show the summary and
        // vehicle-detail layouts, a SUCCEEDED badge, the customer name in the carNumber view and
        // the actual fare in the fare view.
        if (rentalTripsLists.get(position).getBookingStatus().trim().equalsIgnoreCase("completed")) {
            success_cancel_layout.setVisibility(View.VISIBLE);
            success_vehicleDetail_layout.setVisibility(View.VISIBLE);
            trip_bookedlayout.setVisibility(View.GONE);
            tripstatus.setText("SUCCEEDED");
            tripstatus.setBackgroundColor(Color.parseColor("#078107"));
            carNumber.setText(rentalTripsLists.get(position).getCustomerName());
            estimate_fare.setText(rentalTripsLists.get(position).getActualFare());
        } else if (rentalTripsLists.get(position).getBookingStatus().trim().equalsIgnoreCase("cancelled")) {
            tripstatus.setText("CANCELLED");

            carNumber.setText(rentalTripsLists.get(position).getCustomerName());
            tripstatus.setBackgroundColor(Color.parseColor("#F20E51"));
            success_cancel_layout.setVisibility(View.VISIBLE);
            trip_bookedlayout.setVisibility(View.GONE);
            estimate_fare.setText(rentalTripsLists.get(position).getDriverCancelAmount());

        } else {
            success_cancel_layout.setVisibility(View.GONE);
            trip_bookedlayout.setVisibility(View.VISIBLE);
            booked_status.setText("On Trip");
            trip_cat.setText("Rental");
            rental_customer.setText(rentalTripsLists.get(position).getCustomerName());
        }

        // A listener is attached on every bind, so a recycled row reports the position it is
        // showing now.
        vi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only records the tap; for example, tapping row 4 sets row_index to 4,
                // notifyDataSetChanged causes the rows to rebind, and onSelect fires when position
                // 4 is bound.
                row_index = position;
                notifyDataSetChanged();

            }
        });

        // Fires once for the tapped row: the selection is cleared when reported.
        if (row_index == position) {
            row_index = -1;

            onRideClick.onSelect(rentalTripsLists.get(position).getBookingId());

        }

        return vi;

    }
}
