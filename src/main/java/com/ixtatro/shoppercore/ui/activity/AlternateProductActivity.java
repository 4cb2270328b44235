/*
 * Hosts the alternate-products fragment for one product passed in the launching intent, and adds a
 * back button, a fixed header title and a custom snack bar built from SnackBarData. Callers build
 * the intent with newInstance or newInstanceForBasket; the two differ only in the IS_FROM_BASKET
 * flag. When that flag is set, the session records that alternatives were opened from the basket,
 * and the fragment gets the same flag. The activity registers with the event bus in onCreate and
 * unregisters in onDestroy. A shown snack bar hides itself after three seconds unless it is tapped
 * first. The HandleCallback methods do nothing.
 */
package com.ixtatro.shoppercore.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.SnackBarData;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.interfaces.HandleCallback;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.fragment.AlternateProductsFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.FontActivity;

import app.annotations.RuntimeAnnotation;
import app.ui.listeners2.RemoveTagClickListener;

import javax.annotation.Nonnull;

public class AlternateProductActivity extends BaseActivity implements HandleCallback {
    public static final String IS_FROM_BASKET = "IS_FROM_BASKET";
    public static final String PRODUCT = "PRODUCT";
    public static final String TAG = "TAG";
    private TextView tvTitle;
    View.OnClickListener onClickListener = new ActivityClickListener(this, 1);

    private void initialize() {
        AppUtils.setupStatusbar(this);
        ShopperCoreData.getInstance().setCurrentActivity(this);
        // The intent must carry extras, as both factory methods provide. Without them getExtras()
        // returns null and this line throws.
        ProductModel product = (ProductModel) getIntent().getExtras().getSerializable(PRODUCT);
        boolean isFromBasket = getIntent().getExtras().getBoolean(IS_FROM_BASKET, false);
        if (isFromBasket) {
            // This only ever sets the session flag to true; nothing in this class clears it.
            SessionManager.getInstance().setAlternativeFromBasketOpen(true);
        }
        addFragment(R.id.container, AlternateProductsFragment.newInstance(product, isFromBasket), "Pending order fragment", false);
        ImageView ivBack = findViewById(R.id.ivBack);
        // tvTitle must be assigned here before headerText runs, and onCreate calls headerText only
        // after initialize.
        this.tvTitle = findViewById(R.id.tvTitle);
        ivBack.setOnClickListener(this.onClickListener);
    }

    // Entry point used by the back button's click listener
    public static void onBackClick(AlternateProductActivity alternateProductActivity, View v) {
        alternateProductActivity.handleBackClick(v);
    }

    // Entry point used by the snack bar's click listener
    public static void onSnackBarClick(AlternateProductActivity alternateProductActivity, View snackBar, View clickedView) {
        alternateProductActivity.dismissSnackBar(snackBar, clickedView);
    }

    private void handleBackClick(View v) {
        onBackPressed();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.eg_act_alternate_product;
    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly instead of using the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The light status bar flag and the white colour are applied before super.onCreate.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.WHITE);
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so the activity stops
        // receiving bus events once it is destroyed.
        BusProvider.getInstance().getEventBus().register(this);
        // Turns off the base activity's isTrackingEnable flag for this screen.
        this.isTrackingEnable = false;
        overridePendingTransition(R.anim.eg_enter_from_bottom, R.anim.eg_exit_to_top);
        initialize();
        headerText(R.string.eg_alternatives);
    }

    @Override
    public void onDestroy() {
        BusProvider.getInstance().getEventBus().unregister(this);
        super.onDestroy();
    }

    public void headerText(int text) {
        this.tvTitle.setText(text);
        new FontActivity().getFontOpenSansSemiBold(this, this.tvTitle);
    }

    public static Intent newInstance(@Nonnull Context context, @Nonnull ProductModel productModel) {
        Intent intent = new Intent(context, AlternateProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(PRODUCT, productModel);
        bundle.putBoolean(IS_FROM_BASKET, false);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Same as newInstance except that IS_FROM_BASKET is true, which makes initialize set the
     * session flag.
     */
    public static Intent newInstanceForBasket(@Nonnull Context context, @Nonnull ProductModel productModel) {
        Intent intent = new Intent(context, AlternateProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(PRODUCT, productModel);
        bundle.putBoolean(IS_FROM_BASKET, true);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onHandle(String s, String s2, String s3, String s4) {
    }

    @Override
    public void onHandle(int id) {
    }

    @Override
    public void onHandle(Orders order) {
    }

    @Override
    public void onHandle(int id, Bundle bundle) {
    }

    /**
     * Holds the pending auto-hide task for the snack bar. It is null until the first snack bar is
     * shown and is never reset afterwards.
     */
    private Runnable runnable = null;
    private final Handler snackBarHandler = new Handler();

    @RuntimeAnnotation
    public void showSnackBar(SnackBarData event) {
        View customSnackBar = findViewById(R.id.customSnackBar);
        ImageView icSnackBarIcon = findViewById(R.id.icSnackBarIcon);
        TextView tvSnackBarMessage = findViewById(R.id.tvSnackBarMessage);
        customSnackBar.setVisibility(View.VISIBLE);
        tvSnackBarMessage.setText(event.getMessage());
        icSnackBarIcon.setImageResource(event.getIcon());
        // Cancelling the earlier hide gives each new message a full three seconds. For example, a
        // second message shown 2 s after the first would otherwise vanish at the first one's 3 s
        // mark, only 1 s later.
        if (this.runnable != null) {
            this.snackBarHandler.removeCallbacks(this.runnable);
        }
        this.runnable = new KeyEventRunnable(customSnackBar, 0);
        // The replacement task runs 3000 ms from now on the handler's thread.
        this.snackBarHandler.postDelayed(this.runnable, 3000L);
        // Tapping the bar reaches dismissSnackBar through onSnackBarClick, so the user can close
        // it early.
        customSnackBar.setOnClickListener(new RemoveTagClickListener(this, customSnackBar, 19));
    }

    // Entry point used by the delayed runnable that hides the snack bar
    public static void hideSnackBar(View view) {
        hideSnackBarView(view);
    }

    @Override
    public void onHandle(int status, String message) {

    }

    private static void hideSnackBarView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Cancels the pending hide so it cannot run later, then hides the bar at once. runnable keeps
     * its old value, so a later removeCallbacks on it has nothing to remove.
     */
    public void dismissSnackBar(View snackBar, View clickedView) {
        if (this.runnable != null) {
            this.snackBarHandler.removeCallbacks(this.runnable);
        }
        snackBar.setVisibility(View.GONE);
    }
}
