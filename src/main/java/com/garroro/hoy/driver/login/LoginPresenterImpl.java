/*
 * Turns each request from the login screen into a Retrofit call and passes it to
 * ApiResponsePresenter with a request-type tag. Replies come back to onResponseSuccess or
 * onResponseFailure, which pick the matching ILoginView callback by tag. A reply that is not
 * successful, and any failure, hides the progress dialog and reports a server error. DEVICEDATA
 * replies have no branch, so a successful one reaches the view in no form.
 */
package com.garroro.hoy.driver.login;

import android.util.Log;

import com.garroro.hoy.driver.login.model.DeviceData;
import com.garroro.hoy.driver.login.model.Login;
import com.garroro.hoy.driver.login.model.OtpSendReceiveResponse;
import com.garroro.hoy.driver.network.ApiRequestTypes;
import com.garroro.hoy.driver.network.ApiResponsePresenter;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppParams;
import com.garroro.hoy.driver.network.IRequestInterface;
import com.garroro.hoy.driver.network.IResponseInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class LoginPresenterImpl implements ILoginPresenter,IResponseInterface{
    ILoginView iLoginView;
    IRequestInterface iRequestInterface;

    public  LoginPresenterImpl(ILoginView iLoginView){

        this.iLoginView=iLoginView;
        // The presenter is handed this object, so its replies arrive in the callbacks below.
        iRequestInterface=new ApiResponsePresenter(this);
    }

    @Override
    public void login(String m, String s) {
        // Progress is shown here; a failed check or request hides it, and the SENDOTP reply that
        // follows a successful login hides it.
        iLoginView.showProgress();
        // The security code passes through AppParams.reqSecurityCode before it is sent, while the
        // mobile number goes as given.
        Call<Login> req = AppController.getInstance().service.getLogin(m,AppParams.getInstance().reqSecurityCode(s));
        iRequestInterface.callApi(req, ApiRequestTypes.LOGINCHECK);
    }


    @Override
    public void sendOtp(String userid, String mobile) {
        // No progress is shown here: after a login the dialog is still up, but a resend from the
        // button shows none, though its reply still calls hideProgress.
        Call<OtpSendReceiveResponse> req = AppController.getInstance().service.sendotp(userid,mobile);
        iRequestInterface.callApi(req, ApiRequestTypes.SENDOTP);

    }

    @Override
    public void ValidateOtp(String mobile, String otp) {
        iLoginView.showProgress();
        // The third argument is always the fixed text "mobileApp".
        Call<OtpSendReceiveResponse> req = AppController.getInstance().service.validate(mobile,otp,"mobileApp");
        iRequestInterface.callApi(req, ApiRequestTypes.VALIDATEOTP);
    }

    @Override
    public void sendDeviceData(DeviceData deviceData,String driverId) {
        Log.d("device Value", deviceData.getDeviceId());
        // The reply is typed as Login, but onResponseSuccess has no DEVICEDATA branch, so only a
        // failed status is reported.
        Call<Login> req = AppController.getInstance().service.devicedata(AppParams.getInstance().reqUpdateDevicedata(deviceData),driverId);
        iRequestInterface.callApi(req, ApiRequestTypes.DEVICEDATA);
    }

    @Override
    public void onResponseSuccess(Response response, String reqType) {
        // An error code comes here too, with no body: it is reported instead of read.
        // Tags are compared with ==, so this works only while the same constants are passed
        // to callApi.
        if (!response.isSuccessful()) {
            iLoginView.hideProgress();
            iLoginView.onServerError();
        }else if(reqType==ApiRequestTypes.LOGINCHECK) {
            // This branch leaves the progress dialog showing; logincheckResponse hides it on
            // failure, otherwise the SENDOTP reply does.
            Login loginFeed = (Login) response.body();
            Log.d("Login Check status", loginFeed.getStatus());
            iLoginView.logincheckResponse(loginFeed);

        }else if (reqType== ApiRequestTypes.SENDOTP){
            OtpSendReceiveResponse otpSendReceiveResponse= (OtpSendReceiveResponse) response.body();
            iLoginView.hideProgress();
            iLoginView.sendotpResponse(otpSendReceiveResponse);

        }else if (reqType==ApiRequestTypes.VALIDATEOTP){
            OtpSendReceiveResponse otpSendReceiveResponse=(OtpSendReceiveResponse) response.body();
            iLoginView.hideProgress();
            iLoginView.validateotpResponse(otpSendReceiveResponse);
        }



    }

    @Override
    public void onResponseFailure(String responseError) {
        // A network failure carries no request tag, so the message is the same for every request.
        iLoginView.hideProgress();
        iLoginView.onServerError();
    }

    @Override
    public void onErrorBody(ResponseBody responseBody,String code) {
        // The same answer reaches onResponseSuccess next, which reports it.
    }
}
