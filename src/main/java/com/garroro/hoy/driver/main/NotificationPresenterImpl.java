/*
 * Sends each step of a driver's regular or rental trip to the backend and hands each reply to the
 * main view. A request method shows progress, usually reads the stored security token, and passes
 * a Retrofit call plus a request tag to callApi. Replies come back through the IResponseInterface
 * methods. onResponseSuccess hides progress, screens out 401/403 and other non-2xx codes, then
 * uses the tag to pick the body type and the view method. Failures without a reply hide progress
 * and report a server error, so every request ends with the indicator hidden whichever way it
 * returns.
 */
package com.garroro.hoy.driver.main;

import android.util.Log;

import com.garroro.hoy.driver.main.model.DistanceLatLangReponse;
import com.garroro.hoy.driver.main.model.EndMeterReadingredsponse;
import com.garroro.hoy.driver.main.model.MeterReadingResponse;
import com.garroro.hoy.driver.main.model.MeterReadingStatus;
import com.garroro.hoy.driver.main.model.OnArrivedResponse;
import com.garroro.hoy.driver.main.model.OnReadyResponse;
import com.garroro.hoy.driver.main.model.OtpMeterReadingResponse;
import com.garroro.hoy.driver.main.model.RentalBookingDetailsResponse;
import com.garroro.hoy.driver.main.model.RentalDriverArrivedResponse;
import com.garroro.hoy.driver.main.model.RentalOtpValidateResponse;
import com.garroro.hoy.driver.main.model.RentalReadyResponse;
import com.garroro.hoy.driver.main.model.RentalStartMeterReadingResponse;
import com.garroro.hoy.driver.main.model.TripEndedResponse;
import com.garroro.hoy.driver.network.ApiRequestTypes;
import com.garroro.hoy.driver.network.ApiResponsePresenter;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppParams;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.network.IRequestInterface;
import com.garroro.hoy.driver.network.IResponseInterface;
import com.garroro.hoy.driver.rideDetails.model.RideDetails;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * One object plays two roles: the view calls it through INotificationPresenter to start requests,
 * and the network layer calls it back through IResponseInterface. All its state is the two fields
 * set in the constructor, so one instance serves exactly one view.
 */
public class NotificationPresenterImpl implements INotificationPresenter, IResponseInterface {

    /**
     * Sends every call and, being built with this presenter as its IResponseInterface, is where
     * replies come from; set once in the constructor.
     */
    IRequestInterface iRequestInterface;
    /**
     * Receives progress, error and result callbacks; every request method and every reply handler
     * touches it, so it must be set before any request is made.
     */
    IMainView iMainView;

    public NotificationPresenterImpl(IMainView iMainView) {
        this.iMainView = iMainView;
        // This presenter is handed to the network layer as its IResponseInterface, the only
        // callback it is given here, which ties each reply to onResponseSuccess or
        // onResponseFailure below.
        iRequestInterface = new ApiResponsePresenter(this);
    }

    @Override
    public void getNotificationTripDetails(String bookingId) {
        Log.d("Booking", "id" + bookingId);
        // showProgress is always called before the request. onResponseSuccess always calls
        // hideProgress first, whatever the status code, and onResponseFailure does too, so each
        // shown indicator is hidden once a response or a failure arrives.
        iMainView.showProgress();

        // The token comes from the PREFERENCE_USER group; most request methods read it the same
        // way just before building their call.
        String SECURITYTOKEN = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        // The tag must be the constant tested in onResponseSuccess.
        iRequestInterface.callApi(
                AppController.getInstance().service.getTrip(bookingId, SECURITYTOKEN),
                ApiRequestTypes.GETTRIP);
    }

    /**
     * Marks the driver as started on a regular booking; the body comes from reqUpdateDriverStarted
     * and the DRIVERREADY tag makes the reply an OnReadyResponse for onReadyTripstatus.
     */
    @Override
    public void getready(String bookingId, String driverId) {
        Log.d("driverStarted", bookingId);
        iMainView.showProgress();

        String SECURITYTOKEN = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.
                        driverStarted(AppParams.getInstance().reqUpdateDriverStarted(),bookingId
                                , SECURITYTOKEN),
                ApiRequestTypes.DRIVERREADY);
    }

    /**
     * Reports arrival for a regular booking; the DRIVERARRIVED reply is cast to OnArrivedResponse
     * and sent to onDriverArrivedStatus.
     */
    @Override
    public void onArrivedService(String bookingId) {
        iMainView.showProgress();
        String SECURITYTOKEN = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.driverArrived(AppParams.getInstance().reqUpdateTripStatus(), bookingId, SECURITYTOKEN), ApiRequestTypes.DRIVERARRIVED
        );
    }

    /**
     * The same tripmeterReading body is built for the end reading in onEndMeterreading; here the
     * literal "startMeterReading" and the meterReadingAdd endpoint mark it as the start reading.
     */
    @Override
    public void onMeterReadingSubmit(String bookingId, String reading) {
        iMainView.showProgress();
        String SECURITYTOKEN = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.meterReadingAdd(AppParams.getInstance().tripmeterReading(bookingId, reading),"startMeterReading",SECURITYTOKEN), ApiRequestTypes.METERREADING
        );
    }

    /**
     * updateMeterReadingStatus is shared by this method, onUpdateotpStatus and
     * onUpdateEndOtpStatus; only the AppParams body and the tag differ, and the tag alone decides
     * which view callback gets the MeterReadingStatus reply.
     */
    @Override
    public void onMeterReadingStatusUpdtae(String bookingId) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.updateMeterReadingStatus(
                AppParams.getInstance().reqUpdateMeterReadingStatus(),bookingId,securityToken),ApiRequestTypes.STARTMETERREADINGSTATE);
    }

    @Override
    public void onStartTripOTP(String bookingId, String OTP, String strtMeterReading){
        // Unlike most methods here, no security token is read or sent with this call.
        iMainView.showProgress();
        // This reads the stored BOOKINGID from the NOTIFICATION group. It is sent as
        // the first argument of meterReadingOtp, and the bookingId parameter is not used.
        String storedBookingId = AppSettings.getString(
                AppSettings.NOTIFICATION, AppSettings.BOOKINGID);
        // The "startMeterReading" string selects the phase; onEndTripOTP sends the same call with
        // "endMeterReading", and only the tag keeps the two replies apart.
        iRequestInterface.callApi(
                AppController.getInstance().service.meterReadingOtp(storedBookingId, OTP,strtMeterReading, "startMeterReading"
                ),ApiRequestTypes.StartMeterReadingOTP);
    }

    /**
     * Same endpoint as onMeterReadingStatusUpdtae with the start-OTP status body; the
     * STARTOTPUPDATE reply goes to onUpdateOtpStatusResponse.
     */
    @Override
    public void onUpdateotpStatus(String bookingId) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.updateMeterReadingStatus(AppParams.getInstance().reqUpdateStartOtpMeterReadingStatus(), bookingId, securityToken), ApiRequestTypes.STARTOTPUPDATE);
    }

    /**
     * Same endpoint again with the end-OTP status body; the ENDOTPUPDATE reply goes to
     * onEndOtpUpdateResponse.
     */
    @Override
    public void onUpdateEndOtpStatus(String bookingId) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.updateMeterReadingStatus(AppParams.getInstance().reqUpdateEndMeterOtpReadingStatus(), bookingId, securityToken), ApiRequestTypes.ENDOTPUPDATE);
    }

    /**
     * The TRIPSTARTED reply is cast to OnArrivedResponse, the same type the arrival reply uses,
     * before reaching onTripStartedService's view callback onTripStartedSuccess.
     */
    @Override
    public void onTripStartedService(String bookingId) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.tripStarted(AppParams.getInstance().reqUpdateTripStart(),bookingId, securityToken), ApiRequestTypes.TRIPSTARTED);
    }

    /**
     * The body is built as for the start reading; the EndmeterReadingAdd endpoint and the
     * "endMeterReading" string make it the closing reading.
     */
    @Override
    public void onEndMeterreading(String bookingId, String reading) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.EndmeterReadingAdd(AppParams.getInstance().tripmeterReading(bookingId, reading),"endMeterReading",securityToken), ApiRequestTypes.ENDMETERREADING
        );
    }

    /**
     * There is no booking id parameter; the id comes only from the NOTIFICATION group, so
     * BOOKINGID must be stored there before this is called, and no security token is sent.
     */
    @Override
    public void onEndTripOTP(String OTP, String endMeterReading){
        iMainView.showProgress();
        String storedBookingId = AppSettings.getString(
                AppSettings.NOTIFICATION, AppSettings.BOOKINGID);

        iRequestInterface.callApi(
                AppController.getInstance().service.meterReadingOtp(storedBookingId, OTP,endMeterReading, "endMeterReading"
                ),ApiRequestTypes.EndMeterReadingOTP);
    }

    /**
     * Ends a regular trip; the TRIPENDED reply becomes a TripEndedResponse for onEndTripSuccess.
     */
    @Override
    public void onEndTrip(String bookingId) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);

        iRequestInterface.callApi(
                AppController.getInstance().service.EndTrip(AppParams.getInstance().reqUpdateTripEnds(),bookingId, securityToken), ApiRequestTypes.TRIPENDED);
    }

    /**
     * Latitude and longitude go out as the strings given, with no parsing here; each call shows
     * the progress indicator, so every position post blocks the view until its reply or failure
     * hides it.
     */
    @Override
    public void onDistanceLatLang(String bookingId, String lat, String lon) {

        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.postLatlangs(bookingId, lat, lon,securityToken), ApiRequestTypes.DISTANCELATLONG);
    }

    /**
     * Rental flow starts here; the RENTALBOOKINGDETAILS reply is cast to
     * RentalBookingDetailsResponse.
     */
    @Override
    public void getRentalTripDetails(String bookingId) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.getRentalRideDetails(bookingId, securityToken), ApiRequestTypes.RENTALBOOKINGDETAILS);
    }

    /**
     * Rental counterpart of getready, with its own endpoint and body; the RDRIVERREADY reply
     * becomes a RentalReadyResponse.
     */
    @Override
    public void rentalDriverStarted(String bookingId) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.rentalDriverStarted(
                AppParams.getInstance().reqRentalDriverStarted(),bookingId,securityToken), ApiRequestTypes.RDRIVERREADY);
    }

    /**
     * Rental arrival; the RDRIVERARRIVED reply goes to onRentalDriverArrivedResponse.
     */
    @Override
    public void rentalDriverArrived(String bookingId) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.rentalDriverArrived(
                AppParams.getInstance().rentalDriverArrived(),bookingId,securityToken), ApiRequestTypes.RDRIVERARRIVED);
    }

    /**
     * Unlike the regular flow, no phase string is sent; the end reading uses the separate
     * rentalEndMeterReadingAdd endpoint in rentalEndMeterReading.
     */
    @Override
    public void rentalMeterReadingSubmit(String bookingId, String reading) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.rentalStartmeterReadingAdd(
                AppParams.getInstance().rentaltripmeterReading(bookingId,reading),securityToken),
                ApiRequestTypes.RMETERREADING
        );
    }

    /**
     * The rentalMeterReadingStatusUpdate endpoint is also used by rentalupdateEndOtpStatus with a
     * different body; this call's RSTARTMETERREADINGSTATE tag keeps its reply separate.
     */
    @Override
    public void rentalMeterreadingStatusUpdate(String bookingId) {

        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);

        iRequestInterface.callApi(
                AppController.getInstance().service.rentalMeterReadingStatusUpdate(
                AppParams.getInstance().rentalUpdateMeterReadingStatus(),bookingId,securityToken), ApiRequestTypes.RSTARTMETERREADINGSTATE);
    }

    @Override
    public void rentalStartTripOtp(String bookingId, String Otp,
                                   String startMeterReading) {
        // The booking id is taken from the parameter, not from the NOTIFICATION group as in
        // onStartTripOTP, and no security token is sent.
        iMainView.showProgress();

        iRequestInterface.callApi(
                AppController.getInstance().service.rentalStartMeterReadingOtp(bookingId, Otp,
                startMeterReading, "startMeterReading"
                ),ApiRequestTypes.RentalStartMeterReadingOTP);
    }

    /**
     * Uses its own rentalUpdateOtpStatus endpoint; the reply is a RentalReadyResponse for
     * onRentalOtpUpdateStatusResponse.
     */
    @Override
    public void rentalUpdateOtpStatus(String bookingId) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.rentalUpdateOtpStatus(
                AppParams.getInstance().rentalUpdateotpStatus(), bookingId, securityToken),
                ApiRequestTypes.RentalStartotpUpdatestatus);
    }

    /**
     * Reuses rentalMeterReadingStatusUpdate with the end-OTP body; the RENTALENDOTPUPDATE tag
     * routes the reply to onRentalEndOtpUpdateStatusResponse instead of the start-status callback.
     */
    @Override
    public void rentalupdateEndOtpStatus(String bookingId) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.rentalMeterReadingStatusUpdate
                        (AppParams.getInstance().RentalUpdateEndMeterOtpReadingStatus(), bookingId,
                        securityToken), ApiRequestTypes.RENTALENDOTPUPDATE);
    }

    /**
     * Rental trip start; the RTRIPSTARTED reply becomes a RentalReadyResponse for
     * onRentalTripStartUpdateStatus.
     */
    @Override
    public void rentalTripStartedService(String bookingId) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);

        iRequestInterface.callApi(
                AppController.getInstance().service.rentalTripStartStatus(
                AppParams.getInstance().rentalUpdateTripStart(),bookingId,securityToken),ApiRequestTypes.RTRIPSTARTED);
    }

    /**
     * The reply is cast to RentalStartMeterReadingResponse, the same type as the start reading,
     * but goes to onRentalEndMeterReadingResponse.
     */
    @Override
    public void rentalEndMeterReading(String bookingId, String reading) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.rentalEndMeterReadingAdd(
                AppParams.getInstance().rentaltripEndMeterReading(bookingId,reading),securityToken),
                ApiRequestTypes.RENDMETERREADING
        );
    }

    /**
     * Reuses the rental start OTP endpoint with "endMeterReading"; like onEndTripOTP it needs
     * BOOKINGID already stored in the NOTIFICATION group and sends no token.
     */
    @Override
    public void rentalEndTripOtp(String otp, String endMeterReading) {
        iMainView.showProgress();
        String storedBookingId = AppSettings.getString(
                AppSettings.NOTIFICATION, AppSettings.BOOKINGID);

        iRequestInterface.callApi(
                AppController.getInstance().service.rentalStartMeterReadingOtp
                        (storedBookingId, otp,endMeterReading, "endMeterReading"
                ),ApiRequestTypes.RentalEndMeterReadingOtp);
    }

    /**
     * Closes a rental trip; the RTRIPENDED reply goes to onRentalEndTripSuccess.
     */
    @Override
    public void rentalEndTrip(String bookingId) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);

        iRequestInterface.callApi(
                AppController.getInstance().service.rentalEndTrip(
                AppParams.getInstance().rentalUpdateTripEnds(),bookingId, securityToken),
                ApiRequestTypes.RTRIPENDED);
    }

    /**
     * Rental version of onDistanceLatLang; the reply has the same DistanceLatLangReponse type but
     * reaches onRentalDistanceLatlongSuccess.
     */
    @Override
    public void onRentalDistanceLatLang(String bookingId, String lat, String lon) {
        iMainView.showProgress();
        String securityToken = AppSettings.getString(
                AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN);
        iRequestInterface.callApi(
                AppController.getInstance().service.rentalpostLatlangs(bookingId, lat, lon,securityToken), ApiRequestTypes.RDISTANCELATLONG);
    }


    /**
     * This routes one reply to the view. Status checks come before any tag check, so 401, 403 and
     * other non-2xx replies never reach a body cast. Only 2xx replies fall through to the tag
     * branches.
     */
    @Override
    public void onResponseSuccess(Response response, String reqType) {

        // Hiding first means the indicator is cleared on every path, including 401/403, other
        // errors and a tag no branch matches.
        iMainView.hideProgress();

        // Tags are compared with ==, that is by reference, so reqType must be the very
        // ApiRequestTypes constant given to callApi; an equal string built elsewhere matches no
        // branch.
        Log.d("responseCode", String.valueOf(response.code()));
        // This test must stay ahead of isSuccessful: 401 and 403 are non-2xx, so checked later
        // they would go to onServerError. A 403 calls onUnauthorized, a 500 calls onServerError,
        // and a 200 tagged GETTRIP reaches the cast.
        if (response.code() == 403 || response.code() == 401) {
            iMainView.onUnauthorized();
        } else if (!response.isSuccessful()) {
            // Any other non-2xx reply is reported as a server error instead of being passed to the
            // per-request callback.
            iMainView.onServerError();
        }
        else if (reqType == ApiRequestTypes.GETTRIP) {
            // Each cast must match the body type of the service call sent with this tag; a
            // mismatch throws ClassCastException here.
            RideDetails rideDetailsR = (RideDetails) response.body();
            iMainView.onGetTripSuccess(rideDetailsR);
        }
        else if (reqType == ApiRequestTypes.DRIVERREADY) {
            OnReadyResponse readyTripSuccess = (OnReadyResponse) response.body();
            iMainView.onReadyTripstatus(readyTripSuccess);
        }
        else if (reqType == ApiRequestTypes.DRIVERARRIVED) {
            OnArrivedResponse driverArrivedSuccess = (OnArrivedResponse) response.body();
            iMainView.onDriverArrivedStatus(driverArrivedSuccess);
        }
        else if (reqType == ApiRequestTypes.METERREADING) {
            MeterReadingResponse meterReadingSuccess = (MeterReadingResponse) response.body();
            iMainView.onMeterReadingSuccess(meterReadingSuccess);
        }
        else if (reqType == ApiRequestTypes.ENDMETERREADING) {
            EndMeterReadingredsponse endmeterReadingSuccess = (EndMeterReadingredsponse) response.body();
            iMainView.onEndMeterReadingSuccess(endmeterReadingSuccess);
        }
        else if (reqType == ApiRequestTypes.STARTMETERREADINGSTATE) {
            // Three tags (STARTMETERREADINGSTATE, STARTOTPUPDATE, ENDOTPUPDATE) get a
            // MeterReadingStatus body; only the view method called differs.
            MeterReadingStatus meterReadStatusSuccess = (MeterReadingStatus) response.body();
            iMainView.onMeterReadingStatus(meterReadStatusSuccess);
        }
        else if (reqType == ApiRequestTypes.TRIPSTARTED) {
            // The trip-start reply shares OnArrivedResponse with the arrival reply.
            OnArrivedResponse tripStartSuccess = (OnArrivedResponse) response.body();
            iMainView.onTripStartedSuccess(tripStartSuccess);
        }
        //---response for Start Meter reading OTP-------
        else if (reqType == ApiRequestTypes.StartMeterReadingOTP) {
            Log.d("otpresponse", String.valueOf(response.code()));
            // The start and end OTP replies are both OtpMeterReadingResponse and differ only in
            // the view method.
            OtpMeterReadingResponse otpResponse = (OtpMeterReadingResponse) response.body();
            iMainView.startOtpValidateResponse(otpResponse);
        }
        else if (reqType == ApiRequestTypes.STARTOTPUPDATE) {
            MeterReadingStatus updateStartOtpStatusResponse = (MeterReadingStatus) response.body();
            iMainView.onUpdateOtpStatusResponse(updateStartOtpStatusResponse);
        }
        //---response for End OTP status update-------
        else if (reqType == ApiRequestTypes.ENDOTPUPDATE) {
            MeterReadingStatus updateEndOtpStatusResponse = (MeterReadingStatus) response.body();
            iMainView.onEndOtpUpdateResponse(updateEndOtpStatusResponse);
        }
        else if (reqType == ApiRequestTypes.EndMeterReadingOTP) {
            OtpMeterReadingResponse otpEndResponse = (OtpMeterReadingResponse) response.body();
            iMainView.endOtpValidateResponse(otpEndResponse);
        }
        //---response for Trip End-------
        else if (reqType == ApiRequestTypes.TRIPENDED) {
            TripEndedResponse endTripSuccess = (TripEndedResponse) response.body();
            iMainView.onEndTripSuccess(endTripSuccess);
        }
        //---response for Distance LatLang-------
        else if (reqType == ApiRequestTypes.DISTANCELATLONG) {
            DistanceLatLangReponse distanceLatLangReponse = (DistanceLatLangReponse) response.body();
            iMainView.onDistanceLatlongSuccess(distanceLatLangReponse);
        }

        //---response for Rental booking details-------
        else if (reqType == ApiRequestTypes.RENTALBOOKINGDETAILS) {
            RentalBookingDetailsResponse rentalBookingDetails = (RentalBookingDetailsResponse) response.body();
            iMainView.onRentalBookingdetailResponse(rentalBookingDetails);
        }

        //---response for Rental Driver ready-------
        else if (reqType == ApiRequestTypes.RDRIVERREADY) {
            RentalReadyResponse rentalDriverReadySuccess = (RentalReadyResponse) response.body();
            iMainView.onRentalReadyResponse(rentalDriverReadySuccess);
        }

        //---response for Rental Driver Arrived-------
        else if (reqType == ApiRequestTypes.RDRIVERARRIVED) {
            RentalDriverArrivedResponse rentalDriverArrivedSuccess = (RentalDriverArrivedResponse) response.body();
            iMainView.onRentalDriverArrivedResponse(rentalDriverArrivedSuccess);
        }

        //---response for Rental Meter Reading -------
        else if (reqType == ApiRequestTypes.RMETERREADING) {
            RentalStartMeterReadingResponse rentalStartMeterReadingSuccess = (RentalStartMeterReadingResponse) response.body();
            iMainView.onRentalMeterReadingResponse(rentalStartMeterReadingSuccess);
        }
        //---response for Rental Update meter Reading Status-------
        else if (reqType == ApiRequestTypes.RSTARTMETERREADINGSTATE) {
            // RentalReadyResponse serves this tag and the ready, OTP-status, trip-start,
            // end-OTP-status and trip-end tags.
            RentalReadyResponse rentalMeterStatus = (RentalReadyResponse) response.body();
            iMainView.onRentalStartMeterReadingStatusUpdateResponse(rentalMeterStatus);
        }

        //---response for Rental Otp validation-------
        else if (reqType == ApiRequestTypes.RentalStartMeterReadingOTP) {
            RentalOtpValidateResponse rentalOtpValidate = (RentalOtpValidateResponse) response.body();
            iMainView.onRentalOtpResponse(rentalOtpValidate);
        }

        //---response for Rental Otp Status update -------
        else if (reqType == ApiRequestTypes.RentalStartotpUpdatestatus) {
            RentalReadyResponse rentalOtpUpdateStatus = (RentalReadyResponse) response.body();
            iMainView.onRentalOtpUpdateStatusResponse(rentalOtpUpdateStatus);
        }


        //---response for Rental Trip start -------
        else if (reqType == ApiRequestTypes.RTRIPSTARTED) {
            RentalReadyResponse rentalTripStart = (RentalReadyResponse) response.body();
            iMainView.onRentalTripStartUpdateStatus(rentalTripStart);
        }

        //---response for Rental End Meter Reading -------
        else if (reqType == ApiRequestTypes.RENDMETERREADING) {
            // The end reading reuses the start reading's response type.
            RentalStartMeterReadingResponse rentalEndMeterReadingSuccess = (RentalStartMeterReadingResponse) response.body();
            iMainView.onRentalEndMeterReadingResponse(rentalEndMeterReadingSuccess);
        }

        //---response for Rental Distance Lat lon -------
        else if (reqType == ApiRequestTypes.RDISTANCELATLONG) {
            // Same body type as DISTANCELATLONG; the tag picks the rental callback.
            DistanceLatLangReponse distanceLatLangReponse = (DistanceLatLangReponse) response.body();
            iMainView.onRentalDistanceLatlongSuccess(distanceLatLangReponse);
        }

        //---response for Rental End Trip otp -------
        else if (reqType == ApiRequestTypes.RentalEndMeterReadingOtp) {
            RentalOtpValidateResponse rentalOtpEndTrip = (RentalOtpValidateResponse) response.body();
            iMainView.onRentalEndOtpResponse(rentalOtpEndTrip);
        }

        //---response for Rental End Otp status update -------
        else if (reqType == ApiRequestTypes.RENTALENDOTPUPDATE) {
            RentalReadyResponse rentalEndOtpStatusUpdate = (RentalReadyResponse) response.body();
            iMainView.onRentalEndOtpUpdateStatusResponse(rentalEndOtpStatusUpdate);
        }

        //---response for Rental Trip End -------
        else if (reqType == ApiRequestTypes.RTRIPENDED) {
            RentalReadyResponse rentalEndTrip = (RentalReadyResponse) response.body();
            // A 2xx reply whose tag matches no branch ends the method here with progress hidden
            // and no view callback.
            iMainView.onRentalEndTripSuccess(rentalEndTrip);
        }


    }

    /**
     * No tag is passed, so a failure cannot be tied to its request; the view is told of it as a
     * server error.
     */
    @Override
    public void onResponseFailure(String error) {
        iMainView.hideProgress();
        // The error string is not passed on; the view gets the same onServerError as for a non-2xx
        // reply.
        iMainView.onServerError();
    }

    /**
     * The same answer reaches onResponseSuccess, which reports it.
     */
    @Override
    public void onErrorBody(ResponseBody error, String reqType) {

    }
}
