package com.garroro.hoy.driver.main;

/**
 * Presenter for trip actions from notifications, with parallel calls for plain and rental trips.
 */
public interface INotificationPresenter {
    void getNotificationTripDetails(String tripId);
    void getRentalTripDetails(String rentalId);

    void onDistanceLatLang(String latitude, String longitude, String tripId);
    void onRentalDistanceLatLang(String latitude, String longitude, String tripId);
    void getready(String driverId, String tripId);
    void onArrivedService(String tripId);
    void onTripStartedService(String tripId);

    /**
     * Start OTP calls take a driver id, but the end OTP calls take only a trip id and a value.
     */
    void onStartTripOTP(String tripId,String otp,String driverId);
    void onEndMeterreading(String tripId,String meterreading);
    void onMeterReadingSubmit(String tripId,String meterreading);
    void onEndTripOTP(String tripId,String value);
    void onEndTrip(String tripId);

    void onUpdateotpStatus(String tripId);

    void onUpdateEndOtpStatus(String tripId);


    void rentalDriverArrived(String tripId);
    void rentalDriverStarted(String tripId);
    void rentalStartTripOtp(String tripId,String otp,String driverId);
    void rentalupdateEndOtpStatus(String tripId);
    void rentalEndMeterReading(String tripId,String meterreading);
    /**
     * Despite the name meterreading, this second string is passed on as the end trip OTP value.
     */
    void rentalEndTripOtp(String tripId,String meterreading);
    void rentalEndTrip(String tripId);

    void rentalTripStartedService(String tripId);

    void rentalMeterreadingStatusUpdate(String tripId);

    void onMeterReadingStatusUpdtae(String tripId);

    /**
     * Rental odometer readings and meter readings are plain strings, so no numeric check happens
     * here.
     */
    void rentalMeterReadingSubmit(String tripId, String odometerReading);

    void rentalUpdateOtpStatus(String tripId);
}
