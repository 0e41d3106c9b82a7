/*
 * Checks the rating screen shown after a trip's bill. For an OS trip, a chosen comment and star
 * rating are posted against the stored booking. A failed post is reported with a toast and leaves
 * the screen open, and for a rental trip both submit and skip go back to the main screen.
 * openRating starts the screen with the bill's extras, and assertBackToMainWithBookingCleared
 * checks where each successful path ends.
 */
package com.garroro.hoy.driver.issueRating;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.bill.EndedTrips;
import com.garroro.hoy.driver.main.MainActivity;
import com.garroro.hoy.driver.network.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class IssueRatingActivityTest extends BackendTestBase {

    /** Opens the rating screen as BillActivity does once the payment is recorded. */
    private static IssueRatingActivity openRating(String fare, String customer, String tripCategory) {
        Intent intent = new Intent().putExtra("FinalAmount", fare).putExtra("customer", customer)
                .putExtra("tripCategory", tripCategory);
        return Robolectric.buildActivity(IssueRatingActivity.class, intent).setup().get();
    }

    /**
     * Both successful paths must start MainActivity and empty the stored booking id.
     */
    private static void assertBackToMainWithBookingCleared(final IssueRatingActivity screen) throws Exception {
        assertEquals(MainActivity.class.getName(), started(screen).getComponent().getClassName());
        assertEquals("", AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
    }

    @Test
    public void osTripRatingIsPostedThenBackToMain() throws Exception {
        // The trip is ended on the test server first, so booking 5001 exists there to take the
        // rating.
        EndedTrips.endOsTrip(server);
        EndedTrips.storeBooking("5001", "OS");
        IssueRatingActivity screen = openRating("1018.5", "Anita Sharma", "OS");
        assertEquals("1018.5", text(screen, R.id.fareValue));
        assertEquals("Anita Sharma", text(screen, R.id.customer_name));

        RecyclerView comments = screen.findViewById(R.id.comments_list);
        // Four comment choices are laid out; tapping the second copies its text, "Cleanliness",
        // into the comment field that gets posted.
        assertEquals(4, comments.getChildCount());
        assertEquals("Cleanliness", text(comments.getChildAt(1).findViewById(R.id.comment_text)));
        comments.getChildAt(1).performClick();
        assertEquals("Cleanliness", text(screen, R.id.comment));
        ((RatingBar) screen.findViewById(R.id.rating)).setRating(4);

        screen.findViewById(R.id.submit_rating).performClick();
        assertBackToMainWithBookingCleared(screen);
        // setRating(4) reaches the server as "4".
        assertEquals("4", server.bookingValue("5001", "customerIssuedRating"));
        assertEquals("Cleanliness", server.bookingValue("5001", "customerComments"));
    }

    @Test
    public void failedRatingIsReported() throws Exception {
        // no such booking on the stand-in (404), then no server
        logIn();
        EndedTrips.storeBooking("9999", "OS");
        IssueRatingActivity screen = openRating("1018.5", "Anita Sharma", "OS");
        // Each pass must add exactly one toast with the same failure text, hide the progress
        // dialog and leave the screen open; the server is stopped only before the second pass.
        for (int failures = 1; failures <= 2; failures++) {
            if (failures == 2) server.stop();
            // Copied to an effectively final local so the lambda can read the loop count.
            final int shown = failures;
            click(screen.findViewById(R.id.submit_rating));
            await(() -> ShadowToast.shownToastCount() == shown);
            assertEquals("Server Not Responding plz wait", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.progressDialog.isShowing());
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void rentalSubmitAndSkipReturnToMainWithoutPosting() throws Exception {
        // A posted rental rating would not come back "success" (the rating call is for OS trips), so
        // reaching MainActivity shows nothing was posted.
        for (int button : new int[]{R.id.submit_rating, R.id.skip}) {
            // Stored again on every pass because the previous pass's successful return emptied the
            // stored booking id.
            EndedTrips.storeBooking("7001", "RE");
            IssueRatingActivity screen = openRating("1386", "Vikram Rao", "RE");
            ((RatingBar) screen.findViewById(R.id.rating)).setRating(3);
            screen.findViewById(button).performClick();
            assertBackToMainWithBookingCleared(screen);
        }
    }
}
