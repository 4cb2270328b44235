/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens, and hands them on to
 * SendBird, CleverTap and the app's notification code. onMessageReceived passes SendBird pushes to
 * their handler. For every other push it records a tracking event and then does one of three
 * things: it shows body-only messages as a plain notification, gives CleverTap payloads to
 * CleverTap, or passes the data to AppUtils.processNotification. onNewToken sends each token to
 * AppUtils.updateFCMToken, CleverTap and SendBird.
 */
package com.ixtatro.shoppercore.fcm;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.clevertap.android.sdk.CleverTapAPI;
import com.ixtatro.cs.SendBirdManager;
import com.ixtatro.cs.fcm.SendBirdPushNotificationHandler;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.eventLogging.EventTracker;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class IxtaTroPushWooshNotifications extends FirebaseMessagingService {
    public static final int NOTIFICATION_ID = 1;
    public static final String MESSAGE = "message";
    public static final String SUBSTITUTION_MESSAGE = "substitution";
    public static final String ORDER_ID = "order_id";
    public static final String CLEVER_TAP_NOTIFICATION_CHANNEL = "CleverTapNotification";

    private String orderId;
    private NotificationManager mNotificationManager;

    private void dispatchMessage(String packageName, Bundle data) {
        Intent intent = new Intent();
        intent.putExtras(data);
        intent.setAction("com.google.android.c2dm.intent.RECEIVE");
        intent.setComponent(new ComponentName(getPackageName(), packageName));
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // SendBird messages are checked first, so they never reach the tracking call or the
        // branches below.
        if (SendBirdPushNotificationHandler.isSendBirdNotification(message)) {
            SendBirdPushNotificationHandler.handleMessage(
                    this.getApplicationContext(), message);

        } else {
            Map<String, String> data = message.getData();

            // This runs for every push that is not from SendBird, whichever branch handles it
            // afterwards.
            ShopperCoreData.getInstance().sendTracking("open_categories_screen");
            // A message with empty data and a non-empty body is shown with an empty title. If the
            // data is empty and there is no body, the branches below run, and the empty map
            // reaches processNotification.
            if (data.isEmpty() && message.getNotification() != null && !TextUtils.isEmpty(message.getNotification().getBody()))
                AppUtils.sendNotification(this.getApplicationContext(), "", message.getNotification().getBody());
            else if (data.containsKey("wzrk_acct_id")) {
                // A data map that contains wzrk_acct_id is logged as a CleverTap event before its
                // notification is built.
                EventTracker.Companion.getInstance().cleverTapNotificationReceived(data);
                String nt = data.get("nt");
                cleverTapNotification(getApplicationContext(), data,message);
            } else {
                AppUtils.processNotification(getApplicationContext(), data, true,true);
            }
        }
    }

    /**
     * Copies every data pair into a Bundle and adds a marker key. It renders a notification only
     * when CleverTap's parser reports that the bundle came from CleverTap, and otherwise shows
     * nothing.
     */
    private static void cleverTapNotification(Context context, Map<String, String> data,RemoteMessage message) {
        Bundle b = new Bundle();
        for(Map.Entry<String, String> e : message.getData().entrySet()){
            b.putString(e.getKey(),e.getValue());
        }
        // This key is set after the copy loop, so it overwrites any data entry that has the same
        // key.
        b.putString("el-grocer-ct","ClevertapNotification");
        com.clevertap.android.sdk.pushnotification.NotificationInfo info = CleverTapAPI.getNotificationInfo(b);
        if(info.fromCleverTap) {
            // notification sent from CleverTap
            CleverTapAPI.createNotification(context,b);
        }

    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        AppUtils.updateFCMToken(token, false);

        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(this);
        // The null check skips CleverTap registration when no default instance is available.
        if(cleverTap!=null) {
            cleverTap.pushFcmRegistrationId(token,true);
        }
        // SendBird ties the token to the user id when the user is logged in, and to the device's
        // ANDROID_ID otherwise.
        SendBirdManager.addToken(this.getApplicationContext(), token, AppPreferences.isLogin() ? AppPreferences.getUserId() : Settings.Secure.getString(ShopperCoreData.getContext().getContentResolver(), Settings.Secure.ANDROID_ID), null);
    }
}
