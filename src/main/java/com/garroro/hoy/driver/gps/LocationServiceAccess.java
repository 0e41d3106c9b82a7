/*
 * Takes one location snapshot when constructed and answers later getters from it; it requests no
 * updates, so the values never change afterwards. showSettingsAlert offers a shortcut to the
 * system location settings.
 */
package com.garroro.hoy.driver.gps;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Reads the last known location from LocationManager. When no provider is enabled, canGetLocation
 * is false and showSettingsAlert leads to the location settings.
 */
public class LocationServiceAccess {

    private final Context mContext;
    /**
     * False by default, so the getters' 0.0 values count as no location when neither provider is
     * on.
     */
    private boolean canGetLocation = false;
    private double latitude;
    private double longitude;

    public LocationServiceAccess(Context context) {
        this.mContext = context;
        // The reading happens only here; fresh coordinates need a new instance.
        getLocation();
    }

    /**
     * An enabled provider is enough for canGetLocation; without a last known fix the coordinates
     * stay 0.0.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Only whether providers are switched on is checked here; the permission is checked by the
        // calls below.
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, nothing is read and canGetLocation stays false.
        if (isGPSEnabled || isNetworkEnabled) {
            canGetLocation = true;
            Location location = null;
            try {
                // The network fix is tried first; GPS is consulted only when the network gave
                // nothing.
                if (isNetworkEnabled) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                if (location == null && isGPSEnabled) {
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
            } catch (SecurityException e) {
                // No location permission yet.
                e.printStackTrace();
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * mContext must be an Activity context for the dialog to show.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("GPS settings");
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system screen where location providers are switched on. Nothing here
                // re-reads the location afterwards.
                mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Closes the dialog only; location state is unchanged.
                dialog.cancel();
            }
        });
        alertDialog.show();
    }
}
