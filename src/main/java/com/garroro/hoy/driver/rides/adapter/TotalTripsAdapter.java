/*
 * Binds the driver's full trip list to an AdapterView, one row per trip with booking id, planned
 * start time, source, destination, customer name and a status badge. The badge depends on the
 * trimmed booking status: completed trips show fixed text, cancelled trips show the stored status,
 * and any other status shows an empty badge. getItem and getItemId return the position. A tap
 * stores the position and calls notifyDataSetChanged, and the rebind of that row sends its booking
 * id to OnRideClick.onSelect.
 */
package com.garroro.hoy.driver.rides.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.rides.OnRideClick;
import com.garroro.hoy.driver.rides.model.TotalTripsList;

import java.util.ArrayList;

public class TotalTripsAdapter extends BaseAdapter {

	/**
	 * Static, so every instance of this class reads the same list, and constructing another
	 * adapter swaps it for all of them.
	 */
	private static ArrayList<TotalTripsList> totalTripsLists;
	private LayoutInflater inflater = null;
	public  View vi;

	private Activity activity;
	private OnRideClick onRideClick;
	private int row_index  = -1;
	public TotalTripsAdapter(Activity context, ArrayList<TotalTripsList> arrayList, OnRideClick onRideClick)
	{

		activity = context;
		this.totalTripsLists = arrayList;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.onRideClick = onRideClick;

	}


	public int getCount() {
		return totalTripsLists.size();

	}

	public Object getItem(int position) {
		// Returns the position itself, not the TotalTripsList entry.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}



	public View getView(final int position, View convertView,
						ViewGroup parent) {
		vi = convertView;
		// Inflates a new row only when there is no recycled view to reuse.
		if (convertView == null)
			vi = inflater.inflate(R.layout.totaltrips_adapter, null);

		if (totalTripsLists.size() == 0)
		{

			TextView noride =  vi.findViewById(R.id.noride);
			noride.setVisibility(View.VISIBLE);
		}

		final TextView tripID =  vi.findViewById(R.id.tripID);
		tripID.setText(totalTripsLists.get(position).getBookingId());
		final TextView bookingDate = (TextView) vi.findViewById(R.id.bookingDate);
		bookingDate.setText(totalTripsLists.get(position).getPlannedStartTime());
		final TextView tripSource = (TextView) vi.findViewById(R.id.tripSource);
		tripSource.setText(totalTripsLists.get(position).getSource());
		final TextView tripDestination = (TextView) vi.findViewById(R.id.tripDestination);
		tripDestination.setText(totalTripsLists.get(position).getDestination());


        // Trimmed, case-insensitive match; a null status throws. Other statuses show no badge.
        if(totalTripsLists.get(position).getBookingStatus().trim().equalsIgnoreCase("completed")){
            TextView bookingstatus = (TextView) vi.findViewById(R.id.bookingstatus);
            bookingstatus.setText("Succeeded");
            bookingstatus.setBackgroundColor(Color.parseColor("#03871d"));
        }else if(totalTripsLists.get(position).getBookingStatus().trim().equalsIgnoreCase("cancelled")){
            TextView bookingstatus = (TextView) vi.findViewById(R.id.bookingstatus);
            // Shows the status string exactly as stored, untrimmed and in its original case,
            // unlike the fixed Succeeded text of the branch above.
            bookingstatus.setText(totalTripsLists.get(position).getBookingStatus());
            bookingstatus.setBackgroundColor(Color.parseColor("#F20E51"));
        }else{
            // Clearing the text and making the background transparent keeps a recycled row from
            // showing the badge of the trip it displayed before.
            TextView bookingstatus = (TextView) vi.findViewById(R.id.bookingstatus);
            bookingstatus.setText("");
            bookingstatus.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView customer_name = vi.findViewById(R.id.customer_name);
        customer_name.setText(totalTripsLists.get(position).getCustomerName());



		// A new listener is set on every bind, so a recycled row reports the position it currently
		// shows.
		vi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only records the tap; for example, tapping row 3 sets row_index to 3,
				// notifyDataSetChanged triggers a rebind, and onSelect fires when position 3 is
				// bound.
				row_index = position;

				notifyDataSetChanged();
			}
		});

		// Fires once for the tapped row: the selection is cleared when reported.
		if (row_index == position) {
			row_index = -1;

			onRideClick.onSelect(totalTripsLists.get(position).getBookingId());
		}

		return vi;

	}
}
