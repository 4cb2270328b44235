/*
 * Checks the product detail sheet for an out-of-stock product, using the sign-in, store, category,
 * shown and idle helpers of ProductListTest. The test opens the Fruits & Vegetables list of store
 * 2 and opens Red Apples, expecting a visible notify-me button. It taps that button and expects
 * the stub server to record product 1002 for the shopper in that store, and the button to offer
 * muting. Opening Bananas afterwards must hide the out-of-stock label.
 */
package com.ixtatro.shoppercore.ui.product_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.productlist.AllProductsFragmentNew;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import shopstub.ShopServer;

import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.chooseStore;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.idle;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.openCategory;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.shown;
import static com.ixtatro.shoppercore.ui.productlist.ProductListTest.signIn;

/** A product of the list opens its detail sheet; notify-me on an out-of-stock product is kept by the server. */
@RunWith(ShopperTestRunner.class)
public class ProductDetailTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    /** Taps the image of the listed product with this name; returns the detail sheet it opens. */
    private static ProductDetailSheetFragment openDetail(Home home, AllProductsFragmentNew list, String name) throws Exception {
        RecyclerView products = list.requireView().findViewById(R.id.rvProducts);
        shown(products);
        View row = null;
        // Only rows currently attached as children are searched, so a product off the laid-out
        // part of the list is not found. The search stops at the first row whose texts contain the
        // name.
        for (int i = 0; i < products.getChildCount() && row == null; i++)
            if (shown(products.getChildAt(i)).contains(name)) row = products.getChildAt(i);
        assertNotNull(name + " not listed", row);
        row.findViewById(R.id.imgProduct).performClick();
        idle(1500);
        List<androidx.fragment.app.Fragment> fragments = home.getSupportFragmentManager().getFragments();
        // Earlier sheets may still be held by the manager, as when the test opens Bananas after
        // Red Apples, which is why the list is read from its end.
        for (int i = fragments.size() - 1; i >= 0; i--) // the sheet opened last
            if (fragments.get(i) instanceof ProductDetailSheetFragment) return (ProductDetailSheetFragment) fragments.get(i);
        throw new AssertionError("no detail sheet");
    }

    @Test
    public void outOfStockProductsDetailTakesANotifyMeTheServerKeeps() throws Exception {
        Home home = signIn();
        // Store 2 is the same store notifyMeOf is asked about below.
        chooseStore(home, 2);
        AllProductsFragmentNew list = openCategory(home, "Fruits & Vegetables");
        ProductDetailSheetFragment sheet = openDetail(home, list, "Red Apples");
        View sheetView = sheet.requireView();
        List<String> detail = shown(sheetView);
        assertTrue(detail.contains("Red Apples"));
        assertEquals(View.VISIBLE, sheetView.findViewById(R.id.btnNotifyMe).getVisibility());
        assertTrue(detail.contains(sheet.getString(R.string.notify_me)));

        sheetView.findViewById(R.id.btnNotifyMe).performClick();
        idle(2000);
        // Exactly one notify-me, for 1002, must be held for the shopper in store 2.
        assertEquals(List.of(1002), ShopServer.notifyMeOf("+971500000001", 2));
        assertTrue(shown(sheetView).contains(sheet.getString(R.string.mute_notification)));
        assertEquals(View.GONE, openDetail(home, list, "Bananas").requireView().findViewById(R.id.tvOutOfStock).getVisibility()); // in stock: no out-of-stock label
    }
}
