/*
 * Shows one driver's earnings for the current day. On view creation it builds an earnings
 * presenter around itself and asks it for the daily figures of the driver id kept in the user
 * preferences. It also sets up two vertical lists. The presenter answers through the IEarningsView
 * callbacks: the daily callback fills four total fields and binds ordinary trip rows and rental
 * trip rows to separate adapters. One progress dialog is shared by showProgress, hideProgress and
 * onDestroyView, and both failure callbacks return early once the fragment has no activity.
 */
package com.garroro.hoy.driver.earnings.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.earnings.EarningsPresenterImpl;
import com.garroro.hoy.driver.earnings.IEarningsPresenter;
import com.garroro.hoy.driver.earnings.IEarningsView;
import com.garroro.hoy.driver.earnings.adapter.DailyEarningsAdapter;
import com.garroro.hoy.driver.earnings.adapter.RentalDailyEarningsAdapter;
import com.garroro.hoy.driver.earnings.model.DailyEarningsResponse;
import com.garroro.hoy.driver.earnings.model.EarningsResponse;
import com.garroro.hoy.driver.earnings.model.WeeklyEarningResponse;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.network.AppSettings;

import java.util.ArrayList;

public class TodayEarningsFragment extends Fragment implements IEarningsView {
    IEarningsPresenter iEarningsPresenter;
    ProgressDialog progressDialog;
    RecyclerView daily_earnings_list,rental_daily_earnings_list;
    /**
     * Hold the lists from the last reply; each daily reply replaces them.
     */
    ArrayList<DailyEarningsResponse.DailyTripEarning> dailyTripEarnings;
    ArrayList<DailyEarningsResponse.DailyRentalTripEarning> dailyRentalTripEarnings;
    TextView total_trips,total_distance_travelled,total_travel_duration,daily_earning_amount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.today_earnings_fragment, container, false);
        // Passing this fragment lets the presenter call back into the view methods below.
        iEarningsPresenter = new EarningsPresenterImpl(this);
        // The dialog is built once per view and released in onDestroyView.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Please Wait");
        // The request goes out before the views are looked up. For the fields below to be set, the
        // reply has to arrive after this method has returned.
        iEarningsPresenter.getDailyEarnings(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));
        daily_earnings_list=view.findViewById(R.id.daily_earnings_list);
        rental_daily_earnings_list=view.findViewById(R.id.rental_daily_earnings_list);
        total_trips=view.findViewById(R.id.total_trips);
        total_distance_travelled=view.findViewById(R.id.total_distance_travelled);
        total_travel_duration=view.findViewById(R.id.total_travel_duration);
        daily_earning_amount=view.findViewById(R.id.daily_earning_amount);
        // Fixed size tells the list that its own bounds do not change with its item count, so
        // adapter changes avoid a full relayout of the list.
        daily_earnings_list.setHasFixedSize(true);
        final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        daily_earnings_list.setLayoutManager(mLayoutManager);
        rental_daily_earnings_list.setHasFixedSize(true);
        // Each list gets its own layout manager, since a layout manager can be attached to only
        // one RecyclerView at a time.
        final RecyclerView.LayoutManager RLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rental_daily_earnings_list.setLayoutManager(RLayoutManager);
        return view;
    }

    @Override
    public void onDailyEarningsResponse(DailyEarningsResponse dailyEarningsResponse) {

        // Any failure here, such as a list that is not an ArrayList, is caught and printed,
        // leaving the views as they were.
        try {
            // String concatenation turns a missing total into the text valnull rather than
            // throwing.
            Log.d("earmingsResponse", "val"+dailyEarningsResponse.getTotalTrips());
            // The totals are server strings shown exactly as sent; a null one leaves its TextView
            // blank.
            total_trips.setText(dailyEarningsResponse.getTotalTrips());
            total_distance_travelled.setText(dailyEarningsResponse.getTotalDistance());
            total_travel_duration.setText(dailyEarningsResponse.getTotalTravelDuration());
            daily_earning_amount.setText(dailyEarningsResponse.getTotalEarnings());
            // By the time these casts run, the four totals are already on screen. The lists come
            // from Gson, which fills List fields with ArrayList instances by default.
            dailyTripEarnings=(ArrayList<DailyEarningsResponse.DailyTripEarning>)dailyEarningsResponse.getTripEarnings();
            dailyRentalTripEarnings=(ArrayList<DailyEarningsResponse.DailyRentalTripEarning>)dailyEarningsResponse.getRentalTripEarnings();
            // A list left out of the reply is null and gets no adapter; an empty list still gets one.
            if (dailyTripEarnings != null){
                DailyEarningsAdapter dailyEarningsAdapter = new DailyEarningsAdapter(getActivity(), dailyTripEarnings);
                daily_earnings_list.setAdapter(dailyEarningsAdapter);
            }
            // The rental adapter is set on its own, so rental rows show without ordinary trips too.
            if (dailyRentalTripEarnings != null){
                RentalDailyEarningsAdapter rentaldailyEarningsAdapter = new RentalDailyEarningsAdapter(getActivity(), dailyRentalTripEarnings);
                rental_daily_earnings_list.setAdapter(rentaldailyEarningsAdapter);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only daily figures are requested by this fragment, so the weekly and overall callbacks do
     * nothing.
     */
    @Override
    public void onWeeklyEarningsResponse(WeeklyEarningResponse weeklyEarningResponse) {

    }

    @Override
    public void onDriverEarningsResponse(EarningsResponse earningsResponse) {

    }

    @Override
    public void onUnAuthorized() {
        // An answer that arrives after the fragment is detached (no activity) is dropped.
        if (getActivity() == null) return;
        // It first starts the login screen, then clears the user preference group that holds the
        // driver id read in onCreateView, then finishes the host activity.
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
        // hide keeps the dialog object for the next showProgress; only onDestroyView dismisses it.
        progressDialog.hide();
    }

    @Override
    public void onServerError() {
        if (getActivity() == null) return;
        // Only a short notice is shown; nothing is retried from here and the screen keeps its
        // current content.
        Toast.makeText(getContext(), "Server Not Responding plz wait", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // dismiss, unlike hide, removes the dialog's window, and it runs before the view is torn
        // down so the dialog does not outlive the screen that showed it.
        progressDialog.dismiss();
        super.onDestroyView();
    }
}
