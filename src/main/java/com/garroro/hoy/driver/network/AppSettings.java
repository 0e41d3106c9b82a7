/*
 * Every helper opens its group's private preference file through the running AppController, so
 * none may be called before AppController.onCreate has set that instance. Writes go through
 * apply(), which updates the in-memory values at once and saves to disk later, so a read right
 * after a save sees the new value. Objects are stored as JSON text and are read back only as
 * strings.
 */
package com.garroro.hoy.driver.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps the app's values in SharedPreferences, one preference file per group.
 */
public class AppSettings {

    /* Groups */
    public static final String PREFERENCE_USER = "PREFERENCE_USER";
    /**
     * A group name is also the preference file name, so clearing one group leaves the others
     * untouched.
     */
    public static final String NOTIFICATION = "NOTIFICATION";
    public static final String FIRE_BASE = "FIRE_BASE";

    /* Keys */
    public static final String DRIVER_ID = "DRIVER_ID";
    /**
     * Each key's text equals its constant name; changing the text strands values saved under the
     * old one.
     */
    public static final String SECURITYTOKEN = "SECURITYTOKEN";
    public static final String MOBILE = "MOBILE";
    public static final String DRIBER_ADDRESS_ID = "DRIBER_ADDRESS_ID";
    public static final String VEHICLEREGNUMBER = "VEHICLEREGNUMBER";
    public static final String VEHICLEOWNERADDRESSID = "VEHICLEOWNERADDRESSID";
    public static final String IS_LOGIN = "IS_LOGIN";
    public static final String AreaCode = "AreaCode";
    public static final String TRIPCATEGORY = "TRIPCATEGORY";
    public static final String BOOKINGID = "BOOKINGID";
    public static final String NOTIFICATION_TRACKINGID = "NOTIFICATION_TRACKINGID";
    public static final String RIDEDETAILS = "RIDEDETAILS";
    public static final String RENTALRIDEDETAILS = "RENTALRIDEDETAILS";
    public static final String CLIENT_KEYSTORE = "CLIENT_KEYSTORE";
    public static final String FIREBASE_TOKEN = "FIREBASE_TOKEN";

    private static SharedPreferences preferences(String group) {
        return AppController.getInstance().getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    /**
     * Returns the saved value as a String, or "" when nothing is saved under the key.
     */
    public static String getString(String group, String key) {
        // getAll() is used instead of getString so that a value saved by saveBoolean comes back as
        // text, e.g. true as "true", rather than throwing.
        Object value = preferences(group).getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static void saveString(String group, String key, String value) {
        preferences(group).edit().putString(key, value).apply();
    }

    public static void saveBoolean(String group, String key, boolean value) {
        preferences(group).edit().putBoolean(key, value).apply();
    }

    /**
     * Saves the object as its Gson JSON.
     */
    public static void saveObject(String group, String key, Object value) {
        // A null value is stored as the text "null".
        saveString(group, key, new Gson().toJson(value));
    }

    public static void clearData(String group) {
        preferences(group).edit().clear().apply();
    }
}
