/*
 * Tests the outstation trip details screen opened from MyRides rows. A finished trip shows its
 * booking and customer and dials support with a tel URI. Its invoice dialog closes without sending
 * when the address is empty, and sends when one is given. An upcoming accepted trip can be
 * cancelled; the server records this, and the screen swaps the cancel layout for the cancelled
 * one.
 */
package com.garroro.hoy.driver.rideDetails;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.rides.MyRides;
import com.garroro.hoy.driver.rides.RidesTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RideDetailsActivityTest extends RidesTestBase {

    @Test
    public void finishedTripShownCalledAndInvoiced() throws Exception {
        installDialer();
        MyRides rides = openMyRides();
        ListView list = rides.findViewById(R.id.totalTripsList);
        await(() -> list.getAdapter() != null);
        click(list.getChildAt(0));
        RideDetailsActivity details = follow(rides, RideDetailsActivity.class);
        // The row tap passes the booking id in the "bookingId" extra.
        assertEquals("4001", details.getIntent().getStringExtra("bookingId"));
        await(() -> text(details, R.id.bookingid).equals("4001"));
        assertEquals("Meera Iyer", text(details, R.id.usern_name));

        click(details.findViewById(R.id.onsupport));
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());

        click(details.findViewById(R.id.onInvoice));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The address is left empty: the dialog still closes, but nothing may reach the outbox.
        dialog.findViewById(R.id.email_send_button).performClick();
        assertFalse(dialog.isShowing());
        // An always-true await only gives queued work one pass before the empty outbox is checked.
        await(() -> true);
        assertTrue(server.outbox().isEmpty());

        click(details.findViewById(R.id.onInvoice));
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) again.findViewById(R.id.email_address)).setText("meera.iyer@example.com");
        again.findViewById(R.id.email_send_button).performClick();
        await(() -> "Invoice send Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The long body is cut out of the map's text by the regex, so only the address, subject,
        // booking and customer ids are compared.
        assertEquals("{to=meera.iyer@example.com, subject=Invoice for your trip 4001, bookingId=4001, customerId=303}",
                server.outbox().get(0).toString().replaceAll(", body=.*}", "}"));
    }

    @Test
    public void upcomingTripCancelled() throws Exception {
        accept("OS", "5001");
        MyRides rides = openMyRides();
        ListView list = rides.findViewById(R.id.upcomcoming_list);
        await(() -> list.getAdapter() != null);
        click(list.getChildAt(0));
        RideDetailsActivity details = follow(rides, RideDetailsActivity.class);
        await(() -> text(details, R.id.ongoing_trip_id).equals("5001"));
        View cancel = details.findViewById(R.id.canceltrip_layout);
        assertEquals(View.VISIBLE, cancel.getVisibility());

        cancel.performClick();
        // After the cancel, the server status, the cancelled layout with the trip id, and the
        // hidden cancel layout must all agree.
        await(() -> details.findViewById(R.id.tripCancelled_layout).getVisibility() == View.VISIBLE);
        assertEquals("cancelled", server.bookingStatus("5001"));
        assertEquals("5001", text(details, R.id.trip_id));
        assertEquals(View.GONE, cancel.getVisibility());
    }
}
