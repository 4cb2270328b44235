package com.ixtatro.shoppercore.ui.productlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.fragment.HomePageFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.comparator.ProductComparator;
import com.velrivik.shopper.AppScreens;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import shopstub.ShopServer;

/** Each category of the chosen store opens the product list with the server's products; a subcategory narrows it; the filter sheet shows its labels. */
@RunWith(ShopperTestRunner.class)
public class ProductListTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    /** Launcher, splash, login with the seeded shopper's number and the OTP the server sent; returns the Home it opens. */
    public static Home signIn() throws Exception {
        ShopperTestRunner.online();
        Home home = AppScreens.signIn("500000001");
        idle(2000);
        return home;
    }

    /** Picks a store of the list the app saved from the server with the home page's store tap (HomePageFragment.onItemClick). */
    public static void chooseStore(Home home, int id) throws Exception {
        Retailer retailer = DatabaseManager.getRetailerFromIndex(id);
        assertNotNull("store " + id + " not saved from the server", retailer);
        ((HomePageFragment) home.findFragment("HomePageFragment")).onItemClick(0, retailer);
        idle(2000);
    }

    /** Taps a category tile of the store page; returns the product list it opens. */
    public static AllProductsFragmentNew openCategory(Home home, String name) throws Exception {
        click(home.getSupportFragmentManager().findFragmentByTag("StoreFragment").requireView(), name);
        idle(3000);
        AllProductsFragmentNew list = (AllProductsFragmentNew) home.getSupportFragmentManager().findFragmentByTag("AllProductsFragmentNew");
        assertNotNull("no product list opened", list);
        return list;
    }

    public static void idle(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 100) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100); }
    }

    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** The texts a view shows, laid out at full length (as the user scrolls through it). */
    public static List<String> shown(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return texts(v, new ArrayList<>());
    }

    /** Clicks the view showing this text, or the nearest parent that takes clicks. */
    public static void click(View root, String text) {
        shown(root);
        View v = find(root, text);
        assertNotNull(text + " not on screen", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Scrolls a list item by item until the one showing this text is on screen, and clicks it. */
    public static void clickItem(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shown(list);
            if (find(list, text) != null) { click(list, text); return; }
        }
        throw new AssertionError(text + " not listed");
    }

    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void eachCategoryShowsTheStoresProductsAndASubcategoryNarrowsThem() throws Exception {
        Home home = signIn();
        chooseStore(home, 1);
        AllProductsFragmentNew list = openCategory(home, "Fruits & Vegetables");
        View products = list.requireView().findViewById(R.id.rvProducts);
        List<String> all = shown(products);
        assertTrue(all.containsAll(List.of("Bananas", "Red Apples", "Oranges", "Tomatoes", "Cucumbers", "Carrots")));

        clickItem(list.requireView().findViewById(R.id.rvProductSubCategories), "Fresh Fruits");
        idle(2000);
        List<String> fruits = shown(products);
        assertTrue(fruits.containsAll(List.of("Bananas", "Red Apples", "Oranges")));
        assertFalse(fruits.contains("Tomatoes"));

        // Back on the store page, each other category opens with its own products.
        String[][] categories = {{"Dairy & Eggs", "Full Cream Milk"}, {"Bakery", "White Sandwich Bread"}, {"Beverages", "Still Water"}, {"Pantry", "Basmati Rice"}};
        for (String[] category : categories) {
            home.onBackPressed();
            idle(1000);
            list = openCategory(home, category[0]);
            List<String> shown = shown(list.requireView().findViewById(R.id.rvProducts));
            assertTrue(category[0] + ": " + shown, shown.contains(category[1]) && !shown.contains("Bananas"));
        }

        // The filter sheet shows its labels.
        list.requireView().findViewById(R.id.clFilters).performClick();
        idle(1000);
        androidx.fragment.app.DialogFragment filters = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("FiltersBottomSheet");
        assertNotNull("filter sheet not shown", filters);
        List<String> labels = shown(filters.requireView());
        assertTrue(labels.toString(), labels.containsAll(List.of("Discounted products", "Deals")));
    }

    /** The lists drop a product the server sent twice (a TreeSet with ProductComparator) and keep the server's order. */
    @Test
    public void aRepeatedProductIsListedOnceInTheServersOrder() {
        Set<ProductModel> set = new TreeSet<>(new ProductComparator());
        for (int id : new int[]{9, 3, 7, 1, 9, 5, 3, 8, 1, 2}) {
            ProductModel product = new ProductModel();
            product.setId(id);
            set.add(product);
        }
        List<Integer> ids = new ArrayList<>();
        for (ProductModel product : set) ids.add(product.getId());
        assertEquals(List.of(9, 3, 7, 1, 5, 8, 2), ids);
    }
}
