/*
 * Shows a day's regular trip earnings as a RecyclerView list in which each row has a summary line
 * (trip id, start time, total fare) above a collapsible breakdown (fare, driver amount, fee,
 * taxes). onCreateViewHolder inflates the row layout, and MyViewHolder looks up its views once.
 * onBindViewHolder then fills those cached views from the list entry at the given position and
 * makes a tap on the row expand or collapse the breakdown. The list passed to the constructor is
 * the only data source, and getItemCount reports its size, so the RecyclerView only asks for
 * positions within it.
 */
package com.garroro.hoy.driver.earnings.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.aakira.expandablelayout.ExpandableLayout;
import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.earnings.model.DailyEarningsResponse;

import java.util.ArrayList;

public class DailyEarningsAdapter extends RecyclerView.Adapter<DailyEarningsAdapter.MyViewHolder> {

    Activity activity;
    /**
     * Stored by reference, not copied, so later changes by the caller show up only once the
     * adapter is notified; a null list makes getItemCount throw NullPointerException.
     */
    ArrayList<DailyEarningsResponse.DailyTripEarning> tripEarnings;

    public DailyEarningsAdapter(Activity activity, ArrayList<DailyEarningsResponse.DailyTripEarning> tripEarnings){
        this.activity = activity;
        this.tripEarnings = tripEarnings;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the returned row itself; the parent is
        // passed only so the row's layout parameters are resolved against it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.daily_earnings_adapter, parent, false);

        MyViewHolder vh = new MyViewHolder(v);


        return vh;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Each field is read again from the entry at position; the total fare fills both the
        // summary line and the breakdown's fare line, so the two always show the same text.
        holder.daily_total_tripFare.setText(tripEarnings.get(position).getTripTotalFare());
        holder.daily_tripId.setText(tripEarnings.get(position).getTripId());
        holder.daily_trip_startDate.setText(tripEarnings.get(position).getActualStartTime());
        holder.trip_fare.setText(tripEarnings.get(position).getTripTotalFare());
        holder.trip_driver_earnings.setText(tripEarnings.get(position).getDriverAmount());
        holder.hoy_fee.setText(tripEarnings.get(position).getHoyFee());
        holder.taxes.setText(tripEarnings.get(position).getTaxes());

        // A recycled holder may still show another trip's breakdown: start each bound row collapsed.
        holder.expandableLayout.collapse();
        // A new listener is set on every bind and replaces the one left from the row's earlier
        // use, so a tap anywhere on the row toggles only this holder's breakdown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.expandableLayout.toggle();
            }
        });

    }

    @Override
    public int getItemCount() {
        return tripEarnings.size();
    }

    /**
     * Looks up each child view once per inflated row so that binding does no view-tree searches;
     * an id that is absent from the row layout leaves its field null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView daily_tripId,daily_trip_startDate,daily_total_tripFare;
        TextView trip_fare,trip_driver_earnings,hoy_fee,taxes;
        TextView rental_daily_tripId,rental_daily_trip_startDate,rental_daily_total_tripFare;
        TextView rental_trip_fare,rental_trip_driver_earnings,rental_hoy_fee,rental_taxes;
        LinearLayout daily_earnings,rental_daily_earnings;
        ExpandableLayout expandableLayout,rental_expandableLayout;

        public MyViewHolder(View itemView){
            super(itemView);

            daily_total_tripFare = (TextView)itemView.findViewById(R.id.daily_total_tripFare);
            daily_trip_startDate = (TextView)itemView.findViewById(R.id.daily_trip_startDate);
            daily_tripId = (TextView)itemView.findViewById(R.id.daily_tripId);
            daily_earnings = (LinearLayout)itemView.findViewById(R.id.daily_earnings);
            trip_fare = (TextView)itemView.findViewById(R.id.trip_fare);
            trip_driver_earnings = (TextView)itemView.findViewById(R.id.trip_driver_earnings);
            hoy_fee = (TextView)itemView.findViewById(R.id.hoy_fee);
            taxes = (TextView)itemView.findViewById(R.id.taxes);
            expandableLayout = (ExpandableLayout)itemView.findViewById(R.id.expandableLayout);

            rental_daily_total_tripFare = (TextView)itemView.findViewById(R.id.rental_daily_total_tripFare);
            rental_daily_trip_startDate = (TextView)itemView.findViewById(R.id.rental_daily_trip_startDate);
            rental_daily_tripId = (TextView)itemView.findViewById(R.id.rental_daily_tripId);
            rental_trip_fare = (TextView)itemView.findViewById(R.id.rental_trip_fare);
            rental_trip_driver_earnings = (TextView)itemView.findViewById(R.id.rental_trip_driver_earnings);
            rental_hoy_fee = (TextView)itemView.findViewById(R.id.rental_hoy_fee);
            rental_taxes = (TextView)itemView.findViewById(R.id.rental_taxes);
            rental_expandableLayout = (ExpandableLayout)itemView.findViewById(R.id.rental_expandableLayout);
        }
    }
}
