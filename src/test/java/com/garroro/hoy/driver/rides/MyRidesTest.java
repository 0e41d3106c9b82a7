/*
 * Tests the MyRides screen. It checks that the three tabs fill from the backend and that each
 * list's first row opens the right details activity exactly once. It also checks that pulling down
 * refreshes in a newly accepted trip, that back closes the screen, and that an expired session
 * logs out. The logout is tested from a details screen and from a reopened MyRides after an
 * earlier instance was destroyed mid-load. rows, tapOnce and pull are shared by the test methods.
 */
package com.garroro.hoy.driver.rides;

import android.app.Instrumentation;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.rentalRideDetails.RentalRideDetailsActivity;
import com.garroro.hoy.driver.rideDetails.RideDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyRidesTest extends RidesTestBase {

    @Test
    public void tabsFilledRefreshedAndClosed() throws Exception {
        // A rental is accepted first, so the Upcoming tab shows the rental list and not the
        // outstation one.
        accept("RE", "7001");
        MyRides rides = openMyRides();
        TabLayout tabs = rides.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("OutStation Upcoming & Ongoing Rental",
                tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());

        // Four finished outstation trips. The first row, 4001, carries the Succeeded badge.
        await(() -> rows(rides, R.id.totalTripsList) == 4);
        assertEquals("4001", text(rides, R.id.tripID));
        assertEquals("Succeeded", text(rides, R.id.bookingstatus));
        tapOnce(rides, R.id.totalTripsList, RideDetailsActivity.class);
        // no outstation trip is upcoming, so the upcoming tab lists the assigned rental
        await(() -> rows(rides, R.id.rental_upcomcoming_list) == 1);
        // With no upcoming outstation trip, that list never gets an adapter, so rows() would
        // report -1 for it.
        assertNull(((ListView) rides.findViewById(R.id.upcomcoming_list)).getAdapter());
        tapOnce(rides, R.id.rental_upcomcoming_list, RentalRideDetailsActivity.class);
        tabs.getTabAt(2).select();
        await(() -> rows(rides, R.id.rental_TripsList) == 2);
        tapOnce(rides, R.id.rental_TripsList, RentalRideDetailsActivity.class);

        // Once 5001 is accepted and the list refreshed, the Upcoming tab switches to the
        // outstation list and hides the rental one. The spinner must also have stopped.
        accept("OS", "5001");
        SwipeRefreshLayout swipe = rides.findViewById(R.id.swipe_refresh_layout);
        pull(swipe);
        await(() -> rows(rides, R.id.upcomcoming_list) == 1);
        assertEquals(View.GONE, rides.findViewById(R.id.rental_upcomcoming_list).getVisibility());
        assertFalse(swipe.isRefreshing());
        tapOnce(rides, R.id.upcomcoming_list, RideDetailsActivity.class);
        // the accepted trip, bound into a row that showed a completed one, shows no badge
        await(() -> rows(rides, R.id.totalTripsList) == 5);
        ListView total = rides.findViewById(R.id.totalTripsList);
        // The view made for row 1, a completed trip, is handed back as the convertView for row 0.
        // The recycled row must clear the old badge and not keep it.
        View row = total.getAdapter().getView(0, total.getAdapter().getView(1, null, total), total);
        assertEquals("5001", text(row.findViewById(R.id.tripID)));
        assertEquals("", text(row.findViewById(R.id.bookingstatus)));

        rides.findViewById(R.id.back_button).performClick();
        assertTrue(rides.isFinishing());
    }

    @Test
    public void expiredSessionLogsOut() throws Exception {
        MyRides rides = openMyRides();
        await(() -> rows(rides, R.id.totalTripsList) == 4);
        AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN, "expired");
        click(((ListView) rides.findViewById(R.id.totalTripsList)).getChildAt(0));
        RideDetailsActivity details = follow(rides, RideDetailsActivity.class);
        await(details::isFinishing);
        assertEquals(LoginActivity.class.getName(), started(details).getComponent().getClassName());

        // the driver leaves the screen on its rental tab before the expired session's answers come
        // (the lifecycle called straight, as ActivityController would run the looper in between)
        MyRides left = Robolectric.buildActivity(MyRides.class).setup().get();
        logIn();
        AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN, "expired");
        ((ViewPager) left.findViewById(R.id.pager)).setCurrentItem(2);
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(left);
        in.callActivityOnStop(left);
        in.callActivityOnDestroy(left);

        expired = true;
        MyRides again = openMyRides();
        // The fresh screen must still log out: it finishes to LoginActivity with the expiry toast
        // and an emptied stored driver id.
        await(again::isFinishing);
        assertEquals(LoginActivity.class.getName(), started(again).getComponent().getClassName());
        assertEquals("Your Session Has Expired Please Login Again", ShadowToast.getTextOfLatestToast());
        assertEquals("", AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));
    }

    /** Taps the list's first row; the list binding its rows again (a data refresh) opens nothing more. */
    static void tapOnce(MyRides rides, int list, Class<?> opens) throws Exception {
        ListView l = rides.findViewById(list);
        click(l.getChildAt(0));
        assertEquals(opens.getName(), started(rides).getComponent().getClassName());
        ((BaseAdapter) l.getAdapter()).notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(rides).getNextStartedActivity());
    }

    static int rows(MyRides rides, int list) {
        ListView l = rides.findViewById(list);
        // Returns -1 when the list is not in the current layout or has no adapter yet, so await
        // conditions stay false until data arrives instead of throwing.
        return l == null || l.getAdapter() == null ? -1 : l.getAdapter().getCount();
    }

    /**
     * A finger pulls the list down and lets go. Robolectric runs the spinner's animation but never
     * calls View.onAnimationEnd, where the layout calls its listener: end it as a drawn frame would.
     */
    static void pull(SwipeRefreshLayout v) throws Exception {
        long t = SystemClock.uptimeMillis();
        // Down at y 10, then moves through 40 and 200 to 400, each 20 ms apart, then up at 400
        // after 100 ms. The 390-pixel drag is what must leave the layout refreshing.
        int[] ys = {10, 40, 200, 400};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100, ys[i], 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(v.isRefreshing());
        // Runs a second of main-looper time so the spinner's animation can play out.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The child at index 1 is the spinner view; calling its onAnimationEnd by reflection lets
        // the layout fire its refresh listener.
        ReflectionHelpers.callInstanceMethod(v.getChildAt(1), "onAnimationEnd");
    }
}
