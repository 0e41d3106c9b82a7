package com.garroro.hoy.driver.gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * On each broadcast it is registered for, tells the listener whether the network is connected.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Set by the screen that wants the result; nothing is told while it is null.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Having no active network counts as disconnected, so the listener always gets true or
        // false.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        // A broadcast that arrives while no listener is set is dropped, not kept for later.
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
