package com.garroro.hoy.driver;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import com.garroro.hoy.driver.main.MainActivity;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in on a free loopback port and points the app's RestApi at it; logs the
 * seed driver in and follows the screens the app starts.
 */
public abstract class BackendTestBase {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port. The base URL is set only after start because it
        // carries that port.
        server = BackendServer.start(0);
        AppController.getInstance().setBaseUrl(server.baseUrl());
    }

    /** Starts the stand-in again on another seed. */
    protected void restart(String seed) throws Exception {
        // The old instance is stopped first. The new one gets a fresh port, so RestApi has to be
        // pointed at it again.
        server.stop();
        server = BackendServer.start(0, new ByteArrayInputStream(seed.getBytes("UTF-8")));
        AppController.getInstance().setBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        // ButterKnife lets clicks through again on the looper's next turn: run it before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper, where Retrofit delivers its answers, until the condition holds. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // At most 500 rounds with 10 ms sleeps, so a little over 5 s before failing. The sleep
        // gives the HTTP thread time to finish before the looper runs again.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        fail("condition not reached");
    }

    /** Logs the seed driver in, as start/start/StartApp does. */
    protected void logIn() {
        logIn(server.token("101"));
    }

    /** Logs the seed driver in with the given session token. */
    public static void logIn(String token) {
        // These ids are the seed driver's own: driver 101, address 201, owner address 202.
        String[][] user = {{AppSettings.DRIVER_ID, "101"}, {AppSettings.MOBILE, "9876543210"},
                {AppSettings.DRIBER_ADDRESS_ID, "201"}, {AppSettings.VEHICLEREGNUMBER, "TS09EA4521"},
                {AppSettings.VEHICLEOWNERADDRESSID, "202"}, {AppSettings.SECURITYTOKEN, token}};
        for (String[] kv : user) AppSettings.saveString(AppSettings.PREFERENCE_USER, kv[0], kv[1]);
        // IS_LOGIN is set after all user fields are written, so no reader sees a login without its
        // data.
        AppSettings.saveBoolean(AppSettings.PREFERENCE_USER, AppSettings.IS_LOGIN, true);
    }

    /** The device's dialer, which answers ACTION_DIAL for tel: numbers. */
    public static void installDialer() {
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.Dial");
        IntentFilter f = new IntentFilter(Intent.ACTION_DIAL);
        // Implicit startActivity only resolves to filters with CATEGORY_DEFAULT, and the tel
        // scheme matches the dial URI.
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("tel");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The activity is registered before its filter is attached to it.
        pm.addActivityIfNotPresent(dialer);
        pm.addIntentFilterForActivity(dialer, f);
    }

    /** MainActivity built, the permission requests it starts passed over. */
    protected static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    /** Taps the drawer item and starts the screen it opens. */
    protected static Activity tap(Activity main, int navItem) throws Exception {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navItem, 0);
        return next(main);
    }

    /** The screen the drawer item opens from a new MainActivity. */
    protected static Activity open(int navItem) throws Exception {
        return tap(main(), navItem);
    }

    /** The next screen `from` starts (waited for), intents without component (permission requests) passed over. */
    protected static Intent started(Activity from) throws Exception {
        Intent[] i = new Intent[1];
        // Intents without a component are consumed and skipped, and polling goes on until a real
        // screen appears.
        await(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null && i[0].getComponent() != null);
        return i[0];
    }

    /** The app's screen `from` started next, built and shown. */
    protected static Activity next(Activity from) throws Exception {
        return start(started(from));
    }

    /** The screen `from` started next, which must be a `cls`, built and shown. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) throws Exception {
        Intent next = started(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    protected static Activity start(Intent intent) throws Exception {
        // This throws ClassNotFoundException or ClassCastException if the component is not an
        // Activity on the classpath.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Clicks a view, then runs the main looper: ButterKnife's listeners take the next click only
     * after it, and the list adapters report a tapped row when they bind it again.
     */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    protected static String text(TextView v) {
        return v.getText().toString();
    }
}
