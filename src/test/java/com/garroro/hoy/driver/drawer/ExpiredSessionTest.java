/*
 * Runs one round per drawer item: log in, build MainActivity, store a token the server rejects,
 * then tap the item and wait for the opened screen to finish.
 */
package com.garroro.hoy.driver.drawer;

import android.app.Activity;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.main.MainActivity;
import com.garroro.hoy.driver.network.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExpiredSessionTest extends BackendTestBase {

    /** A 401 on the vehicle, earnings, documents or profile screen opens login, forgets the driver and closes the screen. */
    @Test
    public void unauthorizedLogsOut() throws Exception {
        for (int item : new int[]{R.id.nav_vehicle, R.id.nav_earnings, R.id.nav_documents, R.id.nav_profile}) {
            // Logging in again is needed each round, because the previous round's logout cleared
            // the stored driver.
            logIn();
            MainActivity main = main();
            // The token is swapped after MainActivity is built, so only the tapped screen's
            // request meets the rejected token.
            AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN, "expired-token");
            Activity screen = tap(main, item);
            await(screen::isFinishing);
            assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            // A forgotten driver id reads back as the empty string, not null.
            assertEquals("", AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));
        }
    }
}
