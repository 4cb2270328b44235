package com.ixtatro.shoppercore.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.ixtatro.shoppercore.DeepLinkData;
import com.ixtatro.shoppercore.NotificationData;
import com.ixtatro.shoppercore.ui.splash.SplashActivity;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.velrivik.shopper.MainLauncherActivity;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import shopstub.ShopServer;

/** Job 17: a push payload or a deep link opens the right screen. */
@RunWith(ShopperTestRunner.class)
public class PushNotificationTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    private static void receive(RemoteMessage message) {
        Robolectric.buildService(IxtaTroPushWooshNotifications.class).create().get().onMessageReceived(message);
        ShadowLooper.idleMainLooper();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void orderPushIsKeptAndItsNotificationOpensSplash() {
        ShopperTestRunner.online();
        receive(new RemoteMessage.Builder("shop@fcm.googleapis.com")
                .addData("push_type", "1").addData("order_id", "4321")
                .addData("title", "Order 4321").addData("message", "Your order is in substitution").build());

        NotificationData saved = NotificationData.Companion.getInstance().getNotificationData();
        assertEquals("4321", saved.getOrderId());
        assertTrue(saved.isSubstitution());
        Notification shown = Shadows.shadowOf(notifications()).getAllNotifications().get(0);
        Intent opens = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("4321", opens.getStringExtra("order_id"));
    }

    @Test
    public void cleverTapPushIsNotTakenAsTheShopsOwn() {
        ShopperTestRunner.online();
        receive(new RemoteMessage.Builder("shop@fcm.googleapis.com")
                .addData("wzrk_acct_id", "TEST-ACCOUNT").addData("order_id", "999").addData("nm", "Offer").build());

        assertEquals("", NotificationData.Companion.getInstance().getNotificationData().getOrderId());
    }

    @Test
    public void deepLinkGivenToTheLauncherReachesSplash() throws Exception {
        ShopperTestRunner.online();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainLauncherActivity.class).putExtra("storeID", "16");
        Robolectric.buildActivity(MainLauncherActivity.class, launch).setup();
        Intent next = ShopperTestRunner.nextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(DeepLinkData.INSTANCE.getDeepLink().contains("storeID=16"));

        Robolectric.buildActivity(SplashActivity.class, next).setup();
        assertEquals(DeepLinkData.INSTANCE.getDeepLink(), AppPreferences.getDeepLinkURL());
    }
}
