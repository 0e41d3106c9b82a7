/*
 * Binds upcoming outstation trips to an AdapterView, one row per trip with booking id, customer
 * name, scheduled start time, source, destination and a fixed category label. getItem and
 * getItemId return the position. A tap stores the position and calls notifyDataSetChanged. The
 * rebind of that row then clears the stored position and sends the booking id to
 * OnupcomingClick.onSelect.
 */
package com.garroro.hoy.driver.rides.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.rides.OnupcomingClick;
import com.garroro.hoy.driver.rides.model.UpComingList;

import java.util.ArrayList;

public class UpcomingTripsAdapter extends BaseAdapter {

	/**
	 * Static, so all instances of this class share one list, and the latest constructor call
	 * decides its contents.
	 */
	private static ArrayList<UpComingList> upComingLists;
	private LayoutInflater inflater = null;
	public  View vi;
	private Activity activity;
	private OnupcomingClick onupcomingClick;
	private int row_index  = -1;

	public UpcomingTripsAdapter(Activity context,
								ArrayList<UpComingList> arrayList, OnupcomingClick onupcomingClick) {
		activity = context;
		this.upComingLists = arrayList;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.onupcomingClick = onupcomingClick;
	}

	public int getCount() {
		return upComingLists.size();

	}

	public Object getItem(int position) {
		// Returns the boxed position rather than the UpComingList entry.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView,
						ViewGroup parent) {
		vi = convertView;
		// Reuses the recycled row when one is supplied and inflates a new one otherwise.
		if (convertView == null)
			vi = inflater.inflate(R.layout.upcomingtrips_adapter_layout, null);

		if (upComingLists.size() == 0) {
			TextView noride =  vi.findViewById(R.id.noride);
			noride.setVisibility(View.VISIBLE);
		}

		final TextView tripID = vi.findViewById(R.id.tripID);
		tripID.setText(upComingLists.get(position).getBookingId());

        final TextView customer_name = vi.findViewById(R.id.customer_name);
        customer_name.setText(upComingLists.get(position).getCustomerName());

		final TextView scheduledDate =  vi.findViewById(R.id.scheduledDate);
		scheduledDate.setText(upComingLists.get(position).getPlannedStartTime());
		final TextView tripSource = vi.findViewById(R.id.tripSource);
		tripSource.setText(upComingLists.get(position).getSource());
		final TextView tripDestination = vi.findViewById(R.id.tripDestination);
		tripDestination.setText(upComingLists.get(position).getDestination());


		final TextView trip_cat = vi.findViewById(R.id.trip_cat);
		// The category label is always OutStation, whatever the trip data holds.
		trip_cat.setText("OutStation");

		vi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only records the tap; for example, tapping row 0 sets row_index to 0, and
				// onSelect runs when getView rebinds position 0.
				row_index = position;
				notifyDataSetChanged();

			}
		});

		// Fires once for the tapped row: the selection is cleared when reported.
		if (row_index == position) {
			row_index = -1;

			// Reports through OnupcomingClick rather than OnRideClick and passes the booking id.
			onupcomingClick.onSelect(upComingLists.get(position).getBookingId());
		}

		return vi;

	}
}
