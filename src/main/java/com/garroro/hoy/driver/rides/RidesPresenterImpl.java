package com.garroro.hoy.driver.rides;

import com.garroro.hoy.driver.network.ApiRequestTypes;
import com.garroro.hoy.driver.network.ApiResponsePresenter;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.IRequestInterface;
import com.garroro.hoy.driver.network.IResponseInterface;
import com.garroro.hoy.driver.rides.model.OngoingList;
import com.garroro.hoy.driver.rides.model.RentalTripsList;
import com.garroro.hoy.driver.rides.model.RentalUpcomingList;
import com.garroro.hoy.driver.rides.model.TotalTripsList;
import com.garroro.hoy.driver.rides.model.UpComingList;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This presenter sends ride-list requests through ApiResponsePresenter and routes each response to
 * the view by the tag string passed to callApi.
 */
public class RidesPresenterImpl implements IRidesPresenter,IResponseInterface {

    IRidesView iRidesView;
    IRequestInterface iRequestInterface;

    public RidesPresenterImpl(IRidesView iRidesView){
        this.iRidesView = iRidesView;
        this.iRequestInterface = new ApiResponsePresenter(this);
    }


    @Override
    public void onResponseSuccess(Response response, String calledFor) {
        // Auth failures and other error answers are checked before the tag, so they never reach a
        // list callback whatever was requested.
        if (response.code() == 401 || response.code() == 403) {
            iRidesView.onUnauthorized();
        } else if (!response.isSuccessful()) {
            iRidesView.onServerError();
        } else {
            // The tags are compared with ==, which compares references. This matches only when the
            // exact string instance passed to callApi comes back, as interned constants do. An
            // equal string built elsewhere falls through to the final branch.
            if (calledFor == ApiRequestTypes.UPCOMINGRIDESLIST) {
                ArrayList<UpComingList> upComingList = (ArrayList<UpComingList>) response.body();
                iRidesView.upComingListResponse(upComingList);
            } else if (calledFor == ApiRequestTypes.ONGOINGRIDESLIST) {
                ArrayList<OngoingList> ongoingList = (ArrayList<OngoingList>) response.body();
                iRidesView.onGoingTripsResponse(ongoingList);
            } else if (calledFor == ApiRequestTypes.RENTALLIST) {
                ArrayList<RentalTripsList> rentalTripsList = (ArrayList<RentalTripsList>) response.body();
                iRidesView.getRentalTripsResponse(rentalTripsList);
            }else if (calledFor == ApiRequestTypes.RENTALUPCOMINGLIST) {
                ArrayList<RentalUpcomingList> rentalUpcomingList = (ArrayList<RentalUpcomingList>) response.body();
                iRidesView.rentalUpcomingListResponse(rentalUpcomingList);
            }
            else  {
                ArrayList<TotalTripsList> totalTripsList = (ArrayList<TotalTripsList>) response.body();
                iRidesView.totalTripsResponse(totalTripsList);
            }
        }
    }

    /**
     * A request that got no answer is reported to the view as a server error.
     */
    @Override
    public void onResponseFailure(String failStatus) {
        iRidesView.onServerError();
    }

    @Override
    public void onErrorBody(ResponseBody errorBody, String calledFor) {
        // The same answer reaches onResponseSuccess, which reports it.
    }

    @Override
    public void getUpcomingRides(String driverId ,String upComing, String securityToken) {
        Call<List<UpComingList>> call = AppController.getInstance().service.getUpComingRides(driverId, upComing, securityToken);
        // This tag must match the constant checked in onResponseSuccess, or the response is
        // delivered as total trips.
        iRequestInterface.callApi(call, ApiRequestTypes.UPCOMINGRIDESLIST);
    }

    @Override
    public void getOnGoingRides(String driverId, String securityToken) {
        Call<List<OngoingList>> call = AppController.getInstance().service.getOngoingRides(driverId, securityToken);
        iRequestInterface.callApi(call, ApiRequestTypes.ONGOINGRIDESLIST);
    }

    @Override
    public void getTotalTrips(String driverId, String securityToken) {
        Call<List<TotalTripsList>> call = AppController.getInstance().service.getTotalTrips(driverId, securityToken);
        iRequestInterface.callApi(call, ApiRequestTypes.TOTALTRIPS);
    }

    @Override
    public void getRentalTrips(String driverId, String token) {
        Call<List<RentalTripsList>> call = AppController.getInstance().service.getRentalTripsList(driverId, token);
        iRequestInterface.callApi(call, ApiRequestTypes.RENTALLIST);
    }

    @Override
    public void getRentalUpcomingRides(String driverId, String upcoming,  String token) {

        Call<List<RentalUpcomingList>> call = AppController.getInstance().service.getRentalUpComingRides(driverId, upcoming, token);
        iRequestInterface.callApi(call, ApiRequestTypes.RENTALUPCOMINGLIST);

    }
}
