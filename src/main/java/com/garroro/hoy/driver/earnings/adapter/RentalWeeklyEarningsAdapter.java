/*
 * Lists a week's rental trip earnings in a RecyclerView, with a summary line per trip and a
 * breakdown that expands and collapses on tap. onCreateViewHolder inflates the row, and
 * MyViewHolder caches its views. onBindViewHolder writes the entry at the given position into
 * those views and sets the tap handler. The row count comes straight from the list given to the
 * constructor, so bound positions stay within it.
 */
package com.garroro.hoy.driver.earnings.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.aakira.expandablelayout.ExpandableLayout;
import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.earnings.model.WeeklyEarningResponse;

import java.util.ArrayList;

public class RentalWeeklyEarningsAdapter extends RecyclerView.Adapter<RentalWeeklyEarningsAdapter.MyViewHolder> {

    Activity activity;
    /**
     * Kept as the caller's own list object, which the adapter only reads; passing null makes
     * getItemCount throw NullPointerException.
     */
    ArrayList<WeeklyEarningResponse.WeeklyRentalTripEarning> weeklyRentalTripEarnings;

    public RentalWeeklyEarningsAdapter(Activity activity, ArrayList<WeeklyEarningResponse.WeeklyRentalTripEarning> rentalTripEarnings){
        this.activity = activity;
        this.weeklyRentalTripEarnings = rentalTripEarnings;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Not attached to parent here because RecyclerView adds the returned row itself; parent
        // still supplies the row's layout parameters.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rental_weekly_earnings_adapter, parent, false);

        MyViewHolder vh = new MyViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.rental_weekly_total_tripfare.setText(weeklyRentalTripEarnings.get(position).getTripTotalFare());
        // Rental ids get the literal RE in front, matching the daily rental list, so an id of 7 is
        // displayed as RE7.
        holder.rental_weekly_tripId.setText("RE"+weeklyRentalTripEarnings.get(position).getTripId());
        holder.rental_weeklyTrip_startDate.setText(weeklyRentalTripEarnings.get(position).getActualStartTime());

        // The breakdown shows the same total fare as the summary line above it.
        holder.rental_trip_fare.setText(weeklyRentalTripEarnings.get(position).getTripTotalFare());
        holder.rental_trip_driver_earnings.setText(weeklyRentalTripEarnings.get(position).getDriverAmount());
        holder.rental_hoy_fee.setText(weeklyRentalTripEarnings.get(position).getHoyFee());
        holder.rental_taxes.setText(weeklyRentalTripEarnings.get(position).getTaxes());


        // A recycled holder may still show another trip's breakdown: start each bound row collapsed.
        holder.rental_weeklyexpandableLayout.collapse();
        // Set afresh on each bind, replacing the listener from the row's previous trip, so a tap
        // toggles this holder's breakdown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.rental_weeklyexpandableLayout.toggle();
            }
        });
    }

    @Override
    public int getItemCount() {
        return weeklyRentalTripEarnings.size();
    }

    /**
     * Finds each child view once per inflated row, so later binds reuse the fields instead of
     * searching the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView rental_weekly_tripId,rental_weeklyTrip_startDate,rental_weekly_total_tripfare;
        LinearLayout rental_weekly_earnings;
        TextView rental_trip_fare,rental_trip_driver_earnings,rental_hoy_fee,rental_taxes;
        ExpandableLayout rental_weeklyexpandableLayout;

        public MyViewHolder(View itemView){
            super(itemView);


            rental_weekly_total_tripfare = (TextView)itemView.findViewById(R.id.rental_weekly_total_tripfare);
            rental_weekly_tripId = (TextView)itemView.findViewById(R.id.rental_weekly_tripId);
            rental_weeklyTrip_startDate = (TextView)itemView.findViewById(R.id.rental_weeklyTrip_startDate);
            rental_weekly_earnings = (LinearLayout)itemView.findViewById(R.id.rental_weekly_earnings);
            rental_trip_fare = (TextView)itemView.findViewById(R.id.rental_trip_fare);
            rental_trip_driver_earnings = (TextView)itemView.findViewById(R.id.rental_trip_driver_earnings);
            rental_hoy_fee = (TextView)itemView.findViewById(R.id.rental_hoy_fee);
            rental_taxes = (TextView)itemView.findViewById(R.id.rental_taxes);
            rental_weeklyexpandableLayout = (ExpandableLayout)itemView.findViewById(R.id.rental_weeklyexpandableLayout);

        }
    }

}
