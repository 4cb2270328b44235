/*
 * Signs in, picks store 2, opens the Fruits & Vegetables category and finds the Red Apples row,
 * then taps its not-available marker. It checks that the alternatives screen that opens lists
 * exactly one product name. The helpers for sign-in, store choice, category and idling come from
 * ProductListTest, and names reads the product name of each row shown.
 */
package com.ixtatro.shoppercore.ui.fragment;

import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.chooseStore;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.idle;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.openCategory;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.shown;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.signIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.AppScreens;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import shopstub.ShopServer;

/** An out-of-stock product's alternatives are the store's in-stock products like it (searched in the Algolia replacement). */
@RunWith(ShopperTestRunner.class)
public class AlternateProductsTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    @Test
    public void outOfStockProductsAlternativesAreTheStoresProductsLikeIt() throws Exception {
        Home home = signIn();
        // Store 2 is the store at which Red Apples is out of stock.
        chooseStore(home, 2);
        RecyclerView products = openCategory(home, "Fruits & Vegetables").requireView().findViewById(R.id.rvProducts);
        shown(products);
        View row = null;
        // Only the rows that exist as child views are searched, and the loop stops at the first
        // one whose shown texts include the name.
        for (int i = 0; i < products.getChildCount() && row == null; i++)
            if (shown(products.getChildAt(i)).contains("Red Apples")) row = products.getChildAt(i);
        assertNotNull("Red Apples not listed", row);
        row.findViewById(R.id.clItemNotAvail).performClick(); // out of stock at store 2
        // The click only records a started intent, and start builds the alternatives activity from
        // it.
        AlternateProductActivity alternatives = AppScreens.start(AlternateProductActivity.class, AppScreens.nextScreen());
        idle(3000);
        // Red Delicious Apples is the one other apple that store 2 has (Bananas, a fruit too, matches no word of the name).
        assertEquals(List.of("Red Delicious Apples"), names(alternatives.findViewById(R.id.rvProducts)));
    }

    /**
     * Reads txtProductName from each child row in order, so comparing with a one-element list also
     * checks that no other row is on screen.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new java.util.ArrayList<>();
        shown(list);
        for (int i = 0; i < list.getChildCount(); i++) out.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.txtProductName)).getText().toString());
        return out;
    }
}
