/*
 * Signs in, picks a store and searches a two-line shopping list, then checks which products each
 * line's row lists and what adding one of them leaves in the stub server's basket. The server
 * starts once for the class, and every test ends with the app's logout cleanup. products() reads a
 * row's nested list only after the test has idled long enough for the rows' searches to answer.
 */
package com.ixtatro.shoppercore.ui.fragment;

import static com.velrivik.shopper.AppScreens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.custom.ViewProductSearch;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shopstub.ShopServer;

/** Shopping list: each line's row shows the store's products for it (searched in the Algolia replacement), and one is added to the basket. */
@RunWith(ShopperTestRunner.class)
public class ShoppingListProductsTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    /** The names of the products a line's row shows, scrolling its list along. */
    private static List<String> products(View row) {
        RecyclerView list = ((ViewProductSearch) row.findViewById(R.id.productSearch)).getRecyclerView();
        List<String> names = new ArrayList<>();
        // Each position is scrolled to, and the list is measured and laid out at 1080 px wide with
        // height capped at 1500, so that its view holder is bound. Without that layout pass
        // findViewHolderForAdapterPosition gives no holder for the position.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            String name = ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtProductName)).getText().toString();
            // Names are kept once, in first-seen order: positions reading A, B, A give [A, B].
            if (!names.contains(name)) names.add(name);
        }
        return names;
    }

    @Test
    public void shoppingListLinesShowTheirProductsAndAddThemToTheBasket() throws Exception {
        ShopperTestRunner.online();
        Home home = signIn("500000001");
        idle(2000);
        click(home, "Fresh Basket Downtown");
        idle(3000);
        home.findViewById(R.id.llSearch).performClick();
        idle(1000);
        ((EditText) home.findViewById(R.id.etShoppingList)).setText("milk\nbread");
        home.findViewById(R.id.btnSearchShop).performClick();
        idle(1000);
        screen(home); // the rows on screen search their lines
        idle(3000);
        screen(home);
        RecyclerView rows = home.findViewById(R.id.rvResults);
        // Row 0 belongs to milk and row 1 to bread, following the order of the typed lines.
        List<String> milk = products(rows.getChildAt(0)), bread = products(rows.getChildAt(1));
        // Milk's list must equal these two names in this order. Bread's list may hold more, and
        // its failure message prints what it held.
        assertEquals(List.of("Full Cream Milk", "Low Fat Milk"), milk);
        assertTrue(bread.toString(), bread.containsAll(List.of("White Sandwich Bread", "Whole Wheat Bread")));

        RecyclerView milkProducts = ((ViewProductSearch) rows.getChildAt(0).findViewById(R.id.productSearch)).getRecyclerView();
        // Position 1 is the second milk product, which the assertion above fixed as Low Fat Milk.
        milkProducts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtAddCart).performClick(); // Low Fat Milk
        idle(1500);
        // The server is asked by the number in its +971 form, and the basket must hold exactly one
        // entry, 2002 mapped to 1.
        assertEquals(Map.of(2002, 1), ShopServer.basketOf("+971500000001", 1));
    }
}
