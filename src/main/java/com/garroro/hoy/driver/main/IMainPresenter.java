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
    void getDriverDetails(String driverid,String securityToken);
    /**@params vehicleid**/
    void getVehicleDetails(String vehRegNumber,String securityToken);
    /**@params driverid**/
    void getDriverAreas(String driverId);

    void getAcceptableTrips(String areaCode, String bodyType);

    void checklocationPermission(Context context, Activity activity);

    void getrentalAcceptbleTrip(String areaCode, String bodyType);

    /**
     * Every argument is a string, so callers must format ids themselves; rental acceptance adds
     * the area code the plain acceptTrip lacks.
     */
    void rentalAcceptTrip(String bookingID, String driverID, String driverName, String driverMobile, String driverVehicle, String bodyType, String areaCode);

    void acceptTrip(String bookingID, String driverID, String driverName, String driverMobile, String driverVehicle, String bodyType);

    /**
     * The status is passed through as a string with no allowed values fixed here.
     */
    void updateOnlineStatus(String driverid, String status, String securityToken);

    void getOnlineStatus(String driverId);

    void addFirbaseToken(String userID,String token);
     /**
      * The key store is supplied by the caller; initializeIot takes only a context, so connectIot
      * needs a key store obtained first.
      */
     void connectIot(KeyStore keyStore, Context context);
    void publish(String message);
    void sendDeviceData(DeviceData deviceData, String driverID);
    void initializeIot(Context context);
}
