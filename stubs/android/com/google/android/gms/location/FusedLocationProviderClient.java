// Stand-in for Google Play services' FusedLocationProviderClient: answers from android.location.LocationManager.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    // Like the system service it stands in for, a new request for a callback replaces its old one.
    private static final Map<LocationCallback, List<android.location.LocationListener>> requests = new HashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        synchronized (requests) {
            removeLocationUpdates(callback);
            // Every provider but the passive one, each through its own listener.
            List<android.location.LocationListener> listeners = new ArrayList<>();
            for (String provider : locationManager.getAllProviders()) {
                if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    continue;
                }
                android.location.LocationListener listener = location ->
                        callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
                // Updates here are paced by fastestInterval alone, and interval and priority go
                // unused. Each provider's fixes also reach the callback separately, rather than
                // fused into one stream as in Play services.
                locationManager.requestLocationUpdates(provider, request.fastestInterval,
                        request.smallestDisplacement, listener, looper);
                listeners.add(listener);
            }
            requests.put(callback, listeners);
        }
    }

    public void removeLocationUpdates(LocationCallback callback) {
        synchronized (requests) {
            List<android.location.LocationListener> old = requests.remove(callback);
            if (old != null) {
                for (android.location.LocationListener listener : old) {
                    locationManager.removeUpdates(listener);
                }
            }
        }
    }
}
