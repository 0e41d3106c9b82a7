/*
 * Robolectric tests of how SplashActivity starts. A driver who is not logged in is sent on to
 * LoginActivity. A logged-in driver whose server is stopped sees a toast, and the splash closes
 * without opening another screen.
 */
package com.garroro.hoy.driver.splash;

import android.content.Intent;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.login.LoginActivity;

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
public class SplashActivityTest extends BackendTestBase {

    @Test
    public void loggedOutOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noServerIsReportedAndCloses() throws Exception {
        logIn();
        // The server stops after logIn(), so the login stays saved and the splash's request to the
        // server is what fails.
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash::isFinishing);
        assertEquals("Server Not Responding plz wait", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.progressDialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
