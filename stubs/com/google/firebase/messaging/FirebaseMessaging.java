// Stand-in for Firebase Cloud Messaging (not served here; a plain stand-in): topic subscriptions
// succeed and are kept. Tasks complete on the main looper.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            topics.add(topic);
            return null;
        });
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            topics.remove(topic);
            return null;
        });
    }
}
