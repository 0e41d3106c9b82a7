/*
 * Each public request shows progress, builds a call on AppController's RestApi with the stored
 * security token, and passes it with an ApiRequestTypes tag to ApiResponsePresenter. Answers
 * return to onResponseSuccess, which hides progress, routes 401 and 403 to onUnAuthorized, and
 * otherwise casts the body by tag to the view's matching model. A failure to reach the server only
 * hides progress, and error bodies are left unread.
 */
package com.garroro.hoy.driver.profile;

import com.garroro.hoy.driver.network.ApiRequestTypes;
import com.garroro.hoy.driver.network.ApiResponsePresenter;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppParams;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.network.IRequestInterface;
import com.garroro.hoy.driver.network.IResponseInterface;
import com.garroro.hoy.driver.profile.model.AccountDetails;
import com.garroro.hoy.driver.profile.model.AddressResponse;
import com.garroro.hoy.driver.profile.model.ProfileResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Presenter for the driver profile screen. The profile update answers with the profile and the
 * address update with the address, so each shares the tag of its lookup.
 */
public class ProfilePresenterImpl implements IProfilePresenter, IResponseInterface {
    IProfileView iProfileView;
    /**
     * Created with this presenter as its response target, which is how answers come back to
     * onResponseSuccess.
     */
    IRequestInterface iRequestInterface;

    public ProfilePresenterImpl(IProfileView iProfileView) {
        this.iProfileView = iProfileView;
        iRequestInterface = new ApiResponsePresenter(this);
    }

    private String token() {
        // Read again for every request, so a token saved after this presenter was built is still
        // sent.
        return AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
    }

    @Override
    public void getProfile(String driverId) {
        iProfileView.showProgress();
        iRequestInterface.callApi(AppController.getInstance().service.getDriverProfile(driverId, token()), ApiRequestTypes.PROFILE);
    }

    @Override
    public void getAddress(String addressId) {
        iProfileView.showProgress();
        iRequestInterface.callApi(AppController.getInstance().service.getDriverAddress(addressId, token()), ApiRequestTypes.ADDRESS);
    }

    @Override
    public void getAccountDetails(String driverId) {
        iProfileView.showProgress();
        iRequestInterface.callApi(AppController.getInstance().service.getAccountDetails(driverId, token()), ApiRequestTypes.ACCOUNTDETAILS);
    }

    @Override
    public void updateProfile(String driverId, String firstname, String lastname, String email, String mobile, String gender,
                              String dob, String drivingLicense, String pancard, String aadhaar) {
        iProfileView.showProgress();
        // A fixed "+91" string follows the form values; it is not read from the form.
        iRequestInterface.callApi(AppController.getInstance().service.driverProfileUpdate(
                AppParams.getInstance().reqUpdateProfile(firstname, lastname, email, mobile, gender, dob, drivingLicense, pancard, aadhaar, "+91"),
                driverId, token()), ApiRequestTypes.PROFILE);
    }

    @Override
    public void updateAddress(String addressId, String hnof, String streetvillage, String landmark, String cityDistrict,
                              String state, String country, String pin) {
        iProfileView.showProgress();
        iRequestInterface.callApi(AppController.getInstance().service.addressProfileUpdate(
                AppParams.getInstance().reqUpdateAddress(hnof, streetvillage, landmark, cityDistrict, state, country, pin),
                addressId, token()), ApiRequestTypes.ADDRESS);
    }

    @Override
    public void onResponseSuccess(Response response, String reqType) {
        iProfileView.hideProgress();
        // Tested before the tag, so an expired session on any request reaches onUnAuthorized and
        // no field callback runs.
        if (response.code() == 403 || response.code() == 401) {
            iProfileView.onUnAuthorized();
        } else {
            // Tags are compared with ==, so a branch matches only when the caller passed the same
            // ApiRequestTypes constant; any other string falls through and the answer is dropped.
            if (reqType == ApiRequestTypes.PROFILE) {
                // For other unsuccessful codes Retrofit's body() is null, and the view receives
                // that null.
                iProfileView.onProfileResponse((ProfileResponse) response.body());
            } else if (reqType == ApiRequestTypes.ADDRESS) {
                iProfileView.onAddressResponse((AddressResponse) response.body());
            } else if (reqType == ApiRequestTypes.ACCOUNTDETAILS) {
                iProfileView.onAccountDetailsResponse((AccountDetails) response.body());
            }
        }
    }

    @Override
    public void onResponseFailure(String responseError) {
        // The failure message is discarded.
        iProfileView.hideProgress();
    }

    /**
     * ApiResponsePresenter calls this before onResponseSuccess on every unsuccessful answer; it
     * does nothing, so errors are handled only by the code check there.
     */
    @Override
    public void onErrorBody(ResponseBody errorBody, String reqType) {

    }
}
