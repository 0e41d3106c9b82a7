/*
 * Carries an accepted outstation or rental trip through the driver's main screen under Robolectric
 * and checks both what each screen shows and the booking status the server records. Each test
 * first brings a booking to a given state. It does this either by accepting it through the
 * presenter and delivering the server's last push, or by calling the REST interface directly and
 * relaunching from the splash screen. It then taps through views and dialogs in the order the trip
 * needs: ready, arrived, start reading and OTP, start, end reading and OTP. The screen field is
 * replaced by open and follow and read by every view helper, so each step acts on the newest
 * activity. The @Before gives every test a logged-in driver, a known network location and a
 * dialer.
 */
package com.garroro.hoy.driver.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.bill.BillActivity;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppParams;
import com.garroro.hoy.driver.network.RestApi;
import com.garroro.hoy.driver.notificationservices.MyFirebaseMessagingService;
import com.garroro.hoy.driver.rentalRideDetails.RentalRideDetailsActivity;
import com.garroro.hoy.driver.rideDetails.RideDetailsActivity;
import com.garroro.hoy.driver.splash.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Carrying out an accepted trip on MainActivity: OS and rental, from the push to the end, and resuming it. */
@RunWith(RobolectricTestRunner.class)
public class TripFlowTest extends BackendTestBase {

    /**
     * Current activity under test. open and follow replace it, and shown and click look views up
     * in it, so a step after a screen change needs a follow first.
     */
    Activity screen;

    @Before
    public void loggedInWithLocation() {
        logIn();
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric's location manager reports nothing until a provider is enabled and given a
        // last known location, so both are set here for the network provider.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(16.5094);
        here.setLongitude(80.6188);
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // Needed before the call_Customer taps, whose started tel: intents are checked below.
        installDialer();
    }

    /**
     * Walks an outstation booking through each server status in turn: driverStarted after
     * driver_ready, driverArrived after arrived, tripStarted after the start reading and OTP,
     * completed once the end OTP finishes the main screen, then the bill.
     */
    @Test
    public void osTripFromPushToBill() throws Exception {
        acceptedAndPushed("5001");
        await(() -> shown(R.id.trip_ready));
        assertEquals("Anita Sharma", text(screen, R.id.cu_Name));
        assertEquals("Pick Up time  14:30 PM", text(screen, R.id.customer_pick_time));
        click(R.id.call_Customer);
        assertEquals("tel: 9123456780", shadowOf(screen).getNextStartedActivity().getDataString());
        click(R.id.view_details);
        // For an outstation booking, view_details opens RideDetailsActivity; the rental test
        // expects RentalRideDetailsActivity from the same button.
        assertEquals(RideDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        click(R.id.driver_ready);
        await(() -> shown(R.id.navigation_view) && shown(R.id.arrived_view));
        assertEquals("driverStarted", server.bookingStatus("5001"));
        click(R.id.arrived);
        await(() -> shown(R.id.meter_layout));
        assertEquals("driverArrived", server.bookingStatus("5001"));
        startReadingAndOtp("5001");
        click(R.id.startTrip);
        await(() -> shown(R.id.endTrip_layout));
        assertEquals("tripStarted", server.bookingStatus("5001"));
        endReadingAndOtp("5001");
        // A correct end OTP finishes MainActivity, and the bill it leads to is followed; the
        // invoice total is awaited non-empty before the customer name is checked.
        await(() -> screen.isFinishing());
        assertEquals("completed", server.bookingStatus("5001"));
        follow(BillActivity.class);
        await(() -> !text(screen, R.id.invoice_TotalAmount).isEmpty());
        assertEquals("Anita Sharma", text(screen, R.id.c_Name));
    }

    /**
     * The same path for a rental. It adds a wrong OTP at each reading, and the two cases differ. A
     * wrong start OTP reopens the reading dialog with "TryAgain". A wrong end OTP only toasts "Try
     * again", so end_Trip is tapped again for the retry.
     */
    @Test
    public void rentalTripFromPushToBill() throws Exception {
        acceptedAndPushed("7001");
        await(() -> shown(R.id.trip_ready));
        assertEquals("Vikram Rao", text(screen, R.id.cu_Name));
        click(R.id.call_Customer);
        assertEquals("tel: 9123456781", shadowOf(screen).getNextStartedActivity().getDataString());
        click(R.id.view_details);
        assertEquals(RentalRideDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        click(R.id.driver_ready);
        await(() -> shown(R.id.arrived_view));
        click(R.id.arrived);
        await(() -> shown(R.id.meter_layout));
        assertEquals("driverArrived", server.bookingStatus("7001"));
        click(R.id.meterReading);
        enter(R.id.reading, "45500", R.id.reading_submit);
        await(() -> dialog(R.id.meterOtp) != null);
        // wrong() gives an OTP that cannot match the server's, so the failure path is certain.
        enter(R.id.meterOtp, wrong(server.meterOtp("7001")), R.id.otp_submit);
        await(() -> dialog(R.id.reading) != null);
        assertEquals("Invalid OTP Please TryAgain", ShadowToast.getTextOfLatestToast());
        enter(R.id.reading, "45500", R.id.reading_submit);
        await(() -> dialog(R.id.meterOtp) != null);
        enter(R.id.meterOtp, server.meterOtp("7001"), R.id.otp_submit);
        await(() -> shown(R.id.startTrip_layout));
        click(R.id.startTrip);
        await(() -> shown(R.id.endTrip_layout));
        assertEquals("tripStarted", server.bookingStatus("7001"));

        click(R.id.end_Trip);
        enter(R.id.endMeterReading, "45560", R.id.endReading_submit);
        await(() -> dialog(R.id.meterOtp) != null);
        enter(R.id.meterOtp, wrong(server.meterOtp("7001")), R.id.otp_submit);
        await(() -> "Invalid OTP Please Try again".equals(ShadowToast.getTextOfLatestToast()));
        endReadingAndOtp("7001");
        follow(BillActivity.class);
        // A finished rental is left as notPaid, where the outstation trip above ends as completed.
        assertEquals("notPaid", server.bookingStatus("7001"));
    }

    /**
     * Puts a rental into driverStarted through the REST interface alone, with no UI. It then
     * launches from the splash screen, so MainActivity must restore the held trip at the arrived
     * step.
     */
    @Test
    public void splashResumesHeldRental() throws Exception {
        // The token is for driver 101, the same id given as the driver in the accept parameters.
        String token = server.token("101");
        api().rentalBookingAccepted(AppParams.getInstance().rentalTripAccept("7001", "101", "Ravi", "9876543210", "Maruti Suzuki Dzire", "Sedan", "HYD01"), token).execute();
        api().rentalDriverStarted(AppParams.getInstance().reqRentalDriverStarted(), "7001", token).execute();
        open(SplashActivity.class);
        follow(MainActivity.class);
        await(() -> shown(R.id.arrived_view));
        assertEquals("Vikram Rao", text(screen, R.id.cu_Name));
    }

    /** A held OS trip resumed at the meter: empty reading, wrong start OTP, end below start, wrong end OTP. */
    @Test
    public void wrongReadingsAndOtps() throws Exception {
        String token = server.token("101");
        api().bookingAccepted(AppParams.getInstance().tripAccept("5001", "101", "Ravi", "9876543210", "Maruti Suzuki Dzire", "Sedan"), token).execute();
        api().driverStarted(AppParams.getInstance().reqUpdateDriverStarted(), "5001", token).execute();
        // The three calls leave the booking at driverArrived, so the relaunch lands on
        // meter_layout.
        api().driverArrived(AppParams.getInstance().reqUpdateTripStatus(), "5001", token).execute();
        open(SplashActivity.class);
        follow(MainActivity.class);
        await(() -> shown(R.id.meter_layout));

        click(R.id.meterReading);
        // An empty reading is refused with a toast before any OTP is asked for. meterReading is
        // then tapped again to enter a real reading.
        enter(R.id.reading, "", R.id.reading_submit);
        assertEquals("Enter Meater Reading", ShadowToast.getTextOfLatestToast());
        click(R.id.meterReading);
        enter(R.id.reading, "45500", R.id.reading_submit);
        await(() -> dialog(R.id.meterOtp) != null);
        enter(R.id.meterOtp, wrong(server.meterOtp("5001")), R.id.otp_submit);
        await(() -> dialog(R.id.reading) != null);
        assertEquals("Invalid OTP Please TryAgain", ShadowToast.getTextOfLatestToast());
        enter(R.id.reading, "45500", R.id.reading_submit);
        await(() -> dialog(R.id.meterOtp) != null);
        enter(R.id.meterOtp, server.meterOtp("5001"), R.id.otp_submit);
        await(() -> shown(R.id.startTrip_layout));
        click(R.id.startTrip);
        await(() -> shown(R.id.endTrip_layout));

        click(R.id.end_Trip);
        // 45400 is below the start reading 45500 entered above, so the end is refused with a toast
        // naming both values. end_Trip is tapped again for a valid 45780.
        enter(R.id.endMeterReading, "45400", R.id.endReading_submit);
        await(() -> "End meter reading 45400 is below the start reading 45500".equals(ShadowToast.getTextOfLatestToast()));
        click(R.id.end_Trip);
        enter(R.id.endMeterReading, "45780", R.id.endReading_submit);
        await(() -> dialog(R.id.meterOtp) != null);
        enter(R.id.meterOtp, wrong(server.meterOtp("5001")), R.id.otp_submit);
        await(() -> "Invalid OTP Please Try again".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the wrong OTP nor the low reading moved the booking past tripStarted.
        assertEquals("tripStarted", server.bookingStatus("5001"));
    }

    /** At the pickup with no network, then with the server failing: each tap is reported and its progress goes. */
    @Test
    public void failedCallsOnTheTripAreReported() throws Exception {
        // The booking is held at driverStarted, so the relaunch shows the arrived button whose
        // failures are tested.
        String token = server.token("101");
        api().bookingAccepted(AppParams.getInstance().tripAccept("5001", "101", "Ravi", "9876543210", "Maruti Suzuki Dzire", "Sedan"), token).execute();
        api().driverStarted(AppParams.getInstance().reqUpdateDriverStarted(), "5001", token).execute();
        open(SplashActivity.class);
        follow(MainActivity.class);
        await(() -> shown(R.id.arrived_view));
        // Port 0 lets the JDK choose a free loopback port, read back through getAddress for the
        // URL.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every request gets status 500; a length of -1 tells HttpServer to send no body.
        failing.createContext("/", ex -> { ex.sendResponseHeaders(500, -1); ex.close(); });
        failing.start();
        // First a loopback port where nothing listens (no network), then the server answering 500.
        // Each arrived tap must toast the same message and leave the progress dialog's window
        // hidden.
        for (String url : new String[]{"http://127.0.0.1:1/", "http://127.0.0.1:" + failing.getAddress().getPort() + "/"}) {
            AppController.getInstance().setBaseUrl(url);
            // Cleared so the awaited toast can only come from this round's tap.
            ShadowToast.reset();
            click(R.id.arrived);
            await(() -> "Server Not Responding plz wait".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.GONE, ((MainActivity) screen).progressDialog.getWindow().getDecorView().getVisibility());
        }
        failing.stop(0);
        // Neither call reached the backend, so the booking is still at driverStarted.
        assertEquals("driverStarted", server.bookingStatus("5001"));
    }

    /** From the launcher to the idle main screen, the offer accepted as MainActivity accepts it, then its push delivered. */
    private void acceptedAndPushed(String bookingId) throws Exception {
        open(SplashActivity.class);
        follow(MainActivity.class);
        IMainPresenter presenter = ((MainActivity) screen).iMainPresenter;
        // Only "5001" is treated as outstation; any other id goes through rentalAcceptTrip with
        // its extra last argument.
        if (bookingId.equals("5001")) presenter.acceptTrip("5001", "101", "Ravi", "9876543210", "Maruti Suzuki Dzire", "Sedan");
        else presenter.rentalAcceptTrip(bookingId, "101", "Ravi", "9876543210", "Maruti Suzuki Dzire", "Sedan", "HYD01");
        await(() -> ("Booking " + bookingId + " accepted").equals(ShadowToast.getTextOfLatestToast()));
        // The newest push stored for driver 101's device token is handed to a freshly created
        // messaging service, as a received message would be. The MainActivity it leads to is then
        // followed.
        List<Map<String, String>> pushes = server.pushes(server.deviceToken("101"));
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(pushes.get(pushes.size() - 1)));
        follow(MainActivity.class);
    }

    /**
     * Start reading 45500, then the correct OTP, ending when startTrip_layout is visible.
     */
    private void startReadingAndOtp(String bookingId) throws Exception {
        click(R.id.meterReading);
        enter(R.id.reading, "45500", R.id.reading_submit);
        await(() -> dialog(R.id.meterOtp) != null);
        enter(R.id.meterOtp, server.meterOtp(bookingId), R.id.otp_submit);
        await(() -> shown(R.id.startTrip_layout));
    }

    /**
     * End reading 45780, above the 45500 start, then the correct OTP. It does not wait on the
     * outcome, so each caller awaits what it expects.
     */
    private void endReadingAndOtp(String bookingId) throws Exception {
        click(R.id.end_Trip);
        enter(R.id.endMeterReading, "45780", R.id.endReading_submit);
        await(() -> dialog(R.id.meterOtp) != null);
        enter(R.id.meterOtp, server.meterOtp(bookingId), R.id.otp_submit);
    }

    /**
     * The app's own REST interface, used to set up booking states without going through the
     * screens.
     */
    private static RestApi api() {
        return AppController.getInstance().service;
    }

    /**
     * Returns "0000" unless the given OTP is "0000", in which case it returns "1111", so the
     * result always differs.
     */
    private static String wrong(String otp) {
        return otp.equals("0000") ? "1111" : "0000";
    }

    private void open(Class<? extends Activity> cls) {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before the test reads them.
        screen = Robolectric.buildActivity(cls).setup().get();
    }

    /** Waits for the screen to start the given one, and opens it. */
    private void follow(Class<? extends Activity> cls) throws Exception {
        screen = follow(screen, cls);
    }

    private boolean shown(int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void click(int id) {
        click(screen.findViewById(id));
    }

    /** The newest dialog on screen that holds the view. */
    private static Dialog dialog(int id) {
        // Robolectric lists every dialog ever shown, in order. Scanning from the end and requiring
        // isShowing finds a reopened reading dialog rather than an earlier dismissed one.
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--)
            if (all.get(i).isShowing() && all.get(i).findViewById(id) != null) return all.get(i);
        return null;
    }

    /**
     * Throws a NullPointerException if no showing dialog holds the field, so callers await
     * dialog() first wherever the dialog opens after a server answer.
     */
    private static void enter(int field, String value, int submit) {
        Dialog d = dialog(field);
        ((EditText) d.findViewById(field)).setText(value);
        d.findViewById(submit).performClick();
    }
}
