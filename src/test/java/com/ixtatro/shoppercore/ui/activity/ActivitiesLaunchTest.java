/*
 * Launches every activity in the com.ixtatro.shoppercore package that the package manager lists
 * for the app, and checks that each one's content view has children. The app's launcher and splash
 * run first, so the token and configurations that the screens' calls need are in place. Activities
 * whose callers use a factory get that factory's intent; all others get a bare explicit intent.
 * AlternateProductActivity also needs a chosen store, which chooseStore fetches from the stub
 * server and saves just before that launch. Failures are collected instead of thrown, so a single
 * run reports every broken activity, each with a trimmed stack trace.
 */
package com.ixtatro.shoppercore.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.ixtatro.shoppercore.FreeBieWebViewActivity;
import com.ixtatro.shoppercore.WebViewActivity;
import com.ixtatro.shoppercore.adyen.AddCardActivity;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.model.HomeStoreBean;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.orders.tracking.OrderTracking;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.splash.SplashActivity;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;
import com.google.gson.Gson;
import com.velrivik.shopper.MainLauncherActivity;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import shopstub.ShopServer;

/** Each SDK activity of the manifest launches with its layout (with the extras its callers always pass). */
@RunWith(ShopperTestRunner.class)
public class ActivitiesLaunchTest {

    @BeforeClass
    public static void startShopApi() {
        // The stub API starts once for the class, before the splash and the screens call it.
        ShopServer.startForApp();
    }

    /** The app keeps the chosen store, token and session in statics that outlive the test's application: clear them as the app's logout does. */
    @After
    public void clearSession() {
        AppUtils.clearDataAfterLogout();
        // Also drops the pending feedback order this test puts into the SessionManager singleton,
        // so later tests don't see it.
        SessionManager.getInstance().setPendingFeedbackOrder(null);
    }

    /** The shopper's chosen store, as the store list saves it: the first store the server lists at the location. */
    private static void chooseStore(Context context) throws InterruptedException {
        // A one-element array lets the anonymous callback set the result, because inner classes
        // can only capture effectively final locals.
        Retailer[] store = new Retailer[1];
        // Asks for the retailers at 25.1972, 55.2744 and keeps only the first one. onFail leaves
        // store[0] null.
        RestClientManager.Companion.getInstance(context).getRetailers(25.1972, 55.2744, new MyCallback<HomeStoreBean>() {
            @Override public void onSuccess(HomeStoreBean response) { store[0] = response.getData().getRetailers().get(0); }
            @Override public void onFail(ElErrorModel error) { }
        });
        // Polls up to 100 times, draining the main looper and sleeping 100 ms each time, so the
        // reply has about 10 seconds. If no reply comes, store[0] stays null and store[0].getId()
        // below throws, which the caller records as this activity's failure.
        for (int wait = 0; wait < 100 && store[0] == null; wait++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        DatabaseManager.saveRetailers(Collections.singletonList(store[0]), true, null);
        // Makes the fetched store the selected retailer, as the store list does when a shopper
        // picks one.
        DatabaseManager.resetRetailerId(store[0].getId());
    }

    @Test
    public void everySdkActivityLaunchesWithItsLayout() throws Exception {
        ShopperTestRunner.online();
        // GET_ACTIVITIES fills activities with the app's declared activities, and the loop below
        // picks the SDK's from them.
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        Context context = RuntimeEnvironment.getApplication();
        // The app's start first: the splash gets the token and configurations that the screens' calls use.
        Robolectric.buildActivity(MainLauncherActivity.class).setup();
        // nextStartedActivity gives the intent the launcher started, so the splash runs exactly as
        // the app would start it.
        Robolectric.buildActivity(SplashActivity.class, ShopperTestRunner.nextStartedActivity()).setup();
        ShopperTestRunner.nextStartedActivity(); // the alternatives are searched in the chosen store
        // The intents the callers build (their own factories), by activity.
        Map<String, Intent> intents = new HashMap<>();
        // Activities whose callers always pass extras get the intent from that caller's own
        // factory, so they start with the extras they read.
        intents.put(WebViewActivity.class.getName(), WebViewActivity.Companion.newInstanceForWebURL(context, "https://store.example/termsconditionsmob", "Terms"));
        intents.put(FreeBieWebViewActivity.class.getName(), FreeBieWebViewActivity.Companion.newInstanceForWebURL(context, "https://store.example/freebies", "Freebies", 1));
        intents.put(AddCardActivity.class.getName(), AddCardActivity.Companion.getInstanceForNewCard(context));
        intents.put(CommonActivity.class.getName(), CommonActivity.Companion.getOrderFragmentIntent(context));
        intents.put(AlternateProductActivity.class.getName(), AlternateProductActivity.newInstance(context,
                new ProductModel(1001, 1, "Bananas", "Bananas, 1 kg", "629000001001", "", "", 0, "1 kg", false, 6.5f, false, "")));
        // FeedbackActivity reads the pending order Home keeps in the session before it opens the feedback.
        SessionManager.getInstance().setPendingFeedbackOrder(new Gson().fromJson("{\"id\": 1, \"processed_at\": \"2026-12-15T10:00:00Z\","
                + " \"retailer_company_name\": \"Store\", \"photo_url\": \"\", \"retailer_service_id\": 1}", OrderTracking.class));
        // failures gets one entry per activity that threw or showed no content, and launched
        // counts the activities that showed content.
        List<String> failures = new ArrayList<>();
        int launched = 0;
        for (ActivityInfo info : activities) {
            // Activities outside the SDK's package, such as the launcher, are skipped.
            if (!info.name.startsWith("com.ixtatro.shoppercore.")) continue;
            try {
                // Only this activity needs a chosen store, so the fetch runs right before its
                // launch and inside the try.
                if (info.name.equals(AlternateProductActivity.class.getName())) chooseStore(context);
                // An activity with no factory intent gets a plain explicit intent to its class.
                Intent intent = intents.containsKey(info.name) ? intents.get(info.name) : new Intent(context, Class.forName(info.name));
                @SuppressWarnings("unchecked")
                Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(info.name), intent).setup().get();
                // Runs the work the activity posted during setup before its views are checked.
                ShadowLooper.idleMainLooper();
                ViewGroup content = activity.findViewById(android.R.id.content);
                // android.R.id.content is the frame that setContentView fills, so having no child
                // means no layout was set.
                if (content == null || content.getChildCount() == 0) failures.add(info.name + ": no content view");
                else launched++;
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                // Keeps the first 12 lines of the stack trace, enough to show where the launch
                // failed while keeping the combined message readable.
                failures.add(info.name + ": " + trace.toString().lines().limit(12).collect(Collectors.joining("\n")));
            }
        }
        // Passes only if at least one activity launched and none failed. The message names every
        // failure from this run.
        assertTrue(launched + " launched; failed:\n" + String.join("\n\n", failures), launched > 0 && failures.isEmpty());
    }
}
