/*
 * Walks the recipe flows of a signed-in Home against the ShopServer stub, using the statically
 * imported AppScreens helpers to sign in, wait, tap by text and read the texts on screen. Each
 * test goes online, signs in the seeded number and idles after every tap so screens load before
 * they are read. The boutique and saved-recipe checks read on-screen texts, the basket check reads
 * the server's basket, and the deep-link test reads the latest toast.
 */
package com.ixtatro.shoppercore.ui.recipe;

import static com.velrivik.shopper.AppScreens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtatro.shoppercore.OtpActivity;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.WebViewActivity;
import com.ixtatro.shoppercore.ui.activity.ActPolicy;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.activity.LoginActivity;
import com.ixtatro.shoppercore.ui.splash.SplashActivity;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.MainLauncherActivity;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import shopstub.ShopServer;

/** From the profile's saved recipes the shopper opens the recipe boutique (recipes and chefs the server holds for the stores around the address), a recipe's detail, and saves it. */
@RunWith(ShopperTestRunner.class)
public class RecipeTest {

    @BeforeClass
    public static void startShopApi() {
        // Runs once for the whole class, not before each test.
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    @Test
    public void boutiqueListsTheServersRecipesAndASavedRecipeShowsInTheProfile() throws Exception {
        ShopperTestRunner.online();
        Home home = signIn("500000001");
        idle(2000);
        home.findViewById(R.id.llProfile).performClick();
        idle(500);
        // Searching inside flDetail picks the recipes entry of the profile pane rather than
        // whichever view with that id Home finds first.
        home.findViewById(R.id.flDetail).findViewById(R.id.llRecipes).performClick();
        idle(2000);
        // performClick fires even on a hidden view, so the boutique button is checked as shown
        // before it is tapped.
        assertTrue(home.findViewById(R.id.btnRecipeBoutique).isShown());

        home.findViewById(R.id.btnRecipeBoutique).performClick();
        idle(3000);
        List<String> boutique = screen(home);
        // Chef Omar's Halloumi Salad is listed too, so the boutique is not limited to one chef.
        assertTrue(boutique.toString(), boutique.containsAll(List.of("Chef Layla", "Banana Pancakes", "Halloumi Salad")));

        click(home, "Banana Pancakes");
        idle(3000);
        List<String> detail = screen(home);
        assertTrue(detail.toString(), detail.containsAll(List.of("Banana Pancakes", "Fluffy pancakes with ripe bananas", "Breakfast", "Bananas", "Free Range Eggs")));
        home.findViewById(R.id.btnSave).performClick();
        idle(2000);

        home.findViewById(R.id.llProfile).performClick();
        idle(500);
        home.findViewById(R.id.flDetail).findViewById(R.id.llRecipes).performClick();
        idle(2000);
        List<String> saved = screen(home);
        assertTrue(saved.toString(), saved.contains("Banana Pancakes"));
        // Halloumi Salad was listed in the boutique but never saved, so only the saved recipe may
        // appear.
        assertFalse(saved.contains("Halloumi Salad"));
    }

    /** Profile, saved recipes, the boutique's chef: the chef's page lists the chef's recipes; a recipe's ingredients go to the chosen store's basket. */
    @Test
    public void chefPageListsTheChefsRecipesAndARecipesIngredientsFillTheBasket() throws Exception {
        ShopperTestRunner.online();
        Home home = signIn("500000001");
        idle(2000);
        // A store is chosen first because the added ingredients go to the chosen store's basket,
        // read at the end for store 1.
        click(home, "Fresh Basket Downtown");
        idle(3000);
        home.findViewById(R.id.llProfile).performClick();
        idle(500);
        home.findViewById(R.id.flDetail).findViewById(R.id.llRecipes).performClick();
        idle(2000);
        home.findViewById(R.id.btnRecipeBoutique).performClick();
        idle(3000);
        click(home, "Chef Layla");
        idle(3000);
        List<String> chefPage = screen(home);
        assertTrue(chefPage.toString(), chefPage.containsAll(List.of("Chef Layla", "Banana Pancakes")));
        assertFalse(chefPage.contains("Halloumi Salad")); // Chef Omar's

        click(home, "Banana Pancakes");
        idle(3000);
        home.findViewById(R.id.btnAddAll).performClick();
        idle(500);
        home.findViewById(R.id.btnOpenBasketContainer).performClick();
        idle(3000);
        // Three entries, each with value 1, make up the shopper's server basket at store 1; the
        // phone is in international form here, and map equality ignores entry order.
        assertEquals(java.util.Map.of(1001, 1, 2003, 1, 2001, 1), ShopServer.basketOf("+971500000001", 1));
    }

    /** A chefID deep link typed in the launcher's form opens that chef's page after sign-in; an unknown chef's shows the not-found toast. */
    @Test
    public void chefDeepLinkOpensTheChefsPage() throws Exception {
        ShopperTestRunner.online();
        Home home = signIn("500000001", "https://www.shop.example/?chefID=2");
        idle(5000);
        List<String> chefPage = screen(home);
        assertTrue(chefPage.toString(), chefPage.containsAll(List.of("Chef Omar", "Halloumi Salad")));
        assertFalse(chefPage.contains("Chef Layla"));

        // The @After clearing only runs when the test ends, so the shopper is cleared here by hand
        // before the second sign-in.
        AppUtils.clearDataAfterLogout();
        signIn("500000001", "https://www.shop.example/?chefID=99");
        idle(5000);
        // The second Home is not kept; the first one only resolves the not-found string, and
        // ShadowToast gives the latest toast shown by the app.
        assertEquals(home.getString(R.string.eg_data_not_found), ShadowToast.getTextOfLatestToast());
    }
}
