package com.garroro.hoy.driver.main;

import android.app.Activity;
import android.content.Context;

import com.garroro.hoy.driver.login.model.DeviceData;

import java.security.KeyStore;

/**
 * Presenter for the main driver screen; results come back through IMainView callbacks rather than
 * return values.
 */
public interface IMainPresenter {
    /**@params driverid**/
    void getDriverDetails(String accessToken,String driverId);
    /**@params vehicleid**/
    void getVehicleDetails(String accessToken,String vehicleId);
    /**@params driverid**/
    void getDriverAreas(String driverId);

    void getAcceptableTrips(String accessToken, String driverId);

    void checklocationPermission(Context context, Activity activity);

    void getrentalAcceptbleTrip(String accessToken, String driverId);

    /**
     * Every argument is a string, so callers must format ids and coordinates themselves; rental
     * acceptance adds a flag the plain acceptTrip lacks.
     */
    void rentalAcceptTrip(String tripId, String driverId, String carId, String latitude, String longitude, String userId, String flag);

    void acceptTrip(String tripId, String driverId, String carId, String latitude, String longitude, String userId);

    /**
     * Status and flag are passed through as strings with no allowed values fixed here.
     */
    void updateOnlineStatus(String driverId, String status, String flag);

    void getOnlineStatus(String driverId);

    void addFirbaseToken(String token,String driverId);
     /**
      * The key store is supplied by the caller; initializeIot takes only a context, so connectIot
      * needs a key store obtained first.
      */
     void connectIot(KeyStore keyStore, Context context);
    void publish(String message);
    void sendDeviceData(DeviceData deviceData, String token);
    void initializeIot(Context context);
}
