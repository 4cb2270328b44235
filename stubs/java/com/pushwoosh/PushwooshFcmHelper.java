// Stand-in for the Pushwoosh SDK's PushwooshFcmHelper (the Pushwoosh version this project uses is not on Maven Central): only the members this project calls.
package com.pushwoosh;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Takes the Firebase messages that come from Pushwoosh (their data carries "pw_msg") and logs them;
 * returns whether the message was one.
 */
public class PushwooshFcmHelper {
    public static boolean onMessageReceived(Context context, RemoteMessage remoteMessage) {
        if (remoteMessage == null || !remoteMessage.getData().containsKey("pw_msg")) return false;
        Log.d("Pushwoosh", "push received: " + remoteMessage.getData());
        return true;
    }
}
