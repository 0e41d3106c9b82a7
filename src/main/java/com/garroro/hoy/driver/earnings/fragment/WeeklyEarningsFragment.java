/*
 * Shows one driver's earnings for the week, wired the same way as the daily screen. onCreateView
 * builds an earnings presenter on this fragment, asks for the weekly figures of the stored driver
 * id and prepares two vertical lists. The weekly callback copies four totals into text views and
 * binds ordinary trips and rental trips through separate adapters, while the daily and overall
 * callbacks do nothing. showProgress, hideProgress and onDestroyView share one progress dialog,
 * and the failure callbacks skip their work once the fragment is detached.
 */
package com.garroro.hoy.driver.earnings.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.earnings.EarningsPresenterImpl;
import com.garroro.hoy.driver.earnings.IEarningsPresenter;
import com.garroro.hoy.driver.earnings.IEarningsView;
import com.garroro.hoy.driver.earnings.adapter.RentalWeeklyEarningsAdapter;
import com.garroro.hoy.driver.earnings.adapter.WeeklyEarningsAdapter;
import com.garroro.hoy.driver.earnings.model.DailyEarningsResponse;
import com.garroro.hoy.driver.earnings.model.EarningsResponse;
import com.garroro.hoy.driver.earnings.model.WeeklyEarningResponse;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.network.AppSettings;

import java.util.ArrayList;

public class WeeklyEarningsFragment extends Fragment implements IEarningsView{
    IEarningsPresenter iEarningsPresenter;
    ProgressDialog progressDialog;
    RecyclerView weekly_earnings_list,rental_weekly_earnings_list;
    /**
     * The weekly lists from the last reply, replaced on each weekly callback.
     */
    ArrayList<WeeklyEarningResponse.WeeklyTripEarning> weeklyTripEarnings;
    ArrayList<WeeklyEarningResponse.WeeklyRentalTripEarning> weeklyRentalTripEarnings;
    TextView total_weekly_trips,total_weekly_distance_travelled,total_weekly_travel_duration,weekly_earning_amount;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.weekly_earnings_fragment, container, false);
        // The presenter keeps this fragment as the view it reports back to.
        iEarningsPresenter = new EarningsPresenterImpl(this);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Please Wait");
        // This request is issued before the list and text views are found, so the reply must come
        // after onCreateView returns for those fields to be set.
        iEarningsPresenter.getWeeklyEarnings(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));
        weekly_earnings_list=view.findViewById(R.id.weekly_earnings_list);
        rental_weekly_earnings_list=view.findViewById(R.id.rental_weekly_earnings_list);
        total_weekly_trips=view.findViewById(R.id.total_weekly_trips);
        total_weekly_distance_travelled=view.findViewById(R.id.total_weekly_distance_travelled);
        total_weekly_travel_duration=view.findViewById(R.id.total_weekly_travel_duration);
        weekly_earning_amount=view.findViewById(R.id.weekly_earning_amount);
        // Fixed size means the list's bounds do not depend on how many rows the adapter holds.
        weekly_earnings_list.setHasFixedSize(true);
        final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        weekly_earnings_list.setLayoutManager(mLayoutManager);
        rental_weekly_earnings_list.setHasFixedSize(true);
        // A second layout manager is needed because one cannot serve two RecyclerViews.
        final RecyclerView.LayoutManager RLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rental_weekly_earnings_list.setLayoutManager(RLayoutManager);
        return view;
    }

    /**
     * The weekly screen never asks for daily figures, so this callback stays empty.
     */
    @Override
    public void onDailyEarningsResponse(DailyEarningsResponse dailyEarningsResponse) {
        
    }

    @Override
    public void onWeeklyEarningsResponse(WeeklyEarningResponse weeklyEarningResponse) {

        // Exceptions such as a failed cast are printed and dropped, so a bad response leaves the
        // screen unchanged.
        try {
            // Both casts run before any total is written, so a failed cast leaves the totals
            // unchanged as well. They rely on Gson's default of ArrayList for List fields.
            weeklyTripEarnings=(ArrayList<WeeklyEarningResponse.WeeklyTripEarning>)weeklyEarningResponse.getWeeklytripEarnings();
            weeklyRentalTripEarnings=(ArrayList<WeeklyEarningResponse.WeeklyRentalTripEarning>)weeklyEarningResponse.getRentalTripEarnings();
            // Totals appear exactly as the server sent them; a null total leaves its view blank.
            total_weekly_trips.setText(weeklyEarningResponse.getTotalTrips());
            total_weekly_distance_travelled.setText(weeklyEarningResponse.getTotalDistance());
            total_weekly_travel_duration.setText(weeklyEarningResponse.getTotalTravelDuration());
            weekly_earning_amount.setText(weeklyEarningResponse.getTotalEarnings());
            // A list left out of the reply is null and gets no adapter; an empty list still gets one.
            if (weeklyTripEarnings != null){
                WeeklyEarningsAdapter weeklyEarningsAdapter = new WeeklyEarningsAdapter(getActivity(), weeklyTripEarnings);
                weekly_earnings_list.setAdapter(weeklyEarningsAdapter);
            }
            // Rental rows are bound on their own, so they show without ordinary trips too.
            if (weeklyRentalTripEarnings != null){
                RentalWeeklyEarningsAdapter rentalweeklyEarningsAdapter = new RentalWeeklyEarningsAdapter(getActivity(), weeklyRentalTripEarnings);
                rental_weekly_earnings_list.setAdapter(rentalweeklyEarningsAdapter);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Overall earnings are not requested by this screen either.
     */
    @Override
    public void onDriverEarningsResponse(EarningsResponse earningsResponse) {

    }

    @Override
    public void onUnAuthorized() {
        // An answer that arrives after the fragment is detached (no activity) is dropped.
        if (getActivity() == null) return;
        // Opens login, clears the user preference group that also holds the driver id used in
        // onCreateView, then finishes the host activity.
        startActivity(new Intent(getActivity(), LoginActivity.class));
        AppSettings.clearData(AppSettings.PREFERENCE_USER);
        getActivity().finish();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Only hides the dialog; the same dialog is shown again by the next showProgress.
        progressDialog.hide();
    }

    @Override
    public void onServerError() {
        if (getActivity() == null) return;
        // A short notice only; no request is repeated from here.
        Toast.makeText(getContext(), "Server Not Responding plz wait", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // Dismissing before super.onDestroyView removes the dialog's window while the view still
        // exists.
        progressDialog.dismiss();
        super.onDestroyView();
    }
}
