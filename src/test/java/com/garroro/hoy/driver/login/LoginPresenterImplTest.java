package com.garroro.hoy.driver.login;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.login.model.Login;
import com.garroro.hoy.driver.login.model.OtpSendReceiveResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterImplTest extends BackendTestBase {

    Login login;
    OtpSendReceiveResponse sent, validated;

    ILoginView view = new ILoginView() {
        public void logincheckResponse(Login loginFeed) { login = loginFeed; }
        public void showProgress() { }
        public void hideProgress() { }
        public void sendotpResponse(OtpSendReceiveResponse r) { sent = r; }
        public void validateotpResponse(OtpSendReceiveResponse r) { validated = r; }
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

        presenter.ValidateOtp("9876543210", otp.equals("0000") ? "1111" : "0000");
        await(() -> validated != null);
        assertEquals("false", validated.getStatus());
        validated = null;
        presenter.ValidateOtp("9876543210", otp);
        await(() -> validated != null);
        assertEquals("true", validated.getStatus());
    }
}
