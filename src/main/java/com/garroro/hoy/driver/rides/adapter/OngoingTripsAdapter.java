/*
 * Binds a list of ongoing trips to an AdapterView, one row per trip showing its booking id,
 * planned start time, customer name, source and destination. getCount and getView read the list
 * passed to the constructor, while getItem and getItemId just return the position. A row tap does
 * not report straight away: it stores the position and calls notifyDataSetChanged, and the next
 * getView for that position passes the trip's booking id to OnRideClick.onSelect.
 */
package com.garroro.hoy.driver.rides.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.rides.OnRideClick;
import com.garroro.hoy.driver.rides.model.OngoingList;

import java.util.ArrayList;

public class OngoingTripsAdapter extends BaseAdapter {

    /**
     * Static, so every instance of this class shares one list; constructing another adapter
     * replaces the list that earlier instances read.
     */
    private static ArrayList<OngoingList> ongoingLists;
    private LayoutInflater inflater = null;
    public View vi;
    private Activity activity;
    private OnRideClick onRideClick;
    private int row_index = -1;


    public OngoingTripsAdapter(Activity context,
                               ArrayList<OngoingList> arrayList, OnRideClick onRideClick) {
        activity = context;
        this.ongoingLists = arrayList;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.onRideClick = onRideClick;

    }

    public int getCount() {
        return ongoingLists.size();

    }

    public Object getItem(int position) {
        // Returns the boxed position, not the OngoingList entry, so a caller has to index the list
        // itself to reach the trip.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }


    @SuppressLint("SetTextI18n")
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        vi = convertView;
        // Reuses the recycled row when one is supplied and inflates a fresh one otherwise.
        if (convertView == null) vi = inflater.inflate(R.layout.ongoingtrips_adapter, null);

        if (ongoingLists.size() == 0) {

            TextView noride = vi.findViewById(R.id.noride);
            noride.setVisibility(View.VISIBLE);
        }

        TextView tripID = vi.findViewById(R.id.tripID);
        tripID.setText(ongoingLists.get(position).getBookingId());
        TextView bookingDate = vi.findViewById(R.id.bookingDate);
        bookingDate.setText(ongoingLists.get(position).getPlannedStartTime());
        TextView ongoing_customer_name = vi.findViewById(R.id.ongoing_customer_name);
        ongoing_customer_name.setText(ongoingLists.get(position).getCustomerName());
        TextView tripSource = vi.findViewById(R.id.tripSource);
        tripSource.setText(ongoingLists.get(position).getSource());
        TextView tripDestination = vi.findViewById(R.id.tripDestination);
        tripDestination.setText(ongoingLists.get(position).getDestination());

        // A new listener is attached on every bind, so a recycled view reports the position it
        // currently shows, captured through the final parameter.
        vi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only records the tap and asks for a rebind; for example, tapping row 2 sets
                // row_index to 2, and onSelect runs when getView next binds position 2.
                row_index = position;
                notifyDataSetChanged();

            }
        });

        // Fires once for the tapped row: the selection is cleared when reported.
        if (row_index == position) {
            row_index = -1;

            onRideClick.onSelect(ongoingLists.get(position).getBookingId());

        }

        return vi;

    }
}
