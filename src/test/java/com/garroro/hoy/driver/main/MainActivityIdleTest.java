/*
 * Tests the main screen of a logged-in driver against a running test server. It covers loading the
 * driver, area, vehicle and duty status; going online and offline; ride offers for one-way and
 * rental trips with their countdown; location updates on the map and over MQTT; the drawer and
 * session expiry; forced updates, lost connectivity and the IoT certificate. open starts from the
 * splash screen and waits until the screen's data is loaded and no HTTP call is running. offer
 * goes online and reopens the screen so a pending offer shows, and idleFor and move push the
 * looper clock and the device's location forward.
 */
package com.garroro.hoy.driver.main;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.iot.AWSIotKeystoreHelper;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.constants.ApiConstants;
import com.garroro.hoy.driver.documents.DocumentsActivity;
import com.garroro.hoy.driver.earnings.EarningsActivity;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.notificationservices.MyFirebaseMessagingService;
import com.garroro.hoy.driver.profile.DriverProfile;
import com.garroro.hoy.driver.rides.MyRides;
import com.garroro.hoy.driver.splash.SplashActivity;
import com.garroro.hoy.driver.vehicle.VehicleDetailsActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.FileReader;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import static com.garroro.hoy.driver.network.AppSettings.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityIdleTest.KnownPlace.class)
public class MainActivityIdleTest extends BackendTestBase {

    /** The device's geocoder (Robolectric's answers go per Geocoder, and the app makes a new one each time). */
    @Implements(Geocoder.class)
    public static class KnownPlace {
        /**
         * Every lookup answers with this single address, whatever the coordinates or requested
         * maximum, so the address text on screen is predictable.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address a = new Address(Locale.US);
            a.setAddressLine(0, "Cyber Towers, Hitech City");
            return Collections.singletonList(a);
        }
    }

    @Before
    public void loggedInDevice() {
        // The offer's beep, as the device plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.garroro.hoy.driver/" + R.raw.beep),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        // Static values can outlast a single test, so both are emptied before logging in.
        ApiConstants.DUTY_STATUS = ApiConstants.TRACKING_TOPIC = "";
        // Cleared so the location test's counts of published messages start at zero.
        AWSIotMqttManager.getPublishedMessages().clear();
        // Every test starts with empty remote-config defaults; only the forced-update test sets
        // any.
        FirebaseRemoteConfig.getInstance().setDefaults(new HashMap<String, Object>());
        logIn();
    }

    /** From the launcher to the main screen, once its driver, area, vehicle and duty status are in. */
    static MainActivity open() throws Exception {
        MainActivity main = (MainActivity) next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The test waits until the screen holds both the vehicle details and the duty-status
        // response.
        await(() -> main.vehicleDetails != null && main.getDutyStatusResponse != null);
        settle();
        return main;
    }

    /** Idles the main looper until no server call is under way (OkHttp names its thread after the call). */
    static void settle() throws Exception {
        // Returns only after five checks in a row, 10 ms apart, find no OkHttp call thread. Any
        // busy check resets the count to 0, so at least about 50 ms of quiet is needed.
        for (int quiet = 0; quiet < 5; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"));
            quiet = busy ? 0 : quiet + 1;
        }
    }

    static void duty(MainActivity main, boolean online) throws Exception {
        // A tap asks to go online and a long tap to go offline; the label then names the opposite
        // action, e.g. "Go Offline" once online.
        if (online) main.online_offline.performClick(); else main.online_offline.performLongClick();
        await(() -> text(main.online_offline_text).equals(online ? "Go Offline" : "Go Online"));
    }

    /** Goes online, then opens the main screen again from the drawer: it shows the waiting offer. */
    static MainActivity offer() throws Exception {
        MainActivity main = open();
        duty(main, true);
        // The drawer's home item starts a new MainActivity, and that new screen is the one showing
        // the offer.
        MainActivity again = (MainActivity) tap(main, R.id.nav_home);
        settle();
        return again;
    }

    static void idleFor(int seconds) {
        // Runs every main-looper task due within that many seconds of the looper's clock; this
        // drives the offer countdowns and the spacing of location updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void opensWithDriverAreaVehicleAndDutyStatus() throws Exception {
        // Phone state granted when first asked, so the device data goes too.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = open();
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Ravi", text(header.findViewById(R.id.user_name)));
        assertEquals("9876543210", text(header.findViewById(R.id.user_email)));
        // The area code is stored in the user preferences.
        assertEquals("HYD01", getString(PREFERENCE_USER, AreaCode));
        assertEquals("VANILLA_ICE_CREAM", main.osName);
    }

    @Test
    public void tapGoesOnlineLongTapOffline() throws Exception {
        MainActivity main = open();
        duty(main, true);
        // Online uses the full background with white text, offline the half background with
        // #FF4081 text.
        assertEquals(Color.WHITE, main.online_offline_text.getCurrentTextColor());
        assertEquals(R.drawable.online_full_background, shadowOf(main.online_offline.getBackground()).getCreatedFromResId());
        duty(main, false);
        assertEquals(Color.parseColor("#FF4081"), main.online_offline_text.getCurrentTextColor());
        assertEquals(R.drawable.online_half_background, shadowOf(main.online_offline.getBackground()).getCreatedFromResId());
        // With no server to answer, the tap is reported and its progress goes.
        AppController.getInstance().setBaseUrl("http://127.0.0.1:1/");
        main.online_offline.performClick();
        await(() -> "Server Not Responding plz wait".equals(ShadowToast.getTextOfLatestToast()));
        // Checked through the dialog window's decor view, which must be GONE after the failure.
        assertEquals(View.GONE, main.progressDialog.getWindow().getDecorView().getVisibility());
    }

    @Test
    public void osOfferCountsDownRejectTimeoutAndAccept() throws Exception {
        MainActivity main = offer();
        assertEquals("Sedan", text(main.acc_trip_category));
        assertEquals("Cyber Towers, Hitech City, Hyderabad", text(main.acc_pickup));
        assertEquals("Pandit Nehru Bus Station, Vijayawada", text(main.acc_drop));
        assertEquals("5 hrs 30 mins, 275 KM", text(main.acc_trip_duration));
        assertEquals("3727.5", text(main.acc_trip_amount));
        assertEquals("One Way", text(main.acc_trip_Type));
        // The countdown starts at 59 or more. 26 idle seconds must bring it to 34 or below, and by
        // then the accept and decline buttons have appeared.
        assertTrue(Integer.parseInt(text(main.acc_time)) >= 59);
        assertEquals(View.INVISIBLE, main.ride_acc_frame_buttons.getVisibility());
        idleFor(26);
        assertTrue(Integer.parseInt(text(main.acc_time)) <= 34);
        assertEquals(View.VISIBLE, main.ride_acc_frame_buttons.getVisibility());
        // Declining hides the whole offer at once.
        main.findViewById(R.id.accept_decline).performClick();
        assertEquals(View.GONE, main.RideAcceptFrameLayout.getVisibility());
        // The rejected offer's countdown stops.
        String left = text(main.acc_time);
        idleFor(5);
        assertEquals(left, text(main.acc_time));

        // The second offer is left alone: at 58 seconds it still shows, and 3 seconds later it has
        // expired, hiding the offer and emptying the booking id stored just before.
        main = offer();
        idleFor(58);
        assertEquals(View.VISIBLE, main.RideAcceptFrameLayout.getVisibility());
        // Stored so that the expiry can be seen to clear it.
        saveString(NOTIFICATION, BOOKINGID, "5001");
        idleFor(3);
        assertEquals(View.GONE, main.RideAcceptFrameLayout.getVisibility());
        assertEquals("", getString(NOTIFICATION, BOOKINGID));

        // The third offer is accepted after 26 seconds.
        main = offer();
        idleFor(26);
        main.findViewById(R.id.accept_accept).performClick();
        await(() -> "Booking 5001 accepted".equals(ShadowToast.getTextOfLatestToast()));
        // The server now has the driver assigned to booking 5001.
        assertEquals("assignedDriver", server.bookingStatus("5001"));
        // The push holds the accepted booking; the offer's countdown ending later leaves it held.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(server.pushes(server.deviceToken("101")).get(0)));
        // 26 + 40 = 66 seconds takes the offer's countdown past its end, and the accepted booking
        // id stays stored.
        idleFor(40);
        assertEquals("5001", getString(NOTIFICATION, BOOKINGID));
    }

    @Test
    public void rentalOfferWhenNoOsTripWaits() throws Exception {
        JsonObject seed = new JsonParser().parse(new FileReader("stubs/backend/seed.json")).getAsJsonObject();
        seed.getAsJsonArray("bookings").remove(0); // the waiting OS booking 5001
        // The server is restarted with the edited seed, so only the rental booking 7001 waits.
        restart(seed.toString());

        MainActivity main = offer();
        assertEquals("Rental Package", text(main.acc_trip_Type));
        assertEquals("Inorbit Mall, Madhapur, Hyderabad", text(main.acc_pickup));
        assertEquals("4 hrs, 40 KM", text(main.acc_trip_duration));
        // A rental offer has no drop, so the drop row is hidden.
        assertEquals(View.GONE, main.dropLocation_layout.getVisibility());
        idleFor(26);
        main.findViewById(R.id.accept_accept).performClick();
        await(() -> "Booking 7001 accepted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("assignedDriver", server.bookingStatus("7001"));
        // Opened again from the launcher within the offer's minute: the accepted booking is resumed
        // and stays held after that minute.
        next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Forty seconds after accepting, the offer's minute is over and booking 7001 is still
        // held.
        idleFor(40);
        assertEquals("7001", getString(NOTIFICATION, BOOKINGID));
    }

    /** The device reports a new place (updates come no faster than every 10 s). */
    static void move(Activity a, double lat, double lng) {
        // Idling first keeps consecutive moves at least 10 seconds apart.
        idleFor(10);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        // Stamped with the current elapsed realtime, so the fix is as new as the looper's clock.
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) a.getSystemService(Activity.LOCATION_SERVICE)).simulateLocation(here);
        // Idling delivers the listener callbacks queued by the simulated fix.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void locationShowsAddressMovesCarAndIsPublishedWhileOnline() throws Exception {
        MainActivity main = open();
        // The permission the screen asked for is granted, and the answer is passed back with the
        // same request code, as the system would after a user allows it.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        duty(main, true);
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);

        // Both places sent while online are published on 101_offtrip. The map keeps a single car
        // marker at the latest longitude, and the address line comes from the geocoder shadow with
        // a trailing newline.
        move(main, 17.4400, 78.3700);
        move(main, 17.4504, 78.3808);
        assertEquals("Cyber Towers, Hitech City\n", text(main.current_location));
        assertEquals(1, map[0].getMarkers().size());
        assertEquals(78.3808, map[0].getMarkers().get(0).getPosition().longitude, 0);
        List<String> sent = AWSIotMqttManager.getPublishedMessages().get("101_offtrip");
        assertEquals(2, sent.size());
        assertEquals("{\"driverId\":\"101\",\"lt\":17.4504,\"ln\":78.3808,\"description\":\"\"}", sent.get(1));

        // Offline, a move publishes nothing: there are still two messages, on the same single
        // topic.
        duty(main, false);
        move(main, 17.4600, 78.3548);
        assertEquals(Collections.singleton("101_offtrip"), AWSIotMqttManager.getPublishedMessages().keySet());
        assertEquals(2, sent.size());

        // Online again, then the screen goes: it takes and publishes no more places.
        duty(main, true);
        int before = sent.size();
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        // The screen is paused, stopped and destroyed in that order, as when it is closed.
        in.callActivityOnPause(main);
        in.callActivityOnStop(main);
        in.callActivityOnDestroy(main);
        move(main, 17.4504, 78.3808);
        assertEquals(before, sent.size());
    }

    @Test
    public void drawerOpensEachScreenLogoutAndExpiredSessionLogOut() throws Exception {
        MainActivity main = open();
        // Each drawer item is paired by index with the screen it opens.
        int[] items = {R.id.nav_ride, R.id.nav_vehicle, R.id.nav_earnings, R.id.nav_documents, R.id.nav_profile, R.id.nav_home};
        Class<?>[] screens = {MyRides.class, VehicleDetailsActivity.class, EarningsActivity.class, DocumentsActivity.class,
                DriverProfile.class, MainActivity.class};
        for (int i = 0; i < items.length; i++) assertEquals(screens[i], tap(main, items[i]).getClass());
        assertEquals(LoginActivity.class, tap(main, R.id.nav_logout).getClass());
        // Logout empties the stored driver id.
        assertEquals("", getString(PREFERENCE_USER, DRIVER_ID));

        logIn("expired-token");
        // Built directly with the session token now expired. The screen must send the driver to
        // login, toast the reason, clear the login flag and finish.
        MainActivity expired = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class, next(expired).getClass());
        assertEquals("Your Session Has Expired Please Login Again", ShadowToast.getTextOfLatestToast());
        assertEquals("", getString(PREFERENCE_USER, IS_LOGIN));
        assertTrue(expired.isFinishing());
    }

    @Test
    public void otherVersionAsksToUpdateAndOpensStoreButOwnVersionDoesNot() throws Exception {
        String store = "https://play.google.com/store/apps/details?id=com.garroro.hoy.driver";
        HashMap<String, Object> config = new HashMap<String, Object>() {{
            put("force_update_required", true); put("force_update_current_version", "1.0"); put("force_update_store_url", store);
        }};
        FirebaseRemoteConfig.getInstance().setDefaults(config);
        open();
        // With the configured current version at 1.0, no update dialog is shown; after changing it
        // to 2.0, the reopened screen shows one.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> "New version available".equals(String.valueOf(shadowOf(d).getTitle()))));
        config.put("force_update_current_version", "2.0");
        FirebaseRemoteConfig.getInstance().setDefaults(config);
        MainActivity main = open();
        // The positive button of each update dialog is tapped.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if ("New version available".equals(String.valueOf(shadowOf(d).getTitle())))
                ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened;
        // Earlier started activities are skipped until the view intent for the store page.
        do opened = shadowOf(main).getNextStartedActivity(); while (!Intent.ACTION_VIEW.equals(opened.getAction()));
        assertEquals(store, opened.getDataString());
    }

    @Test
    public void connectivityBroadcastWithoutNetworkShowsRedSnackbar() throws Exception {
        MainActivity main = open();
        // With no active network, the broadcast the screen listens for must bring up a red
        // snackbar.
        shadowOf((ConnectivityManager) main.getSystemService(Activity.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent("com.journaldev.broadcastreceiver.SOME_ACTION"));
        await(() -> main.findViewById(android.support.design.R.id.snackbar_text) != null);
        TextView snack = main.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Sorry! Not connected to internet", text(snack));
        assertEquals(Color.RED, snack.getCurrentTextColor());
    }

    @Test
    public void iotCertificateIsKeptAndConnectionReportsConnected() throws Exception {
        open();
        await(() -> !ShadowLog.getLogsForTag("MqttConnection").isEmpty());
        // The first log for this tag must read exactly "Connectted".
        assertEquals("Connectted", ShadowLog.getLogsForTag("MqttConnection").get(0).msg);
        // The IoT certificate must be stored under the alias "default" in a keystore in the app's
        // files directory.
        assertTrue(AWSIotKeystoreHelper.keystoreContainsAlias("default", getApplication().getFilesDir().getPath(), "iot_keystore", "password"));
    }
}
