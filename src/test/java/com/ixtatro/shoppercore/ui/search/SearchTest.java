package com.ixtatro.shoppercore.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.chooseStore;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.click;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.idle;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.shown;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.signIn;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.algolia.search.saas.AlgoliaException;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.model.CustomLandingFilterModel;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.fragment.BrandSearchFragment;
import com.ixtatro.shoppercore.ui.fragment.SearchFragment;
import com.ixtatro.shoppercore.ui.search.bottomSheet.SortBottomSheet;
import com.ixtatro.shoppercore.ui.search.fragment.SearchSuggestionFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback;
import com.ixtatro.shoppercore.webcalls.UniversalSuggestionsCompletionHandler;
import com.velrivik.shopper.AppScreens;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import shopstub.ShopServer;

/**
 * The store page's search opens the search screen with the server's trending searches, and a trending search
 * opens the results screen and its search is sent; typed text gets suggestions and the store's matching products,
 * sorted as chosen; a brand link opens the brand's products (from the Algolia replacement, reached at the hosts the app builds).
 */
@RunWith(ShopperTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    /** Signs in, chooses a store and taps the store page's search: the search screen it opens. */
    static SearchSuggestionFragment openSearch(Home home) throws Exception {
        chooseStore(home, 2);
        home.headerView.findViewById(R.id.ivSearch).performClick();
        idle(2000);
        SearchSuggestionFragment search = (SearchSuggestionFragment) home.getSupportFragmentManager().findFragmentByTag("SearchSuggestionFragment");
        assertNotNull("search screen not opened", search);
        return search;
    }

    /** Types the text into the search screen's field and submits it: the results screen it opens. */
    static SearchFragment submit(Home home, Fragment search, String text) throws Exception {
        EditText field = search.requireView().findViewById(R.id.editSearch);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(3000);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof SearchFragment) return (SearchFragment) f;
        throw new AssertionError("no results screen opened");
    }

    /** Taking an id out of an id filter keeps the ids that start with its digits. */
    @Test
    public void removingAnIdFromTheFilterKeepsTheOthers() {
        assertEquals("id:12 OR id:31", com.ixtatro.shoppercore.ExtensionsKt.removeQueryPart("id:1 OR id:12 OR id:31", 1));
    }

    /** A custom page's filters whose last queries are empty join into a query that ends with no OR. */
    @Test
    public void verticalQueriesEndWithoutASeparator() {
        ArrayList<CustomLandingFilterModel> filters = new ArrayList<>(List.of(new CustomLandingFilterModel("Milk", "", 1, 1, "id:1"),
                new CustomLandingFilterModel("Eggs", "", 1, 2, "id:2"), new CustomLandingFilterModel("More", "", 1, 3, "")));
        assertEquals("id:1 OR id:2", com.ixtatro.shoppercore.ExtensionsKt.getAllVerticalProductQueries(filters));
    }

    /** A failed suggestions search goes to the callback's onFail, not its onSuccess. */
    @Test
    public void failedSuggestionsSearchIsAFailure() {
        List<Object> failures = new ArrayList<>();
        new UniversalSuggestionsCompletionHandler(new AlgoliaCallback() {
            @Override public void onSuccess(Object result) { throw new AssertionError("failure taken as success"); }
            @Override public void onFail(Object error) { failures.add(error); }
        }).requestCompleted(null, new AlgoliaException("Unreachable host"));
        assertEquals(1, failures.size());
    }

    @Test
    public void storeSearchShowsTheServersTrendingSearches() throws Exception {
        Home home = signIn();
        SearchSuggestionFragment search = openSearch(home);
        List<String> trending = shown(search.requireView().findViewById(R.id.llTrendingAround));
        assertTrue(trending.containsAll(List.of("milk", "bread", "bananas", "eggs", "water")));

        // A trending search opens the results screen, which sends the store search and settles (its loading dialog closes).
        click(search.requireView().findViewById(R.id.llTrendingAround), "milk");
        idle(3000);
        assertNotNull("results screen not opened", home.getSupportFragmentManager().findFragmentByTag("SearchFragment"));
        assertFalse("the search was never answered", home.transparentDialog != null && home.transparentDialog.isShowing());
    }

    /** The names of the products that the results screen lists, in its order. */
    static List<String> names(SearchFragment results) {
        List<String> out = new ArrayList<>();
        for (ProductModel p : results.getArraySearchProducts()) out.add(p.getName());
        return out;
    }

    @Test
    public void typedProductNameShowsTheStoresMatchingProducts() throws Exception {
        Home home = signIn();
        SearchSuggestionFragment search = openSearch(home);
        int store = DatabaseManager.getSelectedRetailerId();
        SearchFragment results = submit(home, search, "juice");
        assertTrue(shown(results.requireView().findViewById(R.id.rvProducts)).contains("Orange Juice"));
        assertEquals(store == 1 || store == 3 ? List.of("Mango Juice", "Orange Juice") : List.of("Orange Juice"), names(results)); // Mango Juice: stores 1 and 3 only
        submit(home, results, "saffron"); // from the results screen's field: a search that matches nothing shows the not-found text
        assertTrue(shown(results.requireView().findViewById(R.id.llNotFound)).contains(results.getString(R.string.eg_no_product_found)));
    }

    @Test
    public void changingTheSortOrderReordersTheResults() throws Exception {
        Home home = signIn();
        SearchFragment results = submit(home, openSearch(home), "milk");
        assertEquals(List.of("Full Cream Milk", "Low Fat Milk"), names(results)); // lowest price first
        results.requireView().findViewById(R.id.btnSort).performClick();
        idle(500);
        SortBottomSheet sheet = (SortBottomSheet) results.getChildFragmentManager().findFragmentByTag("SortBottomSheet");
        assertNotNull("sort sheet not opened", sheet);
        shown(sheet.requireView());
        AppScreens.find(sheet.requireView(), "Highest price").performClick();
        sheet.requireView().findViewById(R.id.btnApply).performClick();
        idle(3000);
        assertEquals(List.of("Low Fat Milk", "Full Cream Milk"), names(results));
    }

    /** With no ad slots in the server's configurations, a typed product name still lists the store's matching products. */
    @Test
    public void storeSearchWithoutAdSlotsListsTheMatchingProducts() throws Exception {
        ShopServer.removeConfiguration("ad_slots_market_type_0");
        try {
            Home home = signIn();
            assertEquals(List.of("Full Cream Milk", "Low Fat Milk"), names(submit(home, openSearch(home), "milk")));
        } finally {
            ShopServer.startForApp(); // the seeded configurations again
        }
    }

    @Test
    public void typingShowsSuggestions() throws Exception {
        SearchSuggestionFragment search = openSearch(signIn());
        ((EditText) search.requireView().findViewById(R.id.editSearch)).setText("ched");
        idle(2000);
        List<String> suggestions = shown(search.requireView().findViewById(R.id.rvTrendingSearch));
        assertTrue(suggestions.toString(), suggestions.contains("white cheddar"));
    }

    @Test
    public void brandLinkOpensTheBrandsProducts() throws Exception {
        ShopperTestRunner.online();
        Home home = AppScreens.signIn("500000001", "https://shop.example/brand?BrandID=2");
        idle(4000);
        BrandSearchFragment brand = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof BrandSearchFragment) brand = (BrandSearchFragment) f;
        assertNotNull("brand page not opened", brand);
        List<String> products = shown(brand.requireView().findViewById(R.id.rvBrandProducts));
        assertTrue(products.containsAll(List.of("Full Cream Milk", "Free Range Eggs", "White Cheddar", "Halloumi")));
        assertFalse(products.contains("Bananas"));
    }

    /** The sort sheet, open when the device turns, closes in the recreated screen. */
    @Test
    public void sortSheetOpenWhenTheScreenIsRecreatedCloses() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new SortBottomSheet(2, item -> Unit.INSTANCE).show(screen.get().getSupportFragmentManager(), null);
        ShadowLooper.idleMainLooper();
        screen.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().isEmpty());
    }
}
