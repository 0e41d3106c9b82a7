/*
 * Exercises LoginPresenterImpl against the test server through a view that only records each
 * response in a field. It covers a wrong and a right security code, sending an OTP, and validating
 * a wrong OTP and then the issued one. A second test checks the login request without sending it.
 */
package com.garroro.hoy.driver.login;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.login.model.Login;
import com.garroro.hoy.driver.login.model.OtpSendReceiveResponse;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterImplTest extends BackendTestBase {

    /**
     * Filled by the view's callbacks. The test waits for a field to become non-null and sets it
     * back to null before repeating the same call.
     */
    Login login;
    OtpSendReceiveResponse sent, validated;

    ILoginView view = new ILoginView() {
        public void logincheckResponse(Login loginFeed) { login = loginFeed; }
        public void showProgress() { }
        public void hideProgress() { }
        public void sendotpResponse(OtpSendReceiveResponse r) { sent = r; }
        public void validateotpResponse(OtpSendReceiveResponse r) { validated = r; }
        public void onServerError() { }
    };

    @Test
    public void loginRule() throws Exception {
        LoginPresenterImpl presenter = new LoginPresenterImpl(view);

        presenter.login("9876543210", "0000");
        await(() -> login != null);
        assertEquals("failure", login.getStatus());

        login = null;
        presenter.login("9876543210", "5512");
        await(() -> login != null);
        assertEquals("success", login.getStatus());
        presenter.sendOtp(login.getDriverId(), login.getMobileNo());
        await(() -> sent != null);
        assertEquals("true", sent.getStatus());
        String otp = server.lastOtp("9876543210");
        assertNotNull(otp);

        // Picks a code that cannot equal the issued OTP, so the server must answer false.
        presenter.ValidateOtp("9876543210", otp.equals("0000") ? "1111" : "0000");
        await(() -> validated != null);
        assertEquals("false", validated.getStatus());
        validated = null;
        presenter.ValidateOtp("9876543210", otp);
        await(() -> validated != null);
        assertEquals("true", validated.getStatus());
    }

    @Test
    public void securityCodeStaysOutOfTheUrl() {
        // request() on the returned call builds the HTTP request without executing it, so its
        // method and URL can be checked with no response.
        Request check = AppController.getInstance().service.getLogin("9876543210", AppParams.getInstance().reqSecurityCode("5512")).request();
        assertEquals("POST", check.method());
        // The code 5512 may not appear anywhere in the URL.
        assertFalse(check.url().toString().contains("5512"));
    }
}
