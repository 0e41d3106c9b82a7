/*
 * Walks LoginActivity through its three views: the welcome layout reached from the splash screen
 * while logged out, the mobile and security-code form (layout1), and the OTP step (layout2). The
 * tests cover a full login with an OTP resend, each kind of rejected input, and failed requests.
 * submit fills the form and taps login, and results are read from the screen's fields, toasts, the
 * test server and the stored preferences.
 */
package com.garroro.hoy.driver.login;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.main.MainActivity;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends BackendTestBase {

    /** Starts the app logged out and follows it to the login form. */
    private LoginActivity openLoginForm() throws Exception {
        // Starting from the splash screen also covers the logged-out route to the login form.
        LoginActivity login = follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
        assertEquals(View.VISIBLE, login.welcome_layout.getVisibility());
        click(login.findViewById(R.id.sign_Up));
        assertEquals(View.VISIBLE, login.layout1.getVisibility());
        return login;
    }

    private void submit(LoginActivity login, String mobile, String code) {
        login.inputMobile.setText(mobile);
        login.securityCode.setText(code);
        click(login.findViewById(R.id.login));
    }

    @Test
    public void logsInFromTheStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = openLoginForm();
        submit(login, "9876543210", "5512");
        await(() -> login.layout2.getVisibility() == View.VISIBLE);
        assertEquals("OTP has been sent to 9876543210", login.otp_text.getText().toString());
        // Resend stays disabled during its countdown; after 31 idle seconds it is enabled below.
        assertFalse(login.otpResend.isEnabled());
        // Driver id and vehicle number are already saved once the security code is accepted,
        // before any OTP is checked.
        assertEquals("101", AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));
        assertEquals("TS09EA4521", AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.VEHICLEREGNUMBER));

        // After the countdown a new OTP can be asked for.
        String first = server.lastOtp("9876543210");
        // Moves the main looper's clock forward 31 seconds, running every timer callback that
        // falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(login.otpResend.isEnabled());
        click(login.otpResend);
        // Waits until the server has issued a new OTP that differs from the first.
        await(() -> !first.equals(server.lastOtp("9876543210")));

        // No button is tapped: entering the OTP text alone is expected to start validation and
        // then MainActivity.
        login.editTextOtp.setText(server.lastOtp("9876543210"));
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The login flag and the server's token for driver 101 are stored once the OTP validates.
        assertEquals("true", AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.IS_LOGIN));
        assertEquals(server.token("101"), AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN));
        assertEquals("VANILLA_ICE_CREAM", login.osName);
    }

    @Test
    public void refusesWhatIsWrong() throws Exception {
        LoginActivity login = openLoginForm();
        // An empty code is refused on the device: the toast is already there without waiting for
        // any request.
        submit(login, "9876543210", "");
        assertEquals("Please Enter required Fields", ShadowToast.getTextOfLatestToast());

        submit(login, "9876543210", "0000");
        // A wrong code goes to the server and comes back refused; the progress dialog closes and
        // no OTP is sent.
        await(() -> "Please Enter Valid Security Code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.progressDialog.isShowing());
        assertNull(server.lastOtp("9876543210"));

        submit(login, "9876543210", "5512");
        await(() -> login.layout2.getVisibility() == View.VISIBLE);
        String otp = server.lastOtp("9876543210");
        // Any OTP other than the issued one will do: "0000", unless that was issued, in which case
        // "1111".
        login.editTextOtp.setText(otp.equals("0000") ? "1111" : "0000");
        await(() -> "Invalid Otp".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, login.layout2.getVisibility());
        assertFalse(login.isFinishing());
        click(login.findViewById(R.id.back));
        assertEquals(View.VISIBLE, login.layout1.getVisibility());
    }

    @Test
    public void reportsAFailedRequest() throws Exception {
        LoginActivity login = openLoginForm();
        // An error code (every path 404s under this base), then no server at all.
        AppController.getInstance().setBaseUrl(server.baseUrl() + "nothing/");
        submit(login, "9876543210", "5512");
        await(() -> "Server Not Responding plz wait".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.progressDialog.isShowing());

        // Without the reset, the second wait could pass at once on the first failure's toast,
        // which has the same text.
        ShadowToast.reset();
        server.stop();
        submit(login, "9876543210", "5512");
        await(() -> "Server Not Responding plz wait".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.progressDialog.isShowing());
        // After a failure the form stays on layout1.
        assertEquals(View.VISIBLE, login.layout1.getVisibility());
    }
}
