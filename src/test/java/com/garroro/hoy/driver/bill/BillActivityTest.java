/*
 * Drives BillActivity against the test backend. Each test stores a booking id and trip category,
 * builds the screen with an empty Intent, and checks what it shows once Retrofit's answer is
 * handled on the main looper. When a bill needs an invoice, EndedTrips first walks the trip to its
 * end. After the collect button is tapped, its result is read from the intent the screen starts
 * and from booking fields read back from the server.
 */
package com.garroro.hoy.driver.bill;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.issueRating.IssueRatingActivity;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.network.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillActivityTest extends BackendTestBase {

    /**
     * Compares the resource id the payment image's drawable was created from, read through the
     * Robolectric shadow, instead of comparing bitmaps.
     */
    private static int image(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.payment_image)).getDrawable()).getCreatedFromResId();
    }

    /** Opens the bill as SplashActivity and MainActivity do (no extras) and waits for it to fill. */
    private static BillActivity openBill(String bookingId, String tripCategory) throws Exception {
        EndedTrips.storeBooking(bookingId, tripCategory);
        final BillActivity bill = Robolectric.buildActivity(BillActivity.class, new Intent()).setup().get();
        // The total is filled only after the invoice answer is handled, so a non-empty total means
        // the screen has loaded. await gives up after 500 rounds of about 10 ms each.
        await(() -> !text(bill, R.id.invoice_TotalAmount).isEmpty());
        return bill;
    }

    @Test
    public void osTripBillCollectsCashAndOpensRating() throws Exception {
        // Logs in with a server-issued token and walks booking 5001 through accept, start, both
        // meter readings and end, so the server has an invoice to return.
        EndedTrips.endOsTrip(server);
        BillActivity bill = openBill("5001", "OS");
        assertEquals("Anita Sharma", text(bill, R.id.c_Name));
        assertEquals("Anita Sharma", text(bill, R.id.customerName));
        assertEquals("Cyber Towers, Hitech City, Hyderabad", text(bill, R.id.source_loc));
        assertEquals("Pandit Nehru Bus Station, Vijayawada", text(bill, R.id.destination_loc));
        assertEquals("60 Km", text(bill, R.id.distanceTravelled));
        assertEquals("0 hrs 0 mins", text(bill, R.id.total_hours));
        // 60 km at 12 + 250 allowance = 970, plus 5% GST
        assertEquals("1018.5", text(bill, R.id.invoice_TotalAmount));
        assertEquals(R.drawable.cash, image(bill));
        assertEquals("COLLECTED", text(bill, R.id.btn_collected));

        // A single click needs no looper run of its own, because started() runs the looper while
        // it waits.
        bill.findViewById(R.id.btn_collected).performClick();
        Intent rating = started(bill);
        assertEquals(IssueRatingActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals("1018.5", rating.getStringExtra("FinalAmount"));
        assertEquals("Anita Sharma", rating.getStringExtra("customer"));
        assertEquals("OS", rating.getStringExtra("tripCategory"));
        // For an OS bill, collecting cash marks the booking's paymentStatus Paid; the rental test
        // below checks bookingStatus instead.
        assertEquals("Paid", server.bookingValue("5001", "paymentStatus"));
    }

    @Test
    public void cardBillShowsNextAndHidesCustomerRow() throws Exception {
        // Booking 4002 needs no EndedTrips step: logging in is enough for openBill's wait on the
        // total to pass. For a card payment the button reads NEXT.
        logIn();
        BillActivity bill = openBill("4002", "OS");
        assertEquals(R.drawable.mastercard, image(bill));
        assertEquals("NEXT", text(bill, R.id.btn_collected));
        assertEquals(View.GONE, bill.findViewById(R.id.cuatomerName_layout).getVisibility());
    }

    @Test
    public void rentalBillCollectsCashAndOpensRating() throws Exception {
        EndedTrips.endRental(server);
        BillActivity bill = openBill("7001", "RE");
        assertEquals(View.GONE, bill.findViewById(R.id.destination_view).getVisibility());
        assertEquals("Vikram Rao", text(bill, R.id.c_Name));
        assertEquals("Inorbit Mall, Madhapur, Hyderabad", text(bill, R.id.source_loc));
        assertEquals("50 Km", text(bill, R.id.distanceTravelled));
        // package 1200 + 10 extra km at 12 = 1320, plus 5% GST
        assertEquals("1386", text(bill, R.id.invoice_TotalAmount));
        assertEquals(R.drawable.cash, image(bill));

        bill.findViewById(R.id.btn_collected).performClick();
        Intent rating = started(bill);
        assertEquals(IssueRatingActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals("1386", rating.getStringExtra("FinalAmount"));
        assertEquals("Vikram Rao", rating.getStringExtra("customer"));
        assertEquals("RE", rating.getStringExtra("tripCategory"));
        // The rental left notPaid by endRental becomes completed once the cash is collected.
        assertEquals("completed", server.bookingStatus("7001"));
    }

    @Test
    public void failedBillIsReportedAndCollectedWaitsForIt() throws Exception {
        // 5001 has no end reading yet, so the stand-in has no invoice for it (404); then no server
        logIn();
        EndedTrips.storeBooking("5001", "OS");
        // There are two rounds. First the backend answers 404, then it is stopped so the call
        // fails outright. Each round must add exactly one toast, which is why the toast count is
        // compared with the loop index.
        for (int failures = 1; failures <= 2; failures++) {
            if (failures == 2) server.stop();
            final int shown = failures;
            BillActivity bill = Robolectric.buildActivity(BillActivity.class, new Intent()).setup().get();
            await(() -> ShadowToast.shownToastCount() == shown);
            assertEquals("Server Not Responding plz wait", ShadowToast.getTextOfLatestToast());
            // On failure the progress dialog must be dismissed, and with no bill loaded the
            // collect button starts nothing.
            assertFalse(bill.progressDialog.isShowing());
            bill.findViewById(R.id.btn_collected).performClick();
            assertNull(shadowOf(bill).getNextStartedActivity());
        }
    }

    @Test
    public void expiredSessionReturnsToLoginAndSupportOpensDialer() throws Exception {
        // The server does not accept this token, so the bill request is answered as unauthorized,
        // and that sends the screen to LoginActivity.
        AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN, "expired-token");
        EndedTrips.storeBooking("5001", "OS");
        BillActivity bill = Robolectric.buildActivity(BillActivity.class, new Intent()).setup().get();
        // Registers a handler for ACTION_DIAL tel: intents, so the support button finds an app to
        // start.
        installDialer();

        bill.findViewById(R.id.btn_support).performClick();
        // The click starts the dial intent right away, so it is read first. The login intent comes
        // later, from the unauthorized answer, so started() waits for it.
        Intent dial = shadowOf(bill).getNextStartedActivity(), login = started(bill);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel: 5550100000", dial.getDataString());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
