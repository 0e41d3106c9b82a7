// Stand-in for Google Play services' LocationSettingsResponse: the answer when location settings are satisfied.
package com.google.android.gms.location;

/**
 * Holds no LocationSettingsStates here, unlike the Play services class.
 */
public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
