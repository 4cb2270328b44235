/*
 * Drives the app's push service and launcher in Robolectric against a stub shop server, then
 * checks where each push payload or deep link leads. Pushes go through receive, which builds the
 * service, hands it a RemoteMessage and drains the main looper before any assert runs. The tests
 * then read the NotificationData singleton, the notification held by the shadow
 * NotificationManager, and the intent inside that notification's PendingIntent. Each test first
 * puts the runner online, and the app's logout clean-up runs after every test.
 */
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
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.splash.SplashActivity;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.AppScreens;
import com.velrivik.shopper.MainLauncherActivity;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import shopstub.ShopServer;

/** A push payload or a deep link opens the right screen. */
@RunWith(ShopperTestRunner.class)
public class PushNotificationTest {

    @BeforeClass
    public static void startShopApi() {
        // The stub API starts once for the whole class, before any service or activity is built.
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        // Runs after each test so that login and saved data don't carry over into the next test.
        AppUtils.clearDataAfterLogout();
    }

    private static void receive(RemoteMessage message) {
        // Each message gets a new service instance. create() runs its onCreate, and then
        // onMessageReceived is called directly, as FCM would call it.
        Robolectric.buildService(IxtaTroPushWooshNotifications.class).create().get().onMessageReceived(message);
        // Runs whatever the service posted to the main looper, so the notification and the saved
        // data exist before the asserts.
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

        // The service stores the push in this singleton. Here push_type "1" with order_id "4321"
        // must come back as that order, flagged for substitution.
        NotificationData saved = NotificationData.Companion.getInstance().getNotificationData();
        assertEquals("4321", saved.getOrderId());
        assertTrue(saved.isSubstitution());
        // get(0) takes the first notification posted and throws if none was posted.
        Notification shown = Shadows.shadowOf(notifications()).getAllNotifications().get(0);
        // getSavedIntent unwraps the intent the PendingIntent would fire on a tap, so its target
        // and extras can be checked without tapping.
        Intent opens = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("4321", opens.getStringExtra("order_id"));
    }

    @Test
    public void cleverTapPushIsNotTakenAsTheShopsOwn() {
        ShopperTestRunner.online();
        receive(new RemoteMessage.Builder("shop@fcm.googleapis.com")
                .addData("wzrk_acct_id", "TEST-ACCOUNT").addData("order_id", "999").addData("nm", "Offer").build());

        // A payload that carries wzrk_acct_id must not be read as the shop's own push, so its
        // order_id 999 never reaches NotificationData and the order id stays empty.
        assertEquals("", NotificationData.Companion.getInstance().getNotificationData().getOrderId());
    }

    /** A landing push (a store's custom page) tapped after sign-in opens that page with the server's sections and the store's products. */
    @Test
    public void landingPushOpensTheStoresCustomPage() throws Exception {
        ShopperTestRunner.online();
        // Signs in first, so the tapped notification leads past the login.
        AppScreens.signIn("500000001");
        receive(new RemoteMessage.Builder("shop@fcm.googleapis.com")
                .addData("customPageId", "31").addData("storeID", "2").addData("title", "Weekend offer").addData("message", "Fresh fruits").build());
        Notification shown = Shadows.shadowOf(notifications()).getAllNotifications().get(0);
        // Replays the tap by starting SplashActivity with the notification's saved intent. The
        // splash then starts the next screen, which AppScreens.nextScreen hands to Home.
        Robolectric.buildActivity(SplashActivity.class, Shadows.shadowOf(shown.contentIntent).getSavedIntent()).setup();
        Home home = AppScreens.start(Home.class, AppScreens.nextScreen());
        AppScreens.idle(8000);
        List<String> page = AppScreens.screen(home);
        // The failure message lists every text on the page.
        assertTrue(page.toString(), page.containsAll(List.of("Fruit festival", "Bananas")));
    }

    @Test
    public void deepLinkGivenToTheLauncherReachesSplash() throws Exception {
        ShopperTestRunner.online();
        // The deep-link parameter arrives as an extra on the launcher's intent.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainLauncherActivity.class).putExtra("storeID", "16");
        Robolectric.buildActivity(MainLauncherActivity.class, launch).setup();
        Intent next = ShopperTestRunner.nextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The launcher must forward to SplashActivity and put storeID=16 into the link held by the
        // DeepLinkData singleton.
        assertTrue(DeepLinkData.INSTANCE.getDeepLink().contains("storeID=16"));

        Robolectric.buildActivity(SplashActivity.class, next).setup();
        // Running the splash with the forwarded intent must copy that same link into
        // AppPreferences.
        assertEquals(DeepLinkData.INSTANCE.getDeepLink(), AppPreferences.getDeepLinkURL());
    }
}
