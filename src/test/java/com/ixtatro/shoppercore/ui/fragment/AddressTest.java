/*
 * Drives the add-address flow from Profile through a place search, the map and the address form,
 * then checks what the server stored and what a fresh Home shows. It also covers a search with no
 * matches, and checks that MyCallback reports a 204 answer to the address list call as a success.
 * The search helper does the shared navigation and returns the suggestion list. Both UI tests sign
 * in through OrdersTest and sign out afterwards.
 */
package com.ixtatro.shoppercore.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.velrivik.shopper.AppScreens.idle;
import static com.velrivik.shopper.AppScreens.nextScreen;
import static com.velrivik.shopper.AppScreens.screen;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.userLocations.AddressResponse;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.orderdetail.OrdersTest;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestService;
import com.sun.net.httpserver.HttpServer;
import com.velrivik.shopper.AppScreens;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.net.InetSocketAddress;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import shopstub.ShopServer;

/** The seeded shopper adds a delivery address from Profile -> Addresses: a place search, the map, the address form. */
@RunWith(ShopperTestRunner.class)
public class AddressTest {

    @BeforeClass
    public static void startShopApi() {
        // Started once for the class and not before each test, so an address added by one test
        // stays on the server for the tests that follow in this class.
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    /** Signs in, opens Profile -> Addresses -> Add (the map), then its place search, and types the text: the suggestions shown. */
    private static RecyclerView search(Home home, String text) throws Exception {
        home.findViewById(R.id.llProfile).performClick();
        // Each click is followed by an idle so the next screen's views exist before they are
        // looked up; every view is found through home, the activity hosting these screens.
        idle(500);
        home.findViewById(R.id.llAddresses).performClick();
        idle(1000);
        home.findViewById(R.id.llAddAddress).performClick();
        idle(1500);
        home.findViewById(R.id.layoutManualAddress).performClick();
        idle(500);
        ((EditText) home.findViewById(R.id.etSearch)).setText(text);
        idle(1500);
        // The list is returned even when it holds nothing, which the no-match test relies on.
        return home.findViewById(R.id.recyclerView);
    }

    @Test
    public void aPlaceFoundByNameOnTheMapBecomesTheDeliveryAddressKeptByTheServer() throws Exception {
        // The test later reads the server's addresses for OrdersTest.PHONE, so this sign-in must
        // be that shopper.
        Home home = OrdersTest.signIn();
        RecyclerView suggestions = search(home, "Dubai Mall");
        // The suggestion text reads "The Dubai Mall" although the query was "Dubai Mall".
        assertTrue(screen(home).contains("The Dubai Mall"));
        suggestions.getChildAt(0).performClick(); // The Dubai Mall: the map moves there and shows its address
        idle(2000);
        assertTrue(screen(home).contains("Financial Centre Rd - Downtown Dubai - Dubai"));
        // This button leads from the map to the address form whose fields are filled below.
        home.findViewById(R.id.btnFindStore).performClick();
        idle(2000);
        ((EditText) home.findViewById(R.id.etNickName)).setText("Mall");
        ((EditText) home.findViewById(R.id.etBuilding)).setText("The Dubai Mall");
        ((EditText) home.findViewById(R.id.etOfficeApartmentVillaNo)).setText("Shop 12");
        home.findViewById(R.id.btnProceedCheckout).performClick();
        idle(2000);

        List<JsonObject> kept = ShopServer.addressesOf(OrdersTest.PHONE);
        // The new address is taken to be the last one in the server's list for the shopper.
        JsonObject added = kept.get(kept.size() - 1);
        assertEquals("Mall", added.get("nick_name").getAsString());
        // Doubles are compared within 1e-6, so 25.1985 matches the stored latitude despite
        // rounding.
        assertEquals(25.1985, added.get("latitude").getAsDouble(), 1e-6);
        // Saving from this flow makes the new address the default one.
        assertTrue(added.get("default_address").getAsBoolean());
        Home restarted = AppScreens.start(Home.class, nextScreen()); // the app's home, delivering to the new address
        idle(2000);
        // The delivery header joins the nickname and the map's address, then the country: "Mall: "
        // followed by the address and " - United Arab Emirates".
        assertTrue(screen(restarted).contains("Mall: Financial Centre Rd - Downtown Dubai - Dubai - United Arab Emirates"));
        restarted.findViewById(R.id.llProfile).performClick();
        idle(500);
        restarted.findViewById(R.id.llAddresses).performClick();
        idle(1000);
        List<String> listed = screen(restarted);
        // The list of screen texts is the failure message; "Home" is the shopper's address that
        // already existed, so both must be listed.
        assertTrue(listed.toString(), listed.contains("Mall") && listed.contains("Home"));
    }

    @Test
    public void aPlaceSearchWithNoMatchShowsNoSuggestions() throws Exception {
        RecyclerView suggestions = search(OrdersTest.signIn(), "Atlantis");
        // With no match the list stays visible but is empty, so an empty result is not shown by
        // hiding it.
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertEquals(0, suggestions.getAdapter().getItemCount());
    }

    /** The address list answered 204, with no body: the callback typed for it gets a blank response, not a failed cast. */
    @Test
    public void anAddressListAnsweredWithNoBodyIsASuccess() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the base URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Length -1 sends a 204 with no body at all.
        server.createContext("/", exchange -> { exchange.sendResponseHeaders(204, -1); exchange.close(); });
        server.start();
        try {
            // A plain Retrofit client with the Gson converter, built over the app's own
            // RestService interface and pointed at the local server.
            Call<AddressResponse> call = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .addConverterFactory(GsonConverterFactory.create()).build().create(RestService.class).getUserAddress();
            // A one-element array lets the anonymous callback hand its response out to the test.
            AddressResponse[] received = new AddressResponse[1];
            new MyCallback<AddressResponse>() {
                @Override public void onSuccess(AddressResponse response) { received[0] = response; }
                @Override public void onFail(ElErrorModel error) { }
            }.onResponse(call, call.execute());
            // Passes only if onSuccess ran and received a non-null response.
            assertNotNull(received[0]);
        } finally {
            // Stopping in finally releases the port even when an assertion above fails.
            server.stop(0);
        }
    }
}
