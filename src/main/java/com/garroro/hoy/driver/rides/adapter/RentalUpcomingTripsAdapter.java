/*
 * Binds upcoming rental trips to an AdapterView, one row per trip with booking id, customer name,
 * scheduled start time and source. getItem and getItemId return the position rather than the trip.
 * A tap stores the row position and calls notifyDataSetChanged. When getView rebinds that
 * position, it logs the position, clears it and passes the trip's booking id to
 * RentalUpcomingClick.onRentalSelect.
 */
package com.garroro.hoy.driver.rides.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.rides.RentalUpcomingClick;
import com.garroro.hoy.driver.rides.model.RentalUpcomingList;

import java.util.ArrayList;

public class RentalUpcomingTripsAdapter extends BaseAdapter {
    /**
     * Static, so one list is shared by every instance of this class, and each constructor call
     * replaces it.
     */
    private static ArrayList<RentalUpcomingList> rentalUpcomingLists;
    private LayoutInflater inflater = null;
    private Activity activity;
    private RentalUpcomingClick rentalUpcomingClick;
    /**
     * Public field holding the row view most recently built or reused by getView; each call
     * overwrites it.
     */
    public View Rvi;
    private int row_index  = -1;
    public RentalUpcomingTripsAdapter(Activity context,
                               ArrayList<RentalUpcomingList> arrayList, RentalUpcomingClick rentalUpcomingClick) {
        activity = context;
        this.rentalUpcomingLists = arrayList;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rentalUpcomingClick = rentalUpcomingClick;

    }

    public int getCount() {
        return rentalUpcomingLists.size();

    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }


    @SuppressLint("SetTextI18n")
    public View getView(final int position, View convertView,
                        ViewGroup parent) {


            Rvi = convertView;
            // A new row is inflated only when no recycled view is supplied.
            if (convertView == null)
                Rvi = inflater.inflate(R.layout.rental_upcoming_trips_adapter_layout, null);

            if (rentalUpcomingLists.size() == 0) {

                TextView noride = Rvi.findViewById(R.id.rental_noride);
                noride.setVisibility(View.VISIBLE);
            }

            final TextView rental_tripID = Rvi.findViewById(R.id.rental_tripID);
            rental_tripID.setText(rentalUpcomingLists.get(position).getBookingId());
            final TextView rental_customer_name =  Rvi.findViewById(R.id.rental_customer_name);
            rental_customer_name.setText(rentalUpcomingLists.get(position).getCustomerName());
            final TextView rental_scheduledDate = Rvi.findViewById(R.id.rental_scheduledDate);
            rental_scheduledDate.setText(rentalUpcomingLists.get(position).getPlannedStartTime());
            final TextView rental_tripSource = Rvi.findViewById(R.id.rental_tripSource);
            rental_tripSource.setText(rentalUpcomingLists.get(position).getSource());


            // The listener is replaced on each bind, so a recycled row always reports the position
            // it currently shows.
            Rvi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // Only records the tap; for example, tapping row 1 sets row_index to 1, and the
                // callback runs when getView next binds position 1.
                row_index = position;

                notifyDataSetChanged();
                }
            });

            // Fires once for the tapped row: the selection is cleared when reported.
            if (row_index == position) {
            // Logged before the reset, so the log shows the tapped position rather than -1.
            Log.d("upcoming------>",String.valueOf(row_index));
                row_index = -1;
                // Reports through RentalUpcomingClick.onRentalSelect, not OnRideClick, and passes
                // the booking id.
                rentalUpcomingClick.onRentalSelect(rentalUpcomingLists.get(position).getBookingId());
            }

        return Rvi;

    }
}
