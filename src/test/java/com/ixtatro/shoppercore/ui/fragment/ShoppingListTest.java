/*
 * Three tests of the shopping-list screens. The first signs in, picks a store, opens the search
 * tab and searches a three-line list whose duplicate differs only in case, expecting two result
 * rows. It then goes to the home tab and back, expecting the text and the enabled search button as
 * they were. The second puts the AI recommendation fragment into Home with an empty keyword list
 * and expects no loading dialog left showing. The third shows the list name and icon sheet on a
 * bare activity, recreates that activity, and expects no fragment to survive.
 */
package com.ixtatro.shoppercore.ui.fragment;

import static com.velrivik.shopper.AppScreens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtatro.shoppercore.OtpActivity;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.WebViewActivity;
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingKeyword;
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.productrecommendation.AiShoppingListProductRecommendationFragment;
import com.ixtatro.shoppercore.ui.activity.ActPolicy;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.activity.LoginActivity;
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.bottomsheet.createeditlist.CreateEditShoppingListBottomSheet;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import shopstub.ShopServer;

/** Shopping list: in a chosen store the bottom bar's search tab opens the shopping list; searching it opens one product search row per distinct item, and the list is kept for next time. */
@RunWith(ShopperTestRunner.class)
public class ShoppingListTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    @Test
    public void shoppingListOpensOneSearchRowPerItemAndIsKeptForNextTime() throws Exception {
        ShopperTestRunner.online();
        Home home = signIn("500000001");
        idle(2000);
        click(home, "Fresh Basket Downtown");
        idle(3000);
        home.findViewById(R.id.llSearch).performClick();
        idle(1000);
        // Before anything is typed, the example list must be among what screen(home) reports.
        assertTrue(screen(home).contains(home.getString(R.string.eg_shopping_list)));
        EditText list = home.findViewById(R.id.etShoppingList);
        // With nothing typed, the search button starts disabled.
        assertFalse(home.findViewById(R.id.btnSearchShop).isEnabled());
        // Milk and milk count as one item, leaving two distinct lines, so two rows are expected
        // below.
        list.setText("Milk\nbread\nmilk");
        home.findViewById(R.id.btnSearchShop).performClick();
        idle(2000);
        androidx.recyclerview.widget.RecyclerView rows = home.findViewById(R.id.rvResults);
        assertEquals(2, rows.getAdapter().getItemCount());

        home.findViewById(R.id.llHome).performClick();
        idle(1000);
        home.findViewById(R.id.llSearch).performClick();
        idle(1000);
        // The text comes back exactly as typed, duplicate and capitals included, and with text
        // present the button is enabled.
        assertEquals("Milk\nbread\nmilk", ((EditText) home.findViewById(R.id.etShoppingList)).getText().toString());
        assertTrue(home.findViewById(R.id.btnSearchShop).isEnabled());
    }

    /** The AI list's recommendations for a list with no lines: once the search answers, the loading dialog goes. */
    @Test
    public void aiListWithNoLinesHidesTheLoading() throws Exception {
        ShopperTestRunner.online();
        Home home = signIn("500000001");
        idle(2000);
        click(home, "Fresh Basket Downtown");
        idle(3000);
        AiShoppingListProductRecommendationFragment recommendations = new AiShoppingListProductRecommendationFragment();
        Bundle args = new Bundle();
        // An empty ArrayList under the shoppingList key is the no-lines case under test.
        args.putSerializable("shoppingList", new ArrayList<AiShoppingKeyword>());
        recommendations.setArguments(args);
        home.iReplaceFragment(recommendations);
        idle(3000);
        // Passes when Home has no dialog at all or has one that is no longer showing.
        assertFalse("loading left on screen", home.transparentDialog != null && home.transparentDialog.isShowing());
    }

    /** A list's name and icon sheet, open when the device turns, closes in the recreated screen. */
    @Test
    public void editListSheetOpenWhenTheScreenIsRecreatedCloses() {
        // A bare AppCompatActivity is enough here, since the sheet needs no signed-in Home.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Both Kotlin callbacks just return Unit.INSTANCE, so neither saving nor the id callback
        // does anything in this test.
        new CreateEditShoppingListBottomSheet(7, "Weekly", "ai_shopping_icon_2", false, (name, icon) -> Unit.INSTANCE, id -> Unit.INSTANCE)
                .show(screen.get().getSupportFragmentManager(), null);
        // Idling lets the show transaction commit before the recreation.
        ShadowLooper.idleMainLooper();
        screen.recreate();
        ShadowLooper.idleMainLooper();
        // An empty list means the recreated activity restored no sheet.
        assertTrue(screen.get().getSupportFragmentManager().getFragments().isEmpty());
    }
}
