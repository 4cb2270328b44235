/*
 * Concrete binding for the checkout layout that finds all of its views once and hands them to the
 * parent constructor. A static table maps each view id to a slot from 2 to 56, and mapBindings
 * walks the inflated tree to fill a 57-slot array; slots 0 and 1 are filled from two tagged
 * containers instead of from ids. The layout has no variables and observes no fields, so the dirty
 * flag only records that a pass is pending. The constructor sets it through invalidateAll,
 * requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgLayoutCheckoutFragmentBindingImpl extends EgLayoutCheckoutFragmentBinding {

    /**
     * Null because no include needs its own inflation table; the three included layouts are still
     * found through their ids in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indices read in the private constructor. For
        // example, R.id.ivMap goes to slot 11, and bindings[11] is cast to AspectRatioImageView
        // and passed as ivMap. A mismatch would hand a view to the wrong field or fail the cast.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold the roots of the included layouts; these are wrapped in their own
        // bindings rather than cast to views.
        sViewsWithIds.put(R.id.layoutNote, 2);
        sViewsWithIds.put(R.id.layoutSmiles, 3);
        sViewsWithIds.put(R.id.layoutElWallet, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.noteFreshFood, 6);
        sViewsWithIds.put(R.id.ivInfo, 7);
        sViewsWithIds.put(R.id.tvNoteFreshFoods, 8);
        sViewsWithIds.put(R.id.deliverySlotView, 9);
        sViewsWithIds.put(R.id.layoutLocation, 10);
        sViewsWithIds.put(R.id.ivMap, 11);
        sViewsWithIds.put(R.id.tvIconLocation, 12);
        sViewsWithIds.put(R.id.tvLocationNickName, 13);
        sViewsWithIds.put(R.id.tvLocation, 14);
        sViewsWithIds.put(R.id.car, 15);
        sViewsWithIds.put(R.id.collector, 16);
        sViewsWithIds.put(R.id.layoutPayment, 17);
        sViewsWithIds.put(R.id.paymentMethod, 18);
        sViewsWithIds.put(R.id.epgPaymentMethod, 19);
        sViewsWithIds.put(R.id.promoCode, 20);
        sViewsWithIds.put(R.id.orderPrices, 21);
        sViewsWithIds.put(R.id.ivInstruction, 22);
        sViewsWithIds.put(R.id.tvPriceVariance, 23);
        sViewsWithIds.put(R.id.buttonCard, 24);
        sViewsWithIds.put(R.id.tvEnterPromo, 25);
        sViewsWithIds.put(R.id.tvShowReceipt, 26);
        sViewsWithIds.put(R.id.ccSubs, 27);
        sViewsWithIds.put(R.id.ccSubInternal, 28);
        sViewsWithIds.put(R.id.subImg, 29);
        sViewsWithIds.put(R.id.tvTitle, 30);
        sViewsWithIds.put(R.id.btnSubscribe, 31);
        sViewsWithIds.put(R.id.closeSubs, 32);
        sViewsWithIds.put(R.id.placeOrderLayout, 33);
        sViewsWithIds.put(R.id.savingsLayout, 34);
        sViewsWithIds.put(R.id.tvCashBackCart, 35);
        sViewsWithIds.put(R.id.tvSavedAmountCart, 36);
        sViewsWithIds.put(R.id.tvEarnedPointsCart, 37);
        sViewsWithIds.put(R.id.sliderContainer, 38);
        sViewsWithIds.put(R.id.btnPlaceOrderSlider, 39);
        sViewsWithIds.put(R.id.sliderBackground, 40);
        sViewsWithIds.put(R.id.clGesture, 41);
        sViewsWithIds.put(R.id.slider, 42);
        sViewsWithIds.put(R.id.clPlacingOrderText, 43);
        sViewsWithIds.put(R.id.placingOrderText, 44);
        sViewsWithIds.put(R.id.ivMoveNext, 45);
        sViewsWithIds.put(R.id.clSwipeText, 46);
        sViewsWithIds.put(R.id.sliderText, 47);
        sViewsWithIds.put(R.id.clRightView, 48);
        sViewsWithIds.put(R.id.tvItemsOnCheckoutButtonSlider, 49);
        sViewsWithIds.put(R.id.tvPriceOnCheckoutButtonSlider, 50);
        sViewsWithIds.put(R.id.sliderTouchBlocker, 51);
        sViewsWithIds.put(R.id.btnPlaceOrder, 52);
        sViewsWithIds.put(R.id.tvPlaceOrder, 53);
        sViewsWithIds.put(R.id.tvItemsOnCheckoutButton, 54);
        sViewsWithIds.put(R.id.tvPriceOnCheckoutButton, 55);
        sViewsWithIds.put(R.id.btnSamsungPay, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * boundView0 is slot 0, the root, and boundView1 is slot 1; neither has an entry in the id
     * table, so both are found by their binding tags. No public field exposes them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    // all bits set until the first rebind clears them
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps an already inflated root: mapBindings scans it once into 57 slots, which is the highest
     * slot, 56, plus one, and the resulting array goes to the private constructor.
     */
    public EgLayoutCheckoutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the declared field type and forwards them in the parent's parameter
     * order; a localFieldCount of 0 means no observable fields are tracked.
     */
    private EgLayoutCheckoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[39]
            , (android.widget.ImageView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.ixtatro.shoppercore.ui.custom.CollectorDetailsView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.ixtatro.shoppercore.ui.custom.CollectorDetailsView) bindings[16]
            , (com.ixtatro.shoppercore.checkout.DeliverySlotView) bindings[9]
            , (com.ixtatro.shoppercore.epg.checkout.EPGPaymentMethodsView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (com.ixtatro.shoppercore.utils.AspectRatioImageView) bindings[11]
            , (android.widget.ImageView) bindings[45]
            , ((bindings[4]) != null) ? com.ixtatro.shoppercore.databinding.EgLayoutElwalletSelectionBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , ((bindings[2]) != null) ? com.ixtatro.shoppercore.databinding.EgLayoutNoteBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , ((bindings[3]) != null) ? com.ixtatro.shoppercore.databinding.EgLayoutSmilesPointsSelectionBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ixtatro.shoppercore.checkout.OrderPricesView) bindings[21]
            , (com.ixtatro.shoppercore.checkout.PaymentMethodsView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (com.ixtatro.shoppercore.checkout.promocode.PromoCodesView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[42]
            , (android.view.View) bindings[40]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            );
        // The tag is cleared once the view has been mapped, since it was needed only to locate the
        // view.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        // Records this binding on the root so the library can later return it for that view, for
        // example when bind() is called again on the same root.
        setRootTag(root);
        // Marks a pass as pending and schedules it; until that pass runs, hasPendingBindings
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit 0x1, which is what makes hasPendingBindings true; the lock keeps
        // this write from interleaving with the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: 0x1 after invalidateAll gives true, and 0 after
            // executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are observed, so a field change never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag: with no variables or expressions there is nothing to write to the
     * views, which keep whatever the caller sets through the parent's fields.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // From here on, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
