/*
 * Shows earnings in two tabs, Today and Weekly, over a ViewPager. Each page is a fragment that
 * loads its own data. Back leaves the screen.
 */
package com.garroro.hoy.driver.earnings;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.earnings.fragment.TodayEarningsFragment;
import com.garroro.hoy.driver.earnings.fragment.WeeklyEarningsFragment;
import com.garroro.hoy.driver.rides.adapter.PagerAdapter;

/**
 * Earnings screen: a Today tab and a Weekly tab, each a fragment that loads its own earnings.
 */
public class EarningsActivity extends AppCompatActivity {

    TabLayout tabs;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earnings);
        tabs = (TabLayout) findViewById(R.id.tabs);
        pager = (ViewPager) findViewById(R.id.pager);

        // The child fragment manager is not used; the pages belong to this activity's support
        // fragment manager.
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        // Pages are added in display order: Today first, then Weekly.
        adapter.addFragment(new TodayEarningsFragment(), "Today");
        adapter.addFragment(new WeeklyEarningsFragment(), "Weekly");
        pager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, labelled with the page title. The
        // adapter must therefore already be set.
        tabs.setupWithViewPager(pager);

        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
