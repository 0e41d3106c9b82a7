package com.garroro.hoy.driver.rides;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.main.MainActivity;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.network.RestApi;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The seed driver logged in, the rides screens opened from MainActivity's drawer, started screens followed. */
public abstract class RidesTestBase extends BackendTestBase {

    /** When set, the session has expired by the time the driver opens the drawer. */
    protected boolean expired;

    protected MyRides openMyRides() throws Exception {
        String[][] user = {{AppSettings.DRIVER_ID, "101"}, {AppSettings.MOBILE, "9876543210"},
                {AppSettings.DRIBER_ADDRESS_ID, "201"}, {AppSettings.VEHICLEREGNUMBER, "TS09EA4521"},
                {AppSettings.VEHICLEOWNERADDRESSID, "202"}, {AppSettings.SECURITYTOKEN, server.token("101")}};
        for (String[] kv : user) AppSettings.saveString(AppSettings.PREFERENCE_USER, kv[0], kv[1]);
        AppSettings.saveBoolean(AppSettings.PREFERENCE_USER, AppSettings.IS_LOGIN, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (expired) AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN, "expired");
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_ride));
        return follow(main, MyRides.class);
    }

    /** The next screen started, passing over the main screen's permission requests. */
    protected static Intent next(Activity from) {
        Intent next;
        do next = shadowOf(from).getNextStartedActivity();
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    /** The screen `from` started, which must be a `cls`, built and shown. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = next(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * Clicks a view, then runs the main looper: ButterKnife's listeners take the next click only
     * after it, and the list adapters report a tapped row when they bind it again.
     */
    protected static void click(View v) throws Exception {
        v.performClick();
        await(() -> true);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The device's dialer, which answers ACTION_DIAL for tel: numbers. */
    protected static void installDialer() {
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.Dial");
        IntentFilter f = new IntentFilter(Intent.ACTION_DIAL);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("tel");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(dialer);
        pm.addIntentFilterForActivity(dialer, f);
    }

    /** Setup: the driver has accepted a waiting booking ("OS" or rental), as the main screen does. */
    protected void accept(String cat, String bookingId) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty(cat.equals("OS") ? "bookingId" : "rentalBookingId", bookingId);
        body.addProperty("driverId", "101");
        RestApi api = AppController.getInstance().service;
        Call<?> call = cat.equals("OS") ? api.bookingAccepted(body, server.token("101")) : api.rentalBookingAccepted(body, server.token("101"));
        assertEquals(200, call.execute().code());
    }
}
