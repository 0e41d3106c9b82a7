package com.garroro.hoy.driver.constants;

/**
 * Values shared by the main screen and its presenter while the app runs.
 */
public class ApiConstants {

    /* The topic the driver's location is published on; set while a trip or duty runs */
    public static String TRACKING_TOPIC = "";
    /* "Online" or "Offline", as the duty button last set it */
    public static String DUTY_STATUS = "";
    /* Appended to the driver id for the topic used while online without a trip */
    public static final String OFFTRIP_TRACKING_TOPIC = "_offtrip";
}
