// Stand-in for Firebase's FirebaseMessaging: keeps the topics the app subscribes to.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Any name is kept. Firebase rejects invalid topic names.
     */
    public synchronized void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    // Not in the real API (the server keeps subscriptions); here it lets a test see them.
    public synchronized Set<String> getSubscribedTopics() {
        return new LinkedHashSet<>(topics);
    }
}
