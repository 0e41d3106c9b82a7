package com.garroro.hoy.driver.notificationservices;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garroro.hoy.driver.network.AppSettings;

import java.util.Map;

/**
 * Turns each push into the local "pushNotification" broadcast MainActivity listens for, and saves
 * a new token before sending "registrationComplete".
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data payload is forwarded; a missing key becomes a null extra.
        Map<String, String> data = remoteMessage.getData();
        Log.d(TAG, "Data Payload: " + data);

        // The action string must match the receiver's filter exactly, or the push is not
        // delivered.
        Intent pushNotification = new Intent("pushNotification");
        pushNotification.putExtra("bookingId", data.get("bookingId"));
        pushNotification.putExtra("status", data.get("status"));
        pushNotification.putExtra("tripCategory", data.get("tripCategory"));
        pushNotification.putExtra("trackingId", data.get("trackingId"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
    }

    @Override
    public void onNewToken(String token) {
        // MainActivity sends this saved token to the server on its next onCreate.
        AppSettings.saveString(AppSettings.FIRE_BASE, AppSettings.FIREBASE_TOKEN, token);
        // This is sent after the save, and apply updates memory at once, so a receiver reading
        // FIREBASE_TOKEN gets the new value.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }
}
