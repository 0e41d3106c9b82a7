/*
 * Tests the earnings screen's today and weekly tabs against the test backend: totals, the trip and
 * rental list rows, and the tap that shows or hides a row's breakdown. One test restarts the
 * server on an edited seed so that a rental falls on today. Others feed a reply straight into a
 * fragment, deliver unauthorized callbacks after the screen is destroyed, or stop the server and
 * wait for the failure toast. fragment() finds a shown fragment and row() checks one list row.
 */
package com.garroro.hoy.driver.earnings;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.earnings.fragment.TodayEarningsFragment;
import com.garroro.hoy.driver.earnings.fragment.WeeklyEarningsFragment;
import com.garroro.hoy.driver.earnings.model.WeeklyEarningResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EarningsActivityTest extends BackendTestBase {

    @Test
    public void todayAndWeeklyTabsWithExpandingRows() throws Exception {
        // The seed's rental 6001 ran yesterday 10:05-14:45: run it today, so today has a trip and a rental.
        String seed = new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), "UTF-8");
        // Both times move from D-1 to D+0 and keep the same length: 10:05 to 14:45 and 00:05 to
        // 04:45 are each 4 h 40 min.
        restart(seed.replace("D-1 10:05", "D+0 00:05").replace("D-1 14:45", "D+0 04:45"));
        logIn();
        Activity screen = open(R.id.nav_earnings);
        // Both totals must be filled before the checks start, since the today and weekly tabs show
        // separate amounts.
        await(() -> !text(screen, R.id.daily_earning_amount).isEmpty() && !text(screen, R.id.weekly_earning_amount).isEmpty());

        // today: 4001 (44 km: 778 + 5% GST, 80% to the driver) and 6001 (52 km, 4 h 40 min on the 40 km, 4 h package)
        assertEquals("1761.6", text(screen, R.id.daily_earning_amount));
        assertEquals("5 hrs 52 mins", text(screen, R.id.total_travel_duration));
        row(screen, R.id.daily_earnings_list, 0, R.id.daily_tripId, "4001", R.id.trip_fare, "816.9");
        row(screen, R.id.rental_daily_earnings_list, 0, R.id.rental_daily_tripId, "RE6001", R.id.rental_taxes, "71.2");

        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        // the week adds 4002 (292 km, three days ago)
        assertEquals("4764.8", text(screen, R.id.weekly_earning_amount));
        // Row 1 is checked here, so the weekly trip list has at least two rows.
        row(screen, R.id.weekly_earnings_list, 1, R.id.weekly_tripId, "4002", R.id.hoy_fee, "750.8");
        row(screen, R.id.rental_weekly_earnings_list, 0, R.id.rental_weekly_tripId, "RE6001", R.id.rental_trip_driver_earnings, "1139.2");
    }

    @Test
    public void aReplyWithoutTheTripListStillShowsItsRentals() throws Exception {
        logIn();
        Activity screen = open(R.id.nav_earnings);
        await(() -> !text(screen, R.id.daily_earning_amount).isEmpty() && !text(screen, R.id.weekly_earning_amount).isEmpty());
        // This weekly reply has no trip list, and the rental list must still be filled rather than
        // the missing array causing a failure.
        String reply = "{\"totalEarnings\":\"1139.2\",\"rentalTripEarnings\":[{\"tripId\":\"6009\",\"taxes\":\"71.2\"}]}";
        // Calls the fragment's callback directly, so no network answer is involved.
        fragment(screen, WeeklyEarningsFragment.class).onWeeklyEarningsResponse(new Gson().fromJson(reply, WeeklyEarningResponse.class));
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        // The rental row shows its tripId 6009 with an RE prefix.
        row(screen, R.id.rental_weekly_earnings_list, 0, R.id.rental_weekly_tripId, "RE6009", R.id.rental_taxes, "71.2");
    }

    @Test
    public void aLateUnauthorizedAnswerAfterLeavingIsDropped() throws Exception {
        logIn();
        // setup() runs create, start and resume. The controller is kept so the screen can be torn
        // down while the fragments are still held.
        ActivityController<EarningsActivity> controller = Robolectric.buildActivity(EarningsActivity.class).setup();
        EarningsActivity screen = controller.get();
        TodayEarningsFragment today = fragment(screen, TodayEarningsFragment.class);
        WeeklyEarningsFragment weekly = fragment(screen, WeeklyEarningsFragment.class);
        // After destroy, the unauthorized callbacks must return without touching the gone
        // activity; the test passes if neither call throws.
        controller.pause().stop().destroy();
        today.onUnAuthorized();
        weekly.onUnAuthorized();
    }

    @Test
    public void aServerThatDoesNotAnswerIsReported() throws Exception {
        logIn();
        // Stopping the server before the screen is built makes its earnings requests fail.
        server.stop();
        Robolectric.buildActivity(EarningsActivity.class).setup();
        await(() -> "Server Not Responding plz wait".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns the first attached fragment of the given type, or fails the test if there is none.
     */
    static <T extends Fragment> T fragment(Activity screen, Class<T> cls) {
        for (Fragment f : ((AppCompatActivity) screen).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    /** Checks a row's id, then that a tap shows its breakdown and another tap hides it. */
    static void row(Activity screen, int list, int position, int idView, String id, int partView, String part) throws Exception {
        RecyclerView rv = screen.findViewById(list);
        // Scrolling comes first, because findViewHolderForAdapterPosition returns null for rows
        // that are not laid out.
        rv.scrollToPosition(position);
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        TextView breakdown = row.findViewById(partView);
        assertEquals(id, text(row.findViewById(idView)));
        assertEquals(part, text(breakdown));
        // The breakdown already holds its text while it is GONE. Two taps must open it and then
        // hide it again.
        assertEquals(View.GONE, breakdown.getVisibility());
        row.performClick();
        assertEquals(View.VISIBLE, breakdown.getVisibility());
        row.performClick();
        assertEquals(View.GONE, breakdown.getVisibility());
    }
}
