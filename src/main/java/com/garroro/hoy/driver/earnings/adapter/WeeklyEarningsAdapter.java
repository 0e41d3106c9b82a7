/*
 * Lists a week's regular trip earnings in a RecyclerView. Each row has a summary (trip id, start
 * time, total fare) above a breakdown of fare, driver amount, fee and taxes that a tap expands or
 * collapses. onCreateViewHolder inflates the row layout, MyViewHolder caches its views, and
 * onBindViewHolder fills them from the entry at the given position. getItemCount returns the size
 * of the constructor's list, which bounds the positions that get bound.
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

public class WeeklyEarningsAdapter extends RecyclerView.Adapter<WeeklyEarningsAdapter.MyViewHolder> {

    Activity activity;
    /**
     * The caller's list, held by reference and only read here; null makes getItemCount throw
     * NullPointerException.
     */
    ArrayList<WeeklyEarningResponse.WeeklyTripEarning> weeklyTripEarnings;

    public WeeklyEarningsAdapter(Activity activity, ArrayList<WeeklyEarningResponse.WeeklyTripEarning> weeklyTripEarnings){
        this.activity = activity;
        this.weeklyTripEarnings = weeklyTripEarnings;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with parent but with attachToRoot false, as RecyclerView attaches the row
        // itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.weekly_earnings_adapter, parent, false);

        MyViewHolder vh = new MyViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.weekly_total_tripfare.setText(weeklyTripEarnings.get(position).getTripTotalFare());
        // Regular trip ids are shown as given, without the RE prefix that the rental adapters add.
        holder.weekly_tripId.setText(weeklyTripEarnings.get(position).getTripId());
        holder.weeklyTrip_startDate.setText(weeklyTripEarnings.get(position).getActualStartTime());

        // The breakdown's fare line shows the same total fare as the summary, read again from the
        // entry at position.
        holder.trip_fare.setText(weeklyTripEarnings.get(position).getTripTotalFare());
        holder.trip_driver_earnings.setText(weeklyTripEarnings.get(position).getDriverAmount());
        holder.hoy_fee.setText(weeklyTripEarnings.get(position).getHoyFee());
        holder.taxes.setText(weeklyTripEarnings.get(position).getTaxes());


        // A recycled holder may still show another trip's breakdown: start each bound row collapsed.
        holder.weeklyexpandableLayout.collapse();
        // Overwrites the listener left from the row's previous binding, so a tap toggles only this
        // holder's breakdown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.weeklyexpandableLayout.toggle();
            }
        });

    }

    @Override
    public int getItemCount() {
        return weeklyTripEarnings.size();
    }

    /**
     * Caches each row view once per inflation so that binds skip findViewById searches; an id
     * missing from the row layout leaves its field null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView weekly_tripId,weeklyTrip_startDate,weekly_total_tripfare;
        LinearLayout weekly_earnings;
        TextView trip_fare,trip_driver_earnings,hoy_fee,taxes;
        ExpandableLayout weeklyexpandableLayout;


        public MyViewHolder(View itemView){
            super(itemView);

            weekly_total_tripfare = (TextView)itemView.findViewById(R.id.weekly_total_tripfare);
            weekly_tripId = (TextView)itemView.findViewById(R.id.weekly_tripId);
            weeklyTrip_startDate = (TextView)itemView.findViewById(R.id.weeklyTrip_startDate);
            weekly_earnings = (LinearLayout)itemView.findViewById(R.id.weekly_earnings);
            trip_fare = (TextView)itemView.findViewById(R.id.trip_fare);
            trip_driver_earnings = (TextView)itemView.findViewById(R.id.trip_driver_earnings);
            hoy_fee = (TextView)itemView.findViewById(R.id.hoy_fee);
            taxes = (TextView)itemView.findViewById(R.id.taxes);
            weeklyexpandableLayout = (ExpandableLayout)itemView.findViewById(R.id.weeklyexpandableLayout);
        }
    }
}
