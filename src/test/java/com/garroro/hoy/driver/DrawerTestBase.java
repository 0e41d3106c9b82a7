package com.garroro.hoy.driver;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.widget.TextView;

import com.garroro.hoy.driver.main.MainActivity;
import com.garroro.hoy.driver.network.AppSettings;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Logs the seed driver in (as start/start/StartApp does) and opens screens from MainActivity's drawer. */
public abstract class DrawerTestBase extends BackendTestBase {

    protected void logIn() {
        String[][] user = {{AppSettings.DRIVER_ID, "101"}, {AppSettings.MOBILE, "9876543210"},
                {AppSettings.DRIBER_ADDRESS_ID, "201"}, {AppSettings.VEHICLEREGNUMBER, "TS09EA4521"},
                {AppSettings.VEHICLEOWNERADDRESSID, "202"}, {AppSettings.SECURITYTOKEN, server.token("101")}};
        for (String[] kv : user) AppSettings.saveString(AppSettings.PREFERENCE_USER, kv[0], kv[1]);
        AppSettings.saveBoolean(AppSettings.PREFERENCE_USER, AppSettings.IS_LOGIN, true);
    }

    protected static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    /** Taps the drawer item and starts the screen it opens. */
    protected static Activity tap(MainActivity main, int navItem) throws Exception {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navItem, 0);
        return start(shadowOf(main).getNextStartedActivity());
    }

    protected static Activity open(int navItem) throws Exception {
        return tap(main(), navItem);
    }

    protected static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
