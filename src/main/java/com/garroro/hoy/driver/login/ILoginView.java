package com.garroro.hoy.driver.login;

import com.garroro.hoy.driver.login.model.Login;
import com.garroro.hoy.driver.login.model.OtpSendReceiveResponse;

/**
 * Screen callbacks fired by the presenter once each request finishes.
 */
public interface ILoginView {

    public void logincheckResponse(Login loginFeed);
    /**
     * Paired with hideProgress; the presenter shows progress before login and OTP validation.
     */
    void showProgress();
    void hideProgress();

    void sendotpResponse(OtpSendReceiveResponse otpSendReceiveResponse);

    void validateotpResponse(OtpSendReceiveResponse otpSendReceiveResponse);

    /**
     * A request failed or the server answered with an error code.
     */
    void onServerError();
}
