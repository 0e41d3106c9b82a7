/*
 * Loads a vehicle's details and its owner's address for the vehicle view and sorts each answer.
 * Both lookups pass a network call built from the given id and token to an ApiResponsePresenter
 * with a request tag. The helper answers through onResponseSuccess, or through onResponseFailure
 * when the request never reaches the server. Answers are checked in order: 401 or 403 means an
 * expired session, any other unsuccessful code means a server error, and a success is cast to the
 * model its tag names and handed to the view.
 */
package com.garroro.hoy.driver.vehicle;

import com.garroro.hoy.driver.network.ApiRequestTypes;
import com.garroro.hoy.driver.network.ApiResponsePresenter;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.IRequestInterface;
import com.garroro.hoy.driver.network.IResponseInterface;
import com.garroro.hoy.driver.vehicle.model.VehicleDetails;
import com.garroro.hoy.driver.vehicle.model.VehicleOwnerAddress;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class VehiclePresenterImpl implements IVehiclePresenter, IResponseInterface {

    IVehicleView iVehicleView;
    IRequestInterface iRequestInterface;

    public VehiclePresenterImpl(IVehicleView iVehicleView) {
        this.iVehicleView = iVehicleView;
        // Passing this makes the presenter the helper's callback, so answers to both lookups
        // return to the methods below.
        this.iRequestInterface = new ApiResponsePresenter(this);
    }

    @Override
    public void getVehicleDetails(String registrationNo, String securityToken) {

        // Tag must match the constant checked in onResponseSuccess.
        iRequestInterface.callApi(AppController.getInstance().service.getVehicleDetails(registrationNo,securityToken), ApiRequestTypes.VEHICLEDETAILS);
    }

    @Override
    public void getVehicleAddressDetails(String ownerAddressID, String securityToken) {

        // Tag must match the constant checked in onResponseSuccess.
        iRequestInterface.callApi(AppController.getInstance().service.getVehicleOwnerAddress(ownerAddressID,securityToken), ApiRequestTypes.VEHICLEOWNERADDRESS);
    }

    @Override
    public void updateVehicleDetails() {

    }

    @Override
    public void updateVehicleAddressDetails() {

    }

    @Override
    public void onResponseSuccess(Response response_,String reqType) {
        // 401 and 403 both count as an expired session and skip parsing; any other error code is
        // reported, and a success goes to the tag check.
        if (response_.code() != 401 && response_.code() != 403) {
            if (!response_.isSuccessful()) {
                iVehicleView.onServerError();
            } else if (reqType == ApiRequestTypes.VEHICLEDETAILS) {
                // For example, a 200 answer tagged VEHICLEDETAILS lands here, while a 500 answer
                // with the same tag already stopped at the isSuccessful check.
                VehicleDetails vehicleDetails = (VehicleDetails) response_.body();
                iVehicleView.vehicleDetails(vehicleDetails);
            } else if (reqType == ApiRequestTypes.VEHICLEOWNERADDRESS) {
                VehicleOwnerAddress vehicleOwnerAddress = (VehicleOwnerAddress) response_.body();
                iVehicleView.vehicleAddressDetails(vehicleOwnerAddress);
            }
        }else {
            iVehicleView.onUnauthorized();
        }
    }

    @Override
    public void onResponseFailure(String responseError) {
        // No tag arrives here, so a failure of either lookup shows the same error.
        iVehicleView.onServerError();
    }

    @Override
    public void onErrorBody(ResponseBody responseBodyError, String reqType) {
        // The same answer reaches onResponseSuccess next, which reports it.
    }
}
