/*
 * Shows the driver's trips in three tabs, each a fragment held by a PagerAdapter that is bound to
 * the ViewPager and mirrored by the TabLayout. A pull-to-refresh gesture and a run posted right
 * after creation both rebuild the adapter with new fragment instances. Each then turns the spinner
 * off straight away.
 */
package com.garroro.hoy.driver.rides;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.rides.adapter.PagerAdapter;
import com.garroro.hoy.driver.rides.fragment.MytripsFragment;
import com.garroro.hoy.driver.rides.fragment.RentalTripsFragment;
import com.garroro.hoy.driver.rides.fragment.UpcomingTripsFragment;

public class MyRides extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.pager)
    ViewPager pager;

    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_myrides);
        // Must follow setContentView, since ButterKnife finds tabs, pager and the back button in
        // the inflated layout.
        ButterKnife.bind(this);

        PagerAdapter adapter=new PagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new MytripsFragment(),"OutStation");
        adapter.addFragment(new UpcomingTripsFragment(),"Upcoming & Ongoing");
        adapter.addFragment(new RentalTripsFragment(),"Rental");
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);

        // Looked up by hand because it has no @BindView; onRefresh and the posted run both use it,
        // so this must run first.
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The runnable runs on the UI thread after onCreate returns and replaces the adapter set
        // above with a second one of the same three pages.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {

                swipeRefreshLayout.setRefreshing(true);

                PagerAdapter adapter=new PagerAdapter(getSupportFragmentManager());
                adapter.addFragment(new MytripsFragment(),"OutStation");
                adapter.addFragment(new UpcomingTripsFragment(),"Upcoming & Ongoing");
                adapter.addFragment(new RentalTripsFragment(),"Rental");
                pager.setAdapter(adapter);
                tabs.setupWithViewPager(pager);
                swipeRefreshLayout.setRefreshing(false);

            }
        });
    }

    @OnClick(R.id.back_button)
    public void back(View v){
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRefresh() {


        // New fragments are added in the same order as in onCreate, and the tab titles come from
        // the strings passed to addFragment.
        PagerAdapter adapter=new PagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new MytripsFragment(),"OutStation");
        adapter.addFragment(new UpcomingTripsFragment(),"Upcoming & Ongoing");
        adapter.addFragment(new RentalTripsFragment(),"Rental");
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);
        // Cleared right after the adapter is swapped, not when the fragments finish loading.
        swipeRefreshLayout.setRefreshing(false);

    }
}
