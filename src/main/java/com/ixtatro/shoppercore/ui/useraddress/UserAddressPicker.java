/*
 * Shows the user's saved addresses in a full-window popup whose bottom panel slides up and down.
 * The constructor builds the view once, and showPopWin attaches it to the activity's decor view.
 * Every way out, whether an outside tap, the cross icon, picking an address or asking for a new
 * one, goes through dismissPopWin, which slides the panel down and calls dismiss() when the slide
 * ends. Selections are relayed to the caller's listener after the popup has started closing.
 */
package com.ixtatro.shoppercore.ui.useraddress;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;

import java.util.ArrayList;

public class UserAddressPicker extends PopupWindow implements View.OnClickListener {

    private final BaseActivity context;
    /**
     * Passed to the adapter and, together with isSmiles(), decides whether a picked address also
     * becomes the default.
     */
    private final boolean isFromHome;
    private final AddressPickerListener listener;
    /**
     * The panel both slide animations run on. It is assigned in initView, which the constructor
     * calls, so it is set before show or dismiss can run.
     */
    private View ll_container_picker;

    public UserAddressPicker(BaseActivity context, boolean isFromHome, AddressPickerListener listener) {
        this.context = context;
        this.listener = listener;
        this.isFromHome = isFromHome;
        initView();
    }

    /**
     * Keeps only locations whose id AppUtils.isEmpty does not flag. With no stored locations, or
     * none with an id, the result is an empty list.
     */
    private ArrayList<UserAddress> getAllLocations() {
        ArrayList<UserAddress> userAddresses = new java.util.ArrayList<>();
        for (UserAddress address : DatabaseManager.getAllLocations()) {
            if (!AppUtils.isEmpty(address.getId())) {
                userAddresses.add(address);
            }
        }
        return userAddresses;
    }

    private void initView() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.eg_layout_user_address_picker, null);
        View outsideView = view.findViewById(R.id.viewOutSide);
        ImageView ivCross = view.findViewById(R.id.ivCross);
        this.ll_container_picker = view.findViewById(R.id.ll_container_picker);
        TextView noActiveAddress = view.findViewById(R.id.noActiveAddress);
        RecyclerView rvAddresses = view.findViewById(R.id.rvAddresses);
        rvAddresses.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The message shows only when no location passes the id filter, and the list is still
        // attached, empty, in that case.
        if (getAllLocations().isEmpty()) {
            noActiveAddress.setVisibility(View.VISIBLE);
        } else {
            noActiveAddress.setVisibility(View.GONE);
        }
        rvAddresses.setAdapter(new AddressPickerAdapter(context, getAllLocations(), new AddressPickerListener() {
            public void onAddressSelected(UserAddress item) {
                dismissPopWin();
                // Only when both hold is mandatory address selection cleared in the session and
                // the picked item marked as default before the listener receives it. Otherwise the
                // item is passed on unchanged.
                if (ShopperInitializer.Companion.initializeShopper().isSmiles() && isFromHome) {
                    SessionManager.getInstance().setAddressSelectionMandatory(false);
                    item.setDefaultAddress(true);
                    listener.onAddressSelected(item);
                    return;
                }
                listener.onAddressSelected(item);
            }

            // Uses the flag the adapter passes in, which shadows the field of the same name.
            public void onNewAddressClick(boolean isFromHome) {
                dismissPopWin();
                listener.onNewAddressClick(isFromHome);
            }
        }, isFromHome));
        outsideView.setOnClickListener(this);
        ivCross.setOnClickListener(this);
        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.FadeInPopWin);
        setContentView(view);
        // -1 is MATCH_PARENT for both sizes, so the popup fills the window, and viewOutSide,
        // inside it, closes the picker on tap.
        setWidth(-1);
        setHeight(-1);
    }

    public void dismissPopWin() {
        // Relative to itself, y moves from 0 to 1.0, sliding the panel down by its own
        // full height before dismiss().
        Animation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        // dismiss() is only called from onAnimationEnd, so the popup stays attached for the full
        // 200 ms slide.
        mHiddenAction.setDuration(200);
        mHiddenAction.setInterpolator(new AccelerateInterpolator());
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                dismiss();
            }
        });
        this.ll_container_picker.startAnimation(mHiddenAction);
    }

    /**
     * The backdrop and the cross icon close the picker the same way. Clicks from any other view do
     * nothing.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.viewOutSide) {
            dismissPopWin();
        } else if (id == R.id.ivCross) {
            dismissPopWin();
        }
    }

    public void showPopWin(Activity activity) {
        // Starts the hide slide on the panel first, and the show animation below is then started
        // on the same view.
        dismissPopWin();
        if (activity != null) {
            Animation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            // The panel slides up from one full height below, as y goes
            // from 1.0 to 0. With a null activity nothing is shown.
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            mShowAction.setDuration(200);
            mShowAction.setInterpolator(new AccelerateDecelerateInterpolator());
            this.ll_container_picker.startAnimation(mShowAction);
        }
    }
}
