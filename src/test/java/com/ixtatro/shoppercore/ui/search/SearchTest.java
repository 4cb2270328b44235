package com.ixtatro.shoppercore.ui.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.chooseStore;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.click;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.idle;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.shown;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.signIn;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.search.fragment.SearchSuggestionFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import shopstub.ShopServer;

/**
 * Job 8, the part on the shop's API: the store page's search opens the search screen with the server's trending searches;
 * a trending search opens the results screen and its search is sent.
 * Query suggestions and results come from Algolia, whose hosts the app derives from the application id (no host setting).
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

    @Test
    public void storeSearchShowsTheServersTrendingSearches() throws Exception {
        Home home = signIn();
        chooseStore(home, 1);
        home.headerView.findViewById(R.id.ivSearch).performClick();
        idle(2000);
        SearchSuggestionFragment search = (SearchSuggestionFragment) home.getSupportFragmentManager().findFragmentByTag("SearchSuggestionFragment");
        assertNotNull("search screen not opened", search);
        List<String> trending = shown(search.requireView().findViewById(R.id.llTrendingAround));
        assertTrue(trending.containsAll(List.of("milk", "bread", "bananas", "eggs", "water")));

        // A trending search opens the results screen, which sends the store search and settles (its loading dialog closes).
        click(search.requireView().findViewById(R.id.llTrendingAround), "milk");
        idle(3000);
        assertNotNull("results screen not opened", home.getSupportFragmentManager().findFragmentByTag("SearchFragment"));
        assertFalse("the search was never answered", home.transparentDialog != null && home.transparentDialog.isShowing());
    }
}
