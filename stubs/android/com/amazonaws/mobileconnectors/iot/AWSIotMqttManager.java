// Stand-in for AWS IoT's AWSIotMqttManager: no broker here; connect reports Connecting then Connected, and published messages are kept per topic.
package com.amazonaws.mobileconnectors.iot;

import android.os.Handler;
import android.os.Looper;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AWSIotMqttManager {
    private static final Map<String, List<String>> published = new LinkedHashMap<>();

    private final String clientId;
    private final String endpoint;
    private int keepAliveSeconds;
    private AWSIotMqttLastWillAndTestament lastWill;

    public AWSIotMqttManager(String clientId, String endpoint) {
        this.clientId = clientId;
        this.endpoint = endpoint;
    }

    public void setKeepAlive(int seconds) {
        keepAliveSeconds = seconds;
    }

    public void setMqttLastWillAndTestament(AWSIotMqttLastWillAndTestament lastWill) {
        this.lastWill = lastWill;
    }

    public void connect(KeyStore keyStore, final AWSIotMqttClientStatusCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // The key store is ignored and both statuses are posted to the main looper, so they arrive
        // only once it runs.
        main.post(() -> callback.onStatusChanged(
                AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting, null));
        main.post(() -> callback.onStatusChanged(
                AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected, null));
    }

    public void publishString(String message, String topic, AWSIotMqttQos qos) {
        synchronized (published) {
            List<String> messages = published.get(topic);
            if (messages == null) {
                messages = new ArrayList<>();
                published.put(topic, messages);
            }
            messages.add(message);
        }
    }

    // Not in the real API: every message published by any manager, by topic, oldest first.
    // The live map, so a test can also clear() it.
    public static Map<String, List<String>> getPublishedMessages() {
        return published;
    }
}
