/*
 * Checks that every screen fragment listed in the test can be added to the activity hosting it and
 * create its view. It first signs in, saves a chosen store and places an order, then builds each
 * fragment's arguments from these. For each named Spec, in insertion order, it sets up the host
 * activity with its recorded intent, replaces the spec's container with the fragment, and forces
 * the transaction and a layout pass. It then tears the host down. Problems are collected per
 * fragment instead of failing at the first, and one assertion at the end reports how many attached
 * and every failure.
 */
package com.ixtatro.shoppercore.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixtatro.shoppercore.OtpActivity;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.HomeStoreBean;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.StoreListing;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlotsResponse;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.ixtatro.shoppercore.ui.activity.CommonActivity;
import com.ixtatro.shoppercore.ui.activity.FaqActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.activity.LoadingActivity;
import com.ixtatro.shoppercore.ui.activity.LoginActivity;
import com.ixtatro.shoppercore.ui.activity.RegistrationActivity;
import com.ixtatro.shoppercore.ui.splash.SplashActivity;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;
import com.ixtatro.shoppercore.webcalls.RestService;
import com.velrivik.shopper.MainLauncherActivity;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import shopstub.ShopServer;

/** Each screen fragment of ui.fragment attaches to the activity that hosts it in the app, made as its caller makes it. */
@RunWith(ShopperTestRunner.class)
public class FragmentsAttachTest {

    @BeforeClass
    public static void startShopApi() {
        // Started once for the class; the sign-in, store and order made in the test all come from
        // this server.
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        // Clears what sign-in stored, so a later test begins signed out.
        AppUtils.clearDataAfterLogout();
    }

    private static void idle(int ms) throws InterruptedException {
        // Each step advances the main looper by 100 ms and also sleeps 100 ms of real time so work
        // on other threads, such as network calls, can finish. The count rounds up in steps of
        // 100: idle(150) runs two steps and idle(0) runs none.
        for (int t = 0; t < ms; t += 100) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100); }
    }

    /** Launcher, splash, login, the OTP the server sent to the seeded shopper with a saved address: returns {login intent, the intent of the Home the app opens}. */
    private static Intent[] signIn() throws Exception {
        // The shadow application holds the queue of activities started during the test.
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        MainLauncherActivity launcher = Robolectric.buildActivity(MainLauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Empties the queue of anything the launcher started on its own, so the next read returns
        // what the click starts.
        while (app.getNextStartedActivity() != null) { }
        launcher.findViewById(com.velrivik.shopper.R.id.tvLaunchShopper).performClick();
        ShadowLooper.idleMainLooper();
        // The splash is built from the intent the launcher's click started.
        Robolectric.buildActivity(SplashActivity.class, app.getNextStartedActivity()).setup();
        Intent loginIntent = ShopperTestRunner.nextStartedActivity();
        // The login intent is kept because LoginActivity later hosts fragments and must be built
        // from the same intent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("0500000001");
        login.findViewById(R.id.btnNext).performClick();
        Intent otpIntent = ShopperTestRunner.nextStartedActivity();
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, otpIntent).setup().get();
        ((EditText) otp.findViewById(R.id.otpView)).setText(ShopServer.lastOtp("+971500000001"));
        // Waits at most 100 steps of idle(100) for the OTP screen to finish after the code is
        // entered.
        for (int wait = 0; wait < 100 && !otp.isFinishing(); wait++) idle(100);
        // Activities built separately in Robolectric do not pass results to each other, so the OTP
        // screen's result is handed to login by hand, letting login carry on as after a returned
        // result.
        Shadows.shadowOf(login).receiveResult(otpIntent, Shadows.shadowOf(otp).getResultCode(), Shadows.shadowOf(otp).getResultIntent());
        Intent home = ShopperTestRunner.nextStartedActivity();
        while (home != null && home.getComponent() == null) home = ShopperTestRunner.nextStartedActivity();
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        // Index 0 is the login intent and index 1 is the Home intent; both are read back into
        // hostIntents by index.
        return new Intent[] {loginIntent, home};
    }

    /** The shopper's chosen store, as the store list saves it: the first store the server lists at the location. */
    private static Retailer chooseStore(Context context) throws InterruptedException {
        // A one-element array lets the callback hand the store out.
        Retailer[] store = new Retailer[1];
        // Asks the server for retailers at the coordinates 25.1972, 55.2744.
        RestClientManager.Companion.getInstance(context).getRetailers(25.1972, 55.2744, new MyCallback<HomeStoreBean>() {
            @Override public void onSuccess(HomeStoreBean response) { store[0] = response.getData().getRetailers().get(0); }
            @Override public void onFail(ElErrorModel error) { }
        });
        // Polls for up to 100 steps of idle(100) until the callback has filled the array.
        for (int wait = 0; wait < 100 && store[0] == null; wait++) idle(100);
        DatabaseManager.saveRetailers(Collections.singletonList(store[0]), true, null);
        // Saving the retailer and making its id the current one gives fragments that read the
        // chosen store something to find.
        DatabaseManager.resetRetailerId(store[0].getId());
        return store[0];
    }

    /** A cash order of six bananas at store 1 placed with the checkout's API call, as the server's order history then lists it. */
    @SuppressWarnings("unchecked")
    private static Orders placedOrder() throws Exception {
        // The same RestService instance the app's client manager hands out, so requests go to the
        // same server.
        RestService api = RestClientManager.Companion.getInstance(RuntimeEnvironment.getApplication()).getRestService();
        HashMap<String, String> q = new HashMap<>();
        q.put("retailer_id", "1");
        // getRetailerDeliverySlots is a suspend function, so runBlocking with
        // EmptyCoroutineContext runs it from Java and waits. Its result comes back untyped and is
        // cast to the Retrofit response.
        RetailerDeliverySlotsResponse slots = ((retrofit2.Response<RetailerDeliverySlotsResponse>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.getRetailerDeliverySlots(q, c))).body();
        JsonObject order = new JsonObject();
        order.addProperty("retailer_id", 1);
        order.addProperty("payment_type_id", 1);
        // The order books the first delivery slot the server lists for retailer 1.
        order.addProperty("usid", slots.getData().getRetailerDeliverySlot().get(0).getSlotUSID());
        JsonObject bananas = new JsonObject();
        // Product 1001 with amount 6 is the six bananas; the ProductModel built in the test
        // carries the same id 1001.
        bananas.addProperty("product_id", 1001);
        bananas.addProperty("amount", 6);
        JsonArray products = new JsonArray();
        products.add(bananas);
        order.add("products", products);
        // The order must be accepted before the history is read, or there would be nothing to pick
        // from it.
        assertTrue(api.orderConfirm("0", order, true).execute().isSuccessful());
        HashMap<String, Object> page = new HashMap<>();
        page.put("offset", 0);
        page.put("limit", 20);
        // Reads the first page of history, offset 0 and limit 20, and takes its first entry as the
        // order.
        return api.orderHistory(page).execute().body().getListOrders().get(0);
    }

    /**
     * Pairs a host activity class with the id of the container in that host's layout and a
     * factory. The factory is called only after the host is set up, so fragments whose arguments
     * read saved state are made at that point.
     */
    private static final class Spec {
        final Class<? extends FragmentActivity> host; final int container; final Callable<Fragment> make;
        Spec(Class<? extends FragmentActivity> host, int container, Callable<Fragment> make) { this.host = host; this.container = container; this.make = make; }
    }

    @Test
    public void everyFragmentAttachesToItsActivity() throws Exception {
        // The runner is put online before the sign-in and the API calls that follow.
        ShopperTestRunner.online();
        Context context = RuntimeEnvironment.getApplication();
        Intent[] intents = signIn();
        Retailer store = chooseStore(context);
        ArrayList<Retailer> stores = new ArrayList<>(Collections.singletonList(store));
        // Built with id 1001, the same product the placed order contains, and reused as the
        // argument for several fragments.
        ProductModel bananas = new ProductModel(1001, 1, "Bananas", "Bananas, 1 kg", "629000001001", "", "", 0, "1 kg", false, 6.5f, false, "");
        Orders order = placedOrder();
        // Only hosts that need extras or the signed-in intents get an entry here; other hosts are
        // started with a plain intent.
        Map<Class<?>, Intent> hostIntents = new HashMap<>();
        hostIntents.put(Home.class, intents[1]);
        hostIntents.put(LoginActivity.class, intents[0]);
        hostIntents.put(AlternateProductActivity.class, AlternateProductActivity.newInstance(context, bananas));
        hostIntents.put(CommonActivity.class, CommonActivity.Companion.getOrderFragmentIntent(context));
        hostIntents.put(RegistrationActivity.class, new Intent(context, RegistrationActivity.class).putExtra("from", 1));

        // LinkedHashMap keeps insertion order, so fragments run and failures are reported in the
        // order listed. Each key serves as both the fragment's tag and its label in the report.
        Map<String, Spec> specs = new LinkedHashMap<>();
        // flDetail is the container every Home-hosted spec below replaces.
        int home = R.id.flDetail;
        specs.put("HomePageFragment", new Spec(Home.class, home, HomePageFragment::getInstance));
        specs.put("SmilesHomeFragment", new Spec(Home.class, home, SmilesHomeFragment::getInstance));
        specs.put("AllCategoriesFragment", new Spec(Home.class, home, () -> AllCategoriesFragment.Companion.getInstance(stores, new ArrayList<>())));
        specs.put("BrandSearchFragment", new Spec(Home.class, home, BrandSearchFragment.Companion::getInstance));
        specs.put("CancelOrderFragment", new Spec(Home.class, home, () -> CancelOrderFragment.Companion.getInstance(order.getOrderId(), false, true, false, order)));
        specs.put("CancelOrderFragmentConfirm", new Spec(Home.class, home, () -> CancelOrderFragmentConfirm.Companion.getInstance(order, "", null)));
        specs.put("CancelOrderFragmentRevamp", new Spec(Home.class, home, () -> CancelOrderFragmentRevamp.Companion.getInstance(order.getOrderId(), order, false)));
        specs.put("CarsFragment", new Spec(Home.class, home, CarsFragment::new));
        specs.put("CartFragment", new Spec(Home.class, home, CartFragment::getInstance));
        specs.put("CartOutOfStockFragment", new Spec(Home.class, home, () -> CartOutOfStockFragment.getInstance(new ArrayList<>(Collections.singletonList(bananas)))));
        specs.put("ChangesPasswordFragment", new Spec(Home.class, home, ChangesPasswordFragment.Companion::getInstance));
        // The checkout receives its products as a JSON list produced by Gson from the one-product
        // list.
        specs.put("CheckoutFragment", new Spec(Home.class, home, () -> CheckoutFragment.getInstance(0, new Gson().toJson(Collections.singletonList(bananas)))));
        specs.put("ChooseLocationFragment", new Spec(Home.class, home, () -> ChooseLocationFragment.getInstance(false)));
        specs.put("CommonProductFragment", new Spec(Home.class, home, () -> {
            Bundle b = new Bundle(); // the one-click re-order sheet's "view more"
            b.putInt("TYPE", 7);
            b.putSerializable("LIST", new ArrayList<ProductModel>());
            return CommonProductFragment.newInstance(b);
        }));
        specs.put("CreditCardsFragment", new Spec(Home.class, home, CreditCardsFragment::new));
        specs.put("CustomLandingFragment", new Spec(Home.class, home, () -> CustomLandingFragment.Companion.getInstance(1, "Marketing Campaign", "")));
        specs.put("EditProfileFragment", new Spec(Home.class, home, EditProfileFragment::new));
        specs.put("FragmentDetectLocation", new Spec(Home.class, home, () -> FragmentDetectLocation.Companion.getInstance("Home", 0, 0)));
        specs.put("FragmentMyLocation", new Spec(Home.class, home, () -> FragmentMyLocation.getInstance("Home", 0, 0)));
        specs.put("LanguagesFragment", new Spec(Home.class, home, LanguagesFragment::new));
        specs.put("MySupportMapFragment", new Spec(Home.class, home, MySupportMapFragment::new));
        specs.put("OrderDetailsFragment", new Spec(Home.class, home, () -> OrderDetailsFragment.Companion.getInstance(order)));
        specs.put("OrderHistory", new Spec(Home.class, home, OrderHistory::new));
        specs.put("OutOfStockFragment", new Spec(Home.class, home, OutOfStockFragment::new));
        specs.put("OutOfStockItemsFragment", new Spec(Home.class, home, () -> {
            Bundle b = new Bundle();
            // The out-of-stock items screen is given the placed order's id.
            b.putInt("orderId", order.getOrderId());
            return OutOfStockItemsFragment.newInstance(b);
        }));
        specs.put("PostCheckoutFragment", new Spec(Home.class, home, () -> {
            Fragment f = new PostCheckoutFragment();
            Bundle b = new Bundle();
            // The post-checkout screen reads the placed order from its arguments under "order".
            b.putSerializable("order", order);
            f.setArguments(b);
            return f;
        }));
        specs.put("ProfileFragment", new Spec(Home.class, home, ProfileFragment::new));
        specs.put("SearchFragment", new Spec(Home.class, home, () -> SearchFragment.Companion.getInstance("", 1)));
        specs.put("SetupContactInfoFragment", new Spec(Home.class, home, SetupContactInfoFragment::newInstance));
        // The first flag is true only when the saved default location has a non-empty id; the
        // location is read when the factory runs, after sign-in.
        specs.put("SetupDeliveryAddressFragment", new Spec(Home.class, home,
                () -> SetupDeliveryAddressFragment.newInstance(
                        !TextUtils.isEmpty(DatabaseManager.getUserDefaultLocation().getId()), DatabaseManager.getUserDefaultLocation(), true, true)));
        specs.put("ShoppingListFragment", new Spec(Home.class, home, ShoppingListFragment::new));
        specs.put("SmilesFragment", new Spec(Home.class, home, () -> SmilesFragment.Companion.getInstance(100)));
        specs.put("SmilesOTPFragment", new Spec(Home.class, home, SmilesOTPFragment.Companion::getInstance));
        specs.put("SplitPaymentCheckoutFragment", new Spec(Home.class, home, SplitPaymentCheckoutFragment::new));
        specs.put("StoreListingFragment", new Spec(Home.class, home, () -> StoreListingFragment.Companion.getInstance(
                new StoreListing.Builder().stores(stores).title("All available stores").build())));
        specs.put("StoreSearchFragment", new Spec(Home.class, home, () -> StoreSearchFragment.Companion.getInstance("milk")));
        specs.put("ViewPlacesFragment", new Spec(Home.class, home, ViewPlacesFragment::instance));
        specs.put("AlternateProductsFragment", new Spec(AlternateProductActivity.class, R.id.container, () -> AlternateProductsFragment.newInstance(bananas, false)));
        specs.put("FaqFragment", new Spec(FaqActivity.class, R.id.faqFragmentContainer, FaqFragment::new));
        specs.put("FaqDetailFragment", new Spec(FaqActivity.class, R.id.faqFragmentContainer, () -> {
            Fragment f = new FaqDetailFragment();
            Bundle b = new Bundle();
            b.putString("title", "How do I order?");
            b.putString("desc", "Choose a store, fill the basket and check out.");
            f.setArguments(b);
            return f;
        }));
        // The country selection is given a callback that ignores the chosen country.
        specs.put("FragmentCountrySelection", new Spec(LoginActivity.class, R.id.fragment_container,
                () -> FragmentCountrySelection.Companion.newInstance(country -> { })));
        // The sign-up's location step opens these in the login activity.
        specs.put("ChooseLocationFragment in LoginActivity", new Spec(LoginActivity.class, R.id.fragment_container, ChooseLocationFragment::getInstanceFromLogin));
        specs.put("FragmentDetectLocation in LoginActivity", new Spec(LoginActivity.class, R.id.fragment_container,
                () -> FragmentDetectLocation.Companion.getInstance("LoginActivity", 0, 0)));
        specs.put("FragmentMyLocation in LoginActivity", new Spec(LoginActivity.class, R.id.fragment_container,
                () -> FragmentMyLocation.getInstance("ChooseLocationFragment", 0, 0)));
        specs.put("SetupDeliveryAddressFragment in LoginActivity", new Spec(LoginActivity.class, R.id.fragment_container,
                () -> SetupDeliveryAddressFragment.newInstance(true, DatabaseManager.getUserDefaultLocation(), true, false)));
        specs.put("ViewPlacesFragment in LoginActivity", new Spec(LoginActivity.class, R.id.fragment_container, ViewPlacesFragment::instance));
        // OrderHistory is also tried inside CommonActivity, which is started with the order
        // fragment intent from hostIntents.
        specs.put("OrderHistory in CommonActivity", new Spec(CommonActivity.class, R.id.root, OrderHistory::new));
        specs.put("LoginFragment", new Spec(LoginActivity.class, R.id.fragment_container, LoginFragment::new));
        specs.put("RegistrationFragment", new Spec(RegistrationActivity.class, R.id.fragment_container, () -> RegistrationFragment.getInstance(1)));
        specs.put("RegistrationFragmentNew", new Spec(RegistrationActivity.class, R.id.fragment_container, RegistrationFragmentNew::new));
        // LoadingActivity has no entry in hostIntents, so it is started with a plain intent.
        specs.put("RetailerLoaderFragment", new Spec(LoadingActivity.class, R.id.parent, RetailerLoaderFragment::new));

        // Every problem is added here with its fragment's key, so one run reports all failing
        // fragments.
        List<String> failures = new ArrayList<>();
        int attached = 0;
        for (Map.Entry<String, Spec> e : specs.entrySet()) {
            Spec spec = e.getValue();
            ActivityController<? extends FragmentActivity> controller = null;
            try {
                // Hosts without a recorded intent get a plain explicit intent for their class.
                Intent intent = hostIntents.containsKey(spec.host) ? hostIntents.get(spec.host) : new Intent(context, spec.host);
                // setup() takes the host through create, start and resume so it has a laid-out
                // window before the fragment is added.
                controller = Robolectric.buildActivity(spec.host, intent).setup();
                FragmentActivity host = controller.get();
                // Lets the host's own startup work settle before the fragment is made and added.
                idle(1500);
                Fragment fragment = spec.make.call();
                // The key is the fragment's tag, so it shows up in the fragment list printed when
                // the fragment does not attach.
                host.getSupportFragmentManager().beginTransaction().replace(spec.container, fragment, e.getKey()).commit();
                // Run the commit and a layout pass here, so a crash shows on this fragment and leaves the main looper running.
                host.getSupportFragmentManager().executePendingTransactions();
                View root = host.getWindow().getDecorView();
                // An exact 1080 by 1920 measure and layout puts the new views through a layout
                // pass, as a screen of that size would.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                idle(1000);
                // A fragment counts as attached only when it is added and has a view. The message
                // adds whether the host is finishing and which fragments it holds, to separate a
                // host that closed itself from a fragment with no view.
                if (!fragment.isAdded() || fragment.getView() == null) failures.add(e.getKey() + ": added=" + fragment.isAdded() + " view=" + fragment.getView()
                        + " hostFinishing=" + host.isFinishing() + " fragments=" + host.getSupportFragmentManager().getFragments());
                else attached++;
            } catch (Throwable t) {
                StringWriter trace = new StringWriter();
                t.printStackTrace(new PrintWriter(trace));
                // Only the first 14 lines of each stack trace are kept, so the combined report
                // stays readable.
                failures.add(e.getKey() + ": " + trace.toString().lines().limit(14).collect(Collectors.joining("\n")));
            }
            // Tearing down has its own try, so an error here is recorded under its own label and
            // the next spec still runs.
            try {
                // The controller is still null when building the host threw.
                if (controller != null) controller.pause().stop().destroy();
            } catch (Throwable t) {
                failures.add(e.getKey() + " on leaving its host: " + t);
            }
            // Up to five rounds of idle(300): a clean round ends the loop, while each round that
            // throws is recorded and followed by another. This drains the callbacks left by this
            // host before the next one is set up.
            for (int i = 0; i < 5; i++) { // frames and callbacks still due for this screen's views
                try {
                    idle(300);
                    break;
                } catch (Throwable t) {
                    failures.add(e.getKey() + " after leaving its host: " + t);
                }
            }
        }
        // A single assertion with the attached count and every collected failure, which passes
        // only when none were collected.
        assertTrue(attached + " of " + specs.size() + " attached; failed:\n" + String.join("\n\n", failures), failures.isEmpty());
    }
}
