package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: starts the backend stand-in with its seed on loopback, runs the app from
 * SplashActivity under Robolectric (the app's host here), follows the screens it opens, then
 * saves a PNG of the screen it reaches (target/start/screen.png) and prints its activity name.
 * With --logged-in the seed's driver is logged in beforehand.
 * Run: mvn -B -q test-compile exec:exec [-Dstart.args=--logged-in]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Runs this class through JUnit, prints the first failure's trace and exits 0 only when the
     * run passed.
     */
    public static void main(String[] args) {
        // The test class runs in Robolectric's own class loader: the option goes by a property.
        System.setProperty("start.loggedIn", String.valueOf(Arrays.asList(args).contains("--logged-in")));
        Result result = new JUnitCore().run(StartApp.class);
        if (!result.wasSuccessful()) {
            System.out.println(result.getFailures().get(0).getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Port 0 takes any free loopback port; baseUrl() then names the one chosen.
        BackendServer server = BackendServer.start(0);
        // Set before the splash is built, so its first requests already reach this server.
        AppController.getInstance().setBaseUrl(server.baseUrl());
        // Reads the property set in main(), the only way the option crosses into Robolectric's
        // class loader.
        if (Boolean.getBoolean("start.loggedIn")) {
            AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID, "101");
            AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.MOBILE, "9876543210");
            AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.DRIBER_ADDRESS_ID, "201");
            AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.VEHICLEREGNUMBER, "TS09EA4521");
            AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.VEHICLEOWNERADDRESSID, "202");
            // A token the server issued for driver 101, so authenticated requests are accepted.
            AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN, server.token("101"));
            AppSettings.saveBoolean(AppSettings.PREFERENCE_USER, AppSettings.IS_LOGIN, true);
        }
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Follows each screen the current one starts, until none starts for two seconds.
        for (int quiet = 0; quiet < 200; quiet++) {
            // Runs the work posted to the main looper, such as network callbacks, before looking
            // for a started screen.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // An intent with no component targets another app; it is reported and the current
            // screen is kept.
            if (next != null && next.getComponent() == null) {
                System.out.println("(leaves the app: " + next.getAction() + ")");
            } else if (next != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // Built with the started intent, so its extras reach the new screen.
                screen = Robolectric.buildActivity(cls, next).setup().get();
                // Every new screen restarts the count, so the loop ends only after 200 quiet
                // rounds of 10 ms.
                quiet = 0; System.out.println("-> " + cls.getName());
            }
            Thread.sleep(10);
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + screen.getClass().getName() + " (" + png.getPath() + ")");
        server.stop();
    }
}
