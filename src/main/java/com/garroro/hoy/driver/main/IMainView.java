/*
 * Callback contract the main screen implements so its presenter can hand back results: progress
 * and failure signals, driver, vehicle and area data, trip offers and acceptance, each step of
 * regular and rental trips, and IoT connection events. Each method takes at most one argument,
 * most often a parsed response object, and each returns void, so results travel only from
 * presenter to view. No order of calls is fixed here. Several callbacks share one response type,
 * so the step a result belongs to is told only by which method is called.
 */
package com.garroro.hoy.driver.main;

import com.garroro.hoy.driver.main.model.BookingAcceptResponse;
import com.garroro.hoy.driver.main.model.DistanceLatLangReponse;
import com.garroro.hoy.driver.main.model.DriverAreasResponse;
import com.garroro.hoy.driver.main.model.EndMeterReadingredsponse;
import com.garroro.hoy.driver.main.model.GetDutyStatusResponse;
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
import com.garroro.hoy.driver.main.model.RentalTripAcceptResponse;
import com.garroro.hoy.driver.main.model.TripAcceptResponse;
import com.garroro.hoy.driver.main.model.TripEndedResponse;
import com.garroro.hoy.driver.profile.model.ProfileResponse;
import com.garroro.hoy.driver.rideDetails.model.RideDetails;
import com.garroro.hoy.driver.vehicle.model.VehicleDetails;

import java.security.KeyStore;

public interface IMainView {
    /**
     * Respective  response aleret on fail**/
    void showProgress();
    void hideProgress();
    /**
     * Server failure and an unauthorized reply come through separate callbacks, neither carrying a
     * payload, so the view cannot tell which request failed.
     */
    void onServerError();
    void onUnauthorized();
/**@params DriverDetailsresponse**/
   void driverDetails(ProfileResponse driverDetailsResponse );
   /**@params vehicleDetailsresponse**/
   void vehicleDetails(VehicleDetails vehicleDetailsresponse );
   /**@params driverAreasresponse**/
   void onDriverAreaResponse(DriverAreasResponse driverAreasresponse);

   void onGetTripSuccess(RideDetails rideDetailsresponse);

   /**
    * Takes a TripAcceptResponse, while both booking-accept callbacks below take
    * BookingAcceptResponse.
    */
   void onVehicleAcceptence(TripAcceptResponse vehicleAcceptence);

   void onrentalBookingAcceptSuccess(BookingAcceptResponse onrentalBookingAcceptSuccess);

   void onBookingAccepted(BookingAcceptResponse bookingAcceptresponse);

   void setDutyStatus(GetDutyStatusResponse onlineStatus);

   void onRentalAcceptableTrips(RentalTripAcceptResponse rentalAcceptableTrips);

    /**
     * RentalReadyResponse is the argument of six rental callbacks, so an implementation tells the
     * step apart by which method fires, not by the argument's type.
     */
    void onRentalReadyResponse(RentalReadyResponse rentalReadyResponse);

    /**
     * The same RentalStartMeterReadingResponse type also carries the end meter reading result.
     */
    void onRentalMeterReadingResponse(RentalStartMeterReadingResponse rentalMeterReadingResponse);

    void onRentalOtpResponse(RentalOtpValidateResponse rentalOtpResponse);

    void onRentalOtpUpdateStatusResponse(RentalReadyResponse rentalOtpUpdateStatusResponse);

    void onRentalTripStartUpdateStatus(RentalReadyResponse rentalTripStartUpdateStatus);

    void onRentalDistanceLatlongSuccess(DistanceLatLangReponse response);

    void onRentalEndOtpResponse(RentalOtpValidateResponse rentalOtpResponse);

    void onRentalEndOtpUpdateStatusResponse(RentalReadyResponse rentalEndOtpUpdateStatusResponse);

    void onRentalEndMeterReadingResponse(RentalStartMeterReadingResponse rentalEndMeterReadingResponse);

    void onRentalStartMeterReadingStatusUpdateResponse(RentalReadyResponse rentalStartMeterReadingStatusUpdateResponse);

    void onRentalEndTripSuccess(RentalReadyResponse rentalReady);

    void onRentalBookingdetailResponse(RentalBookingDetailsResponse response);

    /**
     * Unlike onTripStartedSuccess, signals a trip start with no response object.
     */
    void onTripStart();

    void onRentalDriverArrivedResponse(RentalDriverArrivedResponse response);

    void onDriverArrivedStatus(OnArrivedResponse onArrivedResponse);

    void onTripStartedSuccess(OnArrivedResponse onArrivedResponse);

    void onDistanceLatlongSuccess(DistanceLatLangReponse response);

    void onReadyTripstatus(OnReadyResponse response);

    void onEndTripSuccess(TripEndedResponse tripEndedResponse);

    void onMeterReadingSuccess(MeterReadingResponse meterReadingResponse);

    /**
     * MeterReadingStatus is shared with both OTP-status callbacks below.
     */
    void onMeterReadingStatus(MeterReadingStatus meterReadingStatusResponse);

    void onEndMeterReadingSuccess(EndMeterReadingredsponse endMeterReadingResponse);

  void onUpdateOtpStatusResponse(MeterReadingStatus onUpdateOtpStatusResponse);

  void onEndOtpUpdateResponse(MeterReadingStatus endOtpUpdateResponse);

 void endOtpValidateResponse(OtpMeterReadingResponse endOtpValidateResponse);

    void startOtpValidateResponse(OtpMeterReadingResponse startOtpValidateResponse);

    void mqttClientId(String clientId);

    /**
     * Reports a successful IoT connection with no data.
     */
    void iotConnectionSuccess();

    /**
     * Delivers a KeyStore to the view; it is the same type that IMainPresenter.connectIot takes.
     */
    void keystore(KeyStore keyStore);
}
