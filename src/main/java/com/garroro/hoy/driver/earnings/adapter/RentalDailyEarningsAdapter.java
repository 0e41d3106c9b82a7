/*
 * Shows a day's rental trip earnings in a RecyclerView, each row pairing a summary (prefixed trip
 * id, start time, total fare) with a collapsible breakdown of fare, driver amount, fee and taxes.
 * Rows are inflated in onCreateViewHolder, and MyViewHolder caches their views. onBindViewHolder
 * copies one list entry into those views and makes a tap on the row toggle the breakdown.
 * getItemCount ties the positions that RecyclerView requests to the size of the list given to the
 * constructor.
 */
package com.garroro.hoy.driver.earnings.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.aakira.expandablelayout.ExpandableLayout;
import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.earnings.model.DailyEarningsResponse;

import java.util.ArrayList;

public class RentalDailyEarningsAdapter extends RecyclerView.Adapter<RentalDailyEarningsAdapter.MyViewHolder> {

    Activity activity;
    /**
     * Held by reference and only read by this adapter; a null list makes getItemCount throw
     * NullPointerException.
     */
    ArrayList<DailyEarningsResponse.DailyRentalTripEarning> rentalTripEarnings;

    public RentalDailyEarningsAdapter(Activity activity, ArrayList<DailyEarningsResponse.DailyRentalTripEarning> rentalTripEarnings){
        this.activity = activity;
        this.rentalTripEarnings = rentalTripEarnings;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against parent without attaching, since RecyclerView inserts the row into
        // itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rental_daily_earnings_adapter, parent, false);

        MyViewHolder vh = new MyViewHolder(v);

        return vh;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        holder.rental_daily_total_tripFare.setText(rentalTripEarnings.get(position).getTripTotalFare());
        // Rental ids are shown with the literal RE in front, so an id of 42 reads RE42; the
        // regular-trip adapters show the id without it.
        holder.rental_daily_tripId.setText("RE"+rentalTripEarnings.get(position).getTripId());
        holder.rental_daily_trip_startDate.setText(rentalTripEarnings.get(position).getActualStartTime());

        // The breakdown's fare line repeats the same total fare shown in the summary line.
        holder.rental_trip_fare.setText(rentalTripEarnings.get(position).getTripTotalFare());
        holder.rental_trip_driver_earnings.setText(rentalTripEarnings.get(position).getDriverAmount());
        holder.rental_hoy_fee.setText(rentalTripEarnings.get(position).getHoyFee());
        holder.rental_taxes.setText(rentalTripEarnings.get(position).getTaxes());

        // A recycled holder may still show another trip's breakdown: start each bound row collapsed.
        holder.rental_expandableLayout.collapse();
        // Replaces any listener left from the row's earlier binding, so the tap toggles this
        // holder's rental breakdown and no other.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.rental_expandableLayout.toggle();
            }
        });

    }

    @Override
    public int getItemCount() {
        return rentalTripEarnings.size();
    }

    /**
     * Caches the row's views once per inflation; onBindViewHolder writes all seven text views and
     * collapses the expandable layout on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView rental_daily_tripId,rental_daily_trip_startDate,rental_daily_total_tripFare;
        TextView rental_trip_fare,rental_trip_driver_earnings,rental_hoy_fee,rental_taxes;
        ExpandableLayout rental_expandableLayout;

        public MyViewHolder(View itemView){
            super(itemView);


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
