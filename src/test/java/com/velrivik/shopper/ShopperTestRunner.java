package com.velrivik.shopper;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.Filter;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.JsonObject;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Robolectric as the host, with what a device does that Robolectric leaves off by default: it installs the content
 * providers of the manifest before the application's onCreate (Firebase starts from its FirebaseInitProvider); a
 * {@link Filter} filters on its worker thread (Robolectric's ShadowFilter runs performFiltering on the calling, main,
 * thread); its {@link Geocoder} knows places (Robolectric's answers nothing).
 * {@link #online()} gives the device's network the internet capability, as a connected device has.
 */
public class ShopperTestRunner extends RobolectricTestRunner {

    static {
        // A device's VM: libraries that look for it (Retrofit posts its callbacks to the main thread only on Dalvik) act as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    public ShopperTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        List<Class<?>> shadows = new ArrayList<>(Arrays.asList(super.getExtraShadows(method)));
        Collections.addAll(shadows, DeviceFilter.class, PlacesGeocoder.class);
        return shadows.toArray(new Class<?>[0]);
    }

    /** The framework's own Filter: filter() hands performFiltering to the "Filter" worker thread, results come back on the caller's looper. */
    @Implements(Filter.class)
    public static class DeviceFilter {
    }

    /**
     * The device's geocoder: a point's address is that of the nearest place within 2 km in the list of places that the
     * Places stand-in answers from (stubs/server/seed/places.json, or the file that the system property places.list names).
     */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            JsonObject nearest = null;
            double best = 2000;
            for (JsonObject p : PlacesClient.Listed.places()) {
                float[] metres = new float[1];
                android.location.Location.distanceBetween(latitude, longitude, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble(), metres);
                if (metres[0] < best) { best = metres[0]; nearest = p; }
            }
            List<Address> out = new ArrayList<>();
            if (nearest == null || maxResults < 1) return out;
            Address a = new Address(Locale.getDefault());
            a.setAddressLine(0, nearest.get("address").getAsString());
            a.setFeatureName(nearest.get("name").getAsString());
            a.setPremises(nearest.get("name").getAsString());
            if (nearest.has("number")) a.setSubThoroughfare(nearest.get("number").getAsString());
            a.setThoroughfare(nearest.get("street").getAsString());
            a.setSubLocality(nearest.get("area").getAsString());
            a.setLocality(nearest.get("city").getAsString());
            a.setAdminArea(nearest.get("city").getAsString());
            a.setCountryName(nearest.get("country").getAsString());
            a.setLatitude(nearest.get("latitude").getAsDouble());
            a.setLongitude(nearest.get("longitude").getAsDouble());
            out.add(a);
            return out;
        }
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    public static void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper, its clock in step, until the app starts an activity, or for up to 20 s (web calls, timers). */
    public static Intent nextStartedActivity() throws InterruptedException {
        for (int wait = 0; wait < 200; wait++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
    }
}
