/*
 * Shows a full-screen popup whose container slides up with a list of retailers that matched a
 * search, headed by a text giving the number of stores and the searched words. Tapping a store
 * closes the popup and reports the position and retailer to the listener once per showing: the
 * itemPicked flag blocks further taps until showPopWin clears it. The outside area and the cross
 * only close. Closing runs a 200 ms slide-out and dismisses the window when it ends.
 */
package com.ixtatro.shoppercore.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.interfaces.OnItemClick;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.ui.adapter.StoresAdapter;

import java.util.ArrayList;

public class SearchStorePicker extends PopupWindow implements View.OnClickListener {

    private static final int DEFAULT_ANIMATION_DURATION = 200;
    private final Context context;
    private final String searchedText;
    private final boolean isRecipe;
    private final ArrayList<Retailer> retailers;
    private final OnItemClick listener;
    private View ll_container_picker;
    /**
     * Set on the first store tap and cleared each time the popup is shown, so taps during the
     * slide-out are ignored.
     */
    private boolean itemPicked;


    /**
     * Same as the five-argument form with isRecipe false.
     */
    public SearchStorePicker(Context context, String searchedText, ArrayList<Retailer> retailers, OnItemClick listener) {
        this(context, searchedText, retailers, listener, false);
    }

    /**
     * Fields are set before initView, which reads the retailers, the search text and the recipe
     * flag.
     */
    public SearchStorePicker(Context context, String searchedText, ArrayList<Retailer> retailers, OnItemClick listener, boolean isRecipe) {
        this.context = context;
        this.retailers = retailers;
        this.listener = listener;
        this.searchedText = searchedText;
        this.isRecipe = isRecipe;
        initView();
    }

    private void initView() {

        View contentView = LayoutInflater.from(context).inflate(R.layout.eg_layout_search_store_picker, null);
        View viewOutSide = contentView.findViewById(R.id.viewOutSide);
        ImageView ivCross = contentView.findViewById(R.id.ivCross);
        TextView tvStoresFound = contentView.findViewById(R.id.tvStoresFound);

        // Recipe searches always use the recipe text. Otherwise the smiles text is chosen when the
        // shared initializer reports smiles, and the default text in any other case.
        int storesFoundText = isRecipe ? R.string.eg_stores_found_recipe : (ShopperInitializer.Companion.initializeShopper().isSmiles() ? R.string.eg_stores_found_smiles : R.string.eg_stores_found);
        // The resource is formatted with the retailer count as a string and the search text, then
        // parsed as HTML: three retailers for "milk" pass "3" and "milk". Retailers must be
        // non-null for the count.
        tvStoresFound.setText(Html.fromHtml(context.getResources().getString(storesFoundText, retailers.size() + "", searchedText)));

        ll_container_picker = contentView.findViewById(R.id.ll_container_picker);
        RecyclerView rvStores = contentView.findViewById(R.id.rvStores);
        rvStores.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));


        rvStores.setAdapter(new StoresAdapter(retailers, (position, item) -> {
            // Later taps return here, so the listener hears only the first pick per showing.
            if (itemPicked) return;
            itemPicked = true;
            // The slide-out starts before the listener runs; the window is dismissed only when it
            // ends.
            dismissPopWin();
            listener.onItemClick(position, item);
        }));

        viewOutSide.setOnClickListener(this);
        ivCross.setOnClickListener(this);

        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.FadeInPopWin);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

    }

    /**
     * Slides the container down by its own height over 200 ms with acceleration and dismisses the
     * window in onAnimationEnd.
     */
    public void dismissPopWin() {
        TranslateAnimation animationEnd = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        animationEnd.setDuration(DEFAULT_ANIMATION_DURATION);
        animationEnd.setInterpolator(new AccelerateInterpolator());
        animationEnd.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ll_container_picker.startAnimation(animationEnd);
    }

    /**
     * Only the outside area and the cross are wired to this handler, and both just close.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.viewOutSide) {
            dismissPopWin();
        } else if (id == R.id.ivCross) {
            dismissPopWin();
        }
    }


    /**
     * Starts the slide-out first and clears itemPicked so the new showing accepts one pick. With a
     * non-null activity, the window is shown at the bottom of the decor view and the container
     * slides up from one own height below; a null activity leaves it hidden.
     */
    public void showPopWin(final Activity activity) {
        dismissPopWin();
        itemPicked = false;
        if (null != activity) {
            final TranslateAnimation animationStart = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0);

            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            animationStart.setDuration(DEFAULT_ANIMATION_DURATION);
            animationStart.setInterpolator(new AccelerateDecelerateInterpolator());
            ll_container_picker.startAnimation(animationStart);
        }
    }

}
