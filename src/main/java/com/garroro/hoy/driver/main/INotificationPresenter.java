/*
 * Requests a presenter accepts while a trip notification is handled, in a regular set and a
 * parallel rental set covering details, distance, arrival, start, OTP checks, meter readings,
 * status updates and trip end. Trip ids, coordinates, OTPs and readings all pass as strings, and
 * every method returns void, so results must come back by another route.
 */
package com.garroro.hoy.driver.main;

public interface INotificationPresenter {
    void getNotificationTripDetails(String tripId);
    void getRentalTripDetails(String rentalId);

    /**
     * Latitude and longitude are strings, so callers format coordinates before calling.
     */
    void onDistanceLatLang(String tripId, String latitude, String longitude);
    void onRentalDistanceLatLang(String tripId, String latitude, String longitude);
    /**
     * The only method here that also takes a driver id.
     */
    void getready(String tripId, String driverId);
    void onArrivedService(String tripId);
    void onTripStartedService(String tripId);

    /**
     * Start OTP calls take the trip id, but the end OTP calls take only the OTP and the end
     * reading.
     */
    void onStartTripOTP(String tripId,String otp,String startMeterReading);
    void onEndMeterreading(String tripId,String meterreading);
    void onMeterReadingSubmit(String tripId,String meterreading);
    void onEndTripOTP(String otp,String endMeterReading);
    void onEndTrip(String tripId);

    void onUpdateotpStatus(String tripId);

    void onUpdateEndOtpStatus(String tripId);


    void rentalDriverArrived(String tripId);
    void rentalDriverStarted(String tripId);
    void rentalStartTripOtp(String tripId,String otp,String startMeterReading);
    void rentalupdateEndOtpStatus(String tripId);
    void rentalEndMeterReading(String tripId,String meterreading);
    void rentalEndTripOtp(String otp,String endMeterReading);
    void rentalEndTrip(String tripId);

    void rentalTripStartedService(String tripId);

    void rentalMeterreadingStatusUpdate(String tripId);

    void onMeterReadingStatusUpdtae(String tripId);

    void rentalMeterReadingSubmit(String tripId, String odometerReading);

    void rentalUpdateOtpStatus(String tripId);
}
