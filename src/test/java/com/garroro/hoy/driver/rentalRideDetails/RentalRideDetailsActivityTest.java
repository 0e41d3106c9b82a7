/*
 * Tests the rental trip details screen reached from the rows of MyRides. An accepted upcoming
 * rental must show its cancel option. A finished rental must show its booking, dial support and
 * email an invoice that lands in the server's outbox. An expired token must end at the login
 * screen. A second test checks that an unknown booking and a stopped server each raise the same
 * toast and leave the progress dialog closed.
 */
package com.garroro.hoy.driver.rentalRideDetails;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.rides.MyRides;
import com.garroro.hoy.driver.rides.RidesTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RentalRideDetailsActivityTest extends RidesTestBase {

    @Test
    public void rentalShownCalledAndInvoiced() throws Exception {
        installDialer();
        // Rental 7001 is accepted before MyRides opens, so the Upcoming rental list has exactly
        // the one row awaited below.
        accept("RE", "7001");
        MyRides rides = openMyRides();
        // the upcoming rental, from the Upcoming tab
        ListView upcoming = rides.findViewById(R.id.rental_upcomcoming_list);
        await(() -> upcoming.getAdapter() != null && upcoming.getChildCount() == 1);
        click(upcoming.getChildAt(0));
        RentalRideDetailsActivity waiting = follow(rides, RentalRideDetailsActivity.class);
        await(() -> text(waiting, R.id.rental_ongoing_trip_id).equals("7001"));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.rental_canceltrip_layout).getVisibility());

        // the finished rental, from the Rental tab
        ((TabLayout) rides.findViewById(R.id.tabs)).getTabAt(2).select();
        ListView all = rides.findViewById(R.id.rental_TripsList);
        // Two rental rows; the second is the finished booking 6001 opened next.
        await(() -> all.getAdapter() != null && all.getChildCount() == 2);
        click(all.getChildAt(1));
        RentalRideDetailsActivity details = follow(rides, RentalRideDetailsActivity.class);
        await(() -> text(details, R.id.rental_bookingid).equals("6001"));
        assertEquals("Meera Iyer", text(details, R.id.rental_usern_name));

        click(details.findViewById(R.id.bookingsupport));
        assertEquals(Intent.ACTION_DIAL, shadowOf(details).getNextStartedActivity().getAction());

        click(details.findViewById(R.id.rental_invoice_layout));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.email_address)).setText("meera.iyer@example.com");
        dialog.findViewById(R.id.email_send_button).performClick();
        await(() -> "Invoice send Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("meera.iyer@example.com", server.outbox().get(0).get("to"));
        assertEquals("6001", server.outbox().get(0).get("bookingId"));

        // a 401 here logs out too
        AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN, "expired");
        // The same row is opened again with the saved token replaced, so the details request is
        // refused. The screen must finish and start LoginActivity.
        click(all.getChildAt(1));
        RentalRideDetailsActivity expired = follow(rides, RentalRideDetailsActivity.class);
        await(expired::isFinishing);
        assertEquals(LoginActivity.class.getName(), started(expired).getComponent().getClassName());
    }

    @Test
    public void failedDetailsAreReported() throws Exception {
        // no such rental on the stand-in (404), then no server
        logIn();
        // Toasts are not reset between passes, so the count must reach 1 and then 2. shown copies
        // the loop counter into an effectively final local for the lambda.
        for (int failures = 1; failures <= 2; failures++) {
            if (failures == 2) server.stop();
            final int shown = failures;
            RentalRideDetailsActivity details = Robolectric.buildActivity(RentalRideDetailsActivity.class,
                    new Intent().putExtra("bookingId", "9999")).setup().get();
            await(() -> ShadowToast.shownToastCount() == shown);
            assertEquals("Server Not Responding plz wait", ShadowToast.getTextOfLatestToast());
            // The activity's progressDialog field is read directly to prove the failure path
            // dismissed it.
            assertFalse(details.progressDialog.isShowing());
        }
    }
}
