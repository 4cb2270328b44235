// Stand-in for the Pushwoosh SDK's Pushwoosh (the Pushwoosh version this project uses is not on Maven Central): only the members this project calls.
package com.pushwoosh;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.pushwoosh.exception.RegisterForPushNotificationsException;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.tags.TagsBundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Registration takes the device's Firebase messaging token as the push token; tags sent are kept
 * (the latest value of each) and logged.
 */
public class Pushwoosh {
    private static Pushwoosh instance;
    private String pushToken;
    private final Map<String, Object> tags = new HashMap<>();

    private Pushwoosh() {
    }

    public static synchronized Pushwoosh getInstance() {
        if (instance == null) instance = new Pushwoosh();
        return instance;
    }

    public void registerForPushNotifications(Callback<String, RegisterForPushNotificationsException> callback) {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    pushToken = task.getResult();
                    if (callback != null) callback.process(Result.fromData(pushToken));
                } else if (callback != null) {
                    callback.process(Result.fromException(new RegisterForPushNotificationsException(
                            task.getException() == null ? "no push token" : task.getException().getMessage())));
                }
            });
        } catch (RuntimeException e) {
            if (callback != null) callback.process(Result.fromException(new RegisterForPushNotificationsException(e.getMessage())));
        }
    }

    public String getPushToken() {
        return pushToken;
    }

    public synchronized void sendTags(TagsBundle tagsBundle) {
        tags.putAll(tagsBundle.getMap());
        Log.d("Pushwoosh", "tags: " + tags);
    }
}
