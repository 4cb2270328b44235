/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and hands each one to the SDK that
 * owns it. onMessageReceived first flags a remote-config refetch when the data carries
 * CONFIG_STATE. It then offers the message to the SendBird, Zendesk chat and Zendesk ticket
 * handlers in that order, stopping at the first that takes it. Anything left is routed by its
 * payload to a plain notification, Pushwoosh, CleverTap or the app's own processing. onNewToken
 * passes each new token to remote config, CleverTap and SendBird.
 */
package com.velrivik.shopper.fcm;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.clevertap.android.sdk.CleverTapAPI;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.FirebaseRemoteConfig;
import com.velrivik.shopper.zendesk.ZendeskHelper;
import com.ixtatro.cs.SendBirdManager;
import com.ixtatro.cs.fcm.SendBirdPushNotificationHandler;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pushwoosh.PushwooshFcmHelper;

import java.util.Map;

public class IxtaTroPushWooshNotifications extends FirebaseMessagingService {

    public final static String CLEVER_TAP_NOTIFICATION_CHANNEL = "CleverTapNotification";

    public final static String ORDER_ID = "order_id";
    public final static String MESSAGE = "message";
    public final static String SUBSTITUTION_MESSAGE = "substitution";
    private NotificationManager mNotificationManager;
    private String orderId;

    public static final int NOTIFICATION_ID = 1;

    private void dispatchMessage(String messageService, Bundle messageBundle) {
        Intent intent = new Intent();
        intent.putExtras(messageBundle);
        intent.setAction("com.google.android.c2dm.intent.RECEIVE");
        intent.setComponent(new ComponentName(getPackageName(), messageService));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // This check runs before any handler can return early, so the refetch flag is set even for
        // SendBird or Zendesk messages.
        if(remoteMessage.getData().containsKey("CONFIG_STATE")){
            FirebaseRemoteConfig.setShouldFetch(true);
        }

        if (SendBirdPushNotificationHandler.isSendBirdNotification(remoteMessage)) {
            SendBirdPushNotificationHandler.handleMessage(getApplicationContext(), remoteMessage);
            return;
        }

        // Each Zendesk helper returns true when it has taken the message, which ends handling; the
        // chat check runs before the ticket check.
        if (ZendeskHelper.sendChatNotification(getApplicationContext(), remoteMessage)) {
            return;
        }

        if (ZendeskHelper.sendTicketNotification(getApplicationContext(), remoteMessage)) {
            return;
        }

        final Map<String, String> data = remoteMessage.getData();

        // Notification-only messages carry no data payload; show their body directly
        if(data.isEmpty() && remoteMessage.getNotification() != null && !TextUtils.isEmpty(remoteMessage.getNotification().getBody())){
            AppUtils.sendNotification(getApplicationContext(), "",remoteMessage.getNotification().getBody());
        }
       else if(data.containsKey("pw_msg")){
            PushwooshFcmHelper.onMessageReceived(this, remoteMessage);
        }else if(data.containsKey("wzrk_acct_id")){
            cleverTapNotification(getApplicationContext(), data, remoteMessage);
        }else{
            // This fallback also catches an empty data map with no notification body, which
            // reaches processNotification as an empty map.
            AppUtils.processNotification(getApplicationContext(), data, true, true);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        FirebaseRemoteConfig.subscribeForUpdates();
        CleverTapAPI cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        // getDefaultInstance can return null, so the token is pushed to CleverTap only when an
        // instance exists.
        if(cleverTapDefaultInstance!=null){
            cleverTapDefaultInstance.pushFcmRegistrationId(token, true);
        }
        // The token is registered under the user id when logged in, otherwise under the device's
        // Settings.Secure.ANDROID_ID, so logged-out devices still register.
        SendBirdManager.addToken(getApplicationContext(), token, AppPreferences.isLogin() ? AppPreferences.getUserId() : Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID), null);
    }

    /**
     * Copies every data entry into a Bundle and lets CleverTap build a notification only when
     * CleverTap recognises the payload as its own; otherwise nothing is shown.
     */
    private static void cleverTapNotification(Context context, Map<String, String> extras, RemoteMessage remoteMessage) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        if (CleverTapAPI.getNotificationInfo(bundle).fromCleverTap) {
            CleverTapAPI.createNotification(context, bundle);
        }
    }
}
