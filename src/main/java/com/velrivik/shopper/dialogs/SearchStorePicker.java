/*
 * Shows a full-screen popup that lists retailers found for a search, under a header giving their
 * count and the searched text. The constructor builds all views once. showPopWin shows the popup
 * at the bottom of the activity's window and slides the list container up. dismissPopWin slides it
 * down and only then dismisses the window. Picking a store closes the popup and forwards the
 * position and item to the caller's listener. The itemPicked flag, reset by each showPopWin, lets
 * only the first pick through.
 */
package com.velrivik.shopper.dialogs;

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

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.OnItemClick;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.ui.adapter.StoresAdapter;

import java.util.ArrayList;

public class SearchStorePicker extends PopupWindow implements View.OnClickListener {
    private Context context;
    private ImageView ivCross;
    private View  ll_container_picker;
    private RecyclerView rvStores;
    private TextView tvStoresFound;
    private String searchedText;
    private ArrayList <Retailer> retailers;
    private OnItemClick listener;
    private StoresAdapter adapter;
    /**
     * Guards against extra taps during the 200 ms slide-out, while the list is still on screen and
     * clickable.
     */
    private boolean itemPicked;
    public SearchStorePicker(Context context, String searchedText, ArrayList<Retailer> retailers, OnItemClick listener){
        this.context=context;
        this.retailers=retailers;
        this.listener=listener;
        this.searchedText=searchedText;
        initView();
    }
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_store_picker, null);
        View viewOutSide = view.findViewById(R.id.viewOutSide);

         ivCross = view.findViewById(R.id.ivCross);
         tvStoresFound = view.findViewById(R.id.tvStoresFound);
         // The count and the searched text fill the two placeholders of stores_found, e.g. 3
         // retailers and "milk" give the arguments "3" and "milk", and the result is parsed as
         // HTML; retailers must not be null here.
         tvStoresFound.setText(Html.fromHtml(context.getResources().getString(R.string.stores_found,""+retailers.size(),searchedText)));
         ll_container_picker = view.findViewById(R.id.ll_container_picker);
         rvStores = view.findViewById(R.id.rvStores);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvStores.setLayoutManager(layoutManager);
        adapter = new StoresAdapter(retailers, new OnItemClick() {
            @Override
            public void onItemClick(int position, Object obj) {
                if (itemPicked) return;
                itemPicked = true;
                // dismissPopWin only starts the animation, so the caller's listener below runs
                // while the popup is still showing.
                dismissPopWin();
                listener.onItemClick(position,obj);
            }
        });
        rvStores.setAdapter(adapter);

        viewOutSide.setOnClickListener(this);
        ivCross.setOnClickListener(this);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.FadeInPopWin);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.viewOutSide:
            case R.id.ivCross:
                this.dismissPopWin();
                break;
            default:
                break;
        }
    }

    public void showPopWin(Activity activity) {
        // Resetting itemPicked afterwards lets a reused popup accept a pick again.
        dismissPopWin();
        itemPicked = false;
        if (null != activity) {
            // Y moves from one full container height below its place to zero, so the list slides
            // up into view.
            TranslateAnimation trans = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0);

            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            trans.setDuration(200);
            trans.setInterpolator(new AccelerateDecelerateInterpolator());
            ll_container_picker.startAnimation(trans);
        }
    }
    public void dismissPopWin() {
        // The reverse of the show animation: Y goes from 0 to one container height, accelerating,
        // over 200 ms.
        TranslateAnimation trans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);

        trans.setDuration(200);
        trans.setInterpolator(new AccelerateInterpolator());
        trans.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The window itself closes only when the slide-out finishes, 200 ms after
                // dismissPopWin is called.
                dismiss();
            }
        });

        ll_container_picker.startAnimation(trans);
    }



}
