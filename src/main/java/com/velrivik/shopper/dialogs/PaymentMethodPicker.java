/*
 * Shows a full-screen popup listing payment methods for the selected retailer and reports the
 * confirmed choice to a PaymentMethodSelectListener. The Builder collects context, cards,
 * available types and listener; the constructor then runs initView, which inflates the view, wires
 * clicks and fills the list through setPaymentMethods and getPaymentMethods. Confirm is enabled
 * only when the adapter has reported a selection through enableButton and the terms box is
 * checked. showPopWin slides the panel up, and dismissPopWin slides it down and removes the popup
 * once the slide ends.
 */
package com.velrivik.shopper.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atownsend.swipeopenhelper.SwipeOpenItemTouchHelper;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.PaymentButtonEnableListener;
import com.velrivik.shopper.interfaces.PaymentMethodSelectListener;
import com.ixtatro.shoppercore.model.AvailablePaymentType;
import com.velrivik.shopper.model.PaymentMethod;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.credit_card.CreditCard;
import com.velrivik.shopper.ui.adapter.PaymentMethodsAdapter;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;

import java.util.ArrayList;

public class PaymentMethodPicker extends PopupWindow implements View.OnClickListener, PaymentButtonEnableListener {

    private View ll_container_picker;
    private TextView tvConfirm, tvTerms;
    private RecyclerView rvPaymentMethods;
    private ImageView ivCross;
    private PaymentMethodSelectListener listener;
    /**
     * Shared by the adapter and onClick, so the adapter's selected position indexes this same
     * list.
     */
    private ArrayList<PaymentMethod> paymentMethods = new ArrayList<>();
    private PaymentMethodsAdapter adapter;
    private ArrayList<CreditCard> creditCards;
    private Context mContext;
    private Retailer selectedRetailer;
    private SwipeOpenItemTouchHelper swipeYtemTouchHelper;
    private ArrayList<AvailablePaymentType> availablePaymentTypes;
    /**
     * Last value the adapter passed to enableButton, kept so a checkbox change can recompute the
     * button state.
     */
    private boolean isButtonEnabled = false;
    private CheckBox checkboxPaymentPickerTerms;

    private PaymentMethodPicker(Builder builder) {
        mContext = builder.context;
        this.creditCards = builder.creditCards;
        this.listener = builder.listener;
        this.availablePaymentTypes = builder.availablePaymentTypes;
        initView();
    }

    @Override
    public void enableButton(boolean enable) {
        isButtonEnabled = enable;
        tvConfirm.setEnabled(enable && checkboxPaymentPickerTerms.isChecked());
        tvConfirm.setClickable(enable && checkboxPaymentPickerTerms.isChecked());
    }

    @Override
    public void cardDeleted(int cardId) {
        // Card deletion from the adapter is forwarded to the listener unchanged.
        listener.cardDeleted(cardId);
    }

    private void initView() {
        selectedRetailer = DatabaseManager.getSelectedRetailer();
        View mPopupView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_payment_picker, null);
        View viewOutSide = mPopupView.findViewById(R.id.viewOutSide);
        tvConfirm = mPopupView.findViewById(R.id.tvConfirm);
        tvTerms = mPopupView.findViewById(R.id.tvTerms);
        ivCross = mPopupView.findViewById(R.id.ivCross);
        checkboxPaymentPickerTerms = mPopupView.findViewById(R.id.checkboxPaymentPickerTerms);
        // Restored before the change listener is attached below, so this initial setChecked
        // neither writes the preference back nor re-runs enableButton.
        checkboxPaymentPickerTerms.setChecked(AppPreferences.isPaymentTermsConfirmed());
        ll_container_picker = mPopupView.findViewById(R.id.ll_container_picker);
        rvPaymentMethods = mPopupView.findViewById(R.id.rvPaymentMethods);
        rvPaymentMethods.setLayoutManager(new LinearLayoutManager(mContext));

        viewOutSide.setOnClickListener(this);
        ivCross.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvTerms.setOnClickListener(this);
        // Confirm starts disabled until the adapter reports a selection.
        enableButton(false);

        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.FadeInPopWin);
        setContentView(mPopupView);
        // The popup fills the screen so viewOutSide covers the area around the panel, and tapping
        // it closes the picker.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Needs non-null creditCards and availablePaymentTypes, since both are iterated or queried
        // here.
        setPaymentMethods();

        checkboxPaymentPickerTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.setPaymentTermsConfirmed(isChecked);
                enableButton(isButtonEnabled);
            }
        });
    }

    private ArrayList<PaymentMethod> getPaymentMethods() {
        // Cleared first so repeated calls do not duplicate entries.
        paymentMethods.clear();
        boolean isCardAdded = false;
        for (AvailablePaymentType availablePaymentType : availablePaymentTypes) {

            // type 3 is card payment; cards are listed separately below
            if (availablePaymentType.getId() == 3) {
                isCardAdded = true;
                continue;
            }
            // A non-card entry is pre-selected when it matches the payment type saved for the
            // selected retailer.
            PaymentMethod paymentMethod = new PaymentMethod(availablePaymentType.getId(), null, (AppPreferences.getSelectedPaymentType(DatabaseManager.getSelectedRetailer().getId()) == availablePaymentType.getId()));
            paymentMethods.add(paymentMethod);
        }
        // Card entries follow the other types; e.g. types 1, 3, 2 with two saved cards give 1, 2,
        // card A, card B, then a type-3 entry with no card, five in all. Without type 3, no cards
        // are listed even if some exist.
        if (isCardAdded) {
            for (CreditCard creditCard : creditCards) {
                // A card is pre-selected only when the saved type is 3 and its id equals the saved
                // card id.
                PaymentMethod cardPaymentMethod = new PaymentMethod(3, creditCard,
                        AppPreferences.getSelectedPaymentType(DatabaseManager.getSelectedRetailerId() + "") == 3 && AppPreferences.getSelectedCardId() == creditCard.getId());
                paymentMethods.add(cardPaymentMethod);
            }
            paymentMethods.add(new PaymentMethod(3, null, false));
        }
        return paymentMethods;
    }

    private void setPaymentMethods() {
        // Rows swipe open toward the start edge.
        swipeYtemTouchHelper = new SwipeOpenItemTouchHelper(new SwipeOpenItemTouchHelper.SimpleCallback(ItemTouchHelper.START));
        adapter = new PaymentMethodsAdapter(getPaymentMethods(), !creditCards.isEmpty(), this);
        rvPaymentMethods.setAdapter(adapter);
        swipeYtemTouchHelper.attachToRecyclerView(rvPaymentMethods);
        swipeYtemTouchHelper.setCloseOnAction(true);
    }

    @Override
    public void onClick(View view) {
        // Every branch but tvTerms dismisses the popup.
        switch (view.getId()) {
            case R.id.viewOutSide:
                dismissPopWin();
                break;
            case R.id.tvConfirm:
                // The slide-out starts before the listener is called; the popup is removed only
                // when the animation ends.
                dismissPopWin();
                // For type 3 the entry's card is passed on, which is null for the trailing
                // card-less entry.
                PaymentMethod paymentMethod = paymentMethods.get(adapter.getSelectedPosition());
                if (paymentMethod.getPaymentType() == 3) {
                    listener.onPaymentMethodSelected(paymentMethod.getPaymentType(), paymentMethod.getCreditCard());

                } else {
                    listener.onPaymentMethodSelected(paymentMethod.getPaymentType(), null);

                }
                break;
            case R.id.ivCross:
                dismissPopWin();
                break;
            case R.id.tvTerms:
                // mContext must be an Activity here, or the cast throws.
                AppUtils.openTermsAndConditions((Activity) mContext);
                break;
        }
    }

    public void showPopWin(Activity activity) {
        // Any current display slides out first; with a null activity nothing new is shown.
        dismissPopWin();
        if (null != activity) {
            // Starts one full panel height below its place and ends at rest, over 200 ms.
            TranslateAnimation trans = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
            );
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            trans.setDuration(200);
            trans.setInterpolator(new AccelerateDecelerateInterpolator());
            ll_container_picker.startAnimation(trans);
        }
    }

    public void dismissPopWin() {
        // Moves the panel from rest to one full height below, speeding up toward the end; the
        // popup itself goes only in onAnimationEnd.
        TranslateAnimation trans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        );
        trans.setDuration(200);
        trans.setInterpolator(new AccelerateInterpolator());
        trans.setAnimationListener(new Animation.AnimationListener() {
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
        ll_container_picker.startAnimation(trans);
    }

    /**
     * Holds the four constructor inputs; build creates the picker, which inflates its view and
     * fills its list immediately.
     */
    public static class Builder {

        private Context context;
        private PaymentMethodSelectListener listener;
        private ArrayList<CreditCard> creditCards;
        private ArrayList<AvailablePaymentType> availablePaymentTypes;

        public Builder(Context context, ArrayList<CreditCard> creditCards, ArrayList<AvailablePaymentType> availablePaymentTypes, PaymentMethodSelectListener listener) {
            this.context = context;
            this.listener = listener;
            this.creditCards = creditCards;
            this.availablePaymentTypes = availablePaymentTypes;
        }

        public PaymentMethodPicker build() {
            return new PaymentMethodPicker(this);
        }
    }
}
