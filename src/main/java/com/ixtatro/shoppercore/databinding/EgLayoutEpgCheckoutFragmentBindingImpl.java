/*
 * Supplies the concrete checkout binding. A static table maps each view id in the layout to a slot
 * index, mapBindings fills a 35-slot array by walking the tree, and the private constructor casts
 * each slot into the parent's fields; slots 0 and 1 are the root and an inner ConstraintLayout
 * kept privately. The class has no variables or observed fields, so its binding cycle only tracks
 * a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgLayoutEpgCheckoutFragmentBindingImpl extends EgLayoutEpgCheckoutFragmentBinding  {

    /**
     * No include table is used; nested layouts are listed by id in sViewsWithIds and bound
     * separately after mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes start at 2 because 0 and 1 belong to the two views found without ids. For
        // example, R.id.tvLocation maps to 14, so bindings[14] becomes the tvLocation field.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.promoCode, 19);
        sViewsWithIds.put(R.id.orderPrices, 20);
        sViewsWithIds.put(R.id.ivInstruction, 21);
        sViewsWithIds.put(R.id.tvPriceVariance, 22);
        sViewsWithIds.put(R.id.buttonCard, 23);
        sViewsWithIds.put(R.id.tvEnterPromo, 24);
        sViewsWithIds.put(R.id.tvShowReceipt, 25);
        sViewsWithIds.put(R.id.placeOrderLayout, 26);
        sViewsWithIds.put(R.id.savingsLayout, 27);
        sViewsWithIds.put(R.id.tvSavedAmountCart, 28);
        sViewsWithIds.put(R.id.tvEarnedPointsCart, 29);
        sViewsWithIds.put(R.id.btnPlaceOrder, 30);
        sViewsWithIds.put(R.id.tvPlaceOrder, 31);
        sViewsWithIds.put(R.id.tvItemsOnCheckoutButton, 32);
        sViewsWithIds.put(R.id.tvPriceOnCheckoutButton, 33);
        sViewsWithIds.put(R.id.btnSamsungPay, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public EgLayoutEpgCheckoutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count, one past the highest index 34 used in the table, so mapBindings
        // has room for every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private EgLayoutEpgCheckoutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slots 2, 3
        // and 4 are wrapped in their own layouts' bind calls when present and become null
        // otherwise.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.ixtatro.shoppercore.ui.custom.CollectorDetailsView) bindings[15]
            , (com.ixtatro.shoppercore.ui.custom.CollectorDetailsView) bindings[16]
            , (com.ixtatro.shoppercore.epg.views.EPGDeliverySlotView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (com.ixtatro.shoppercore.utils.AspectRatioImageView) bindings[11]
            , bindings[4] != null ? com.ixtatro.shoppercore.databinding.EgLayoutElwalletSelectionBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , bindings[2] != null ? com.ixtatro.shoppercore.databinding.EgLayoutNoteBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , bindings[3] != null ? com.ixtatro.shoppercore.databinding.EgLayoutSmilesPointsSelectionBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ixtatro.shoppercore.epg.views.EPGOrderPricesView) bindings[20]
            , (com.ixtatro.shoppercore.epg.checkout.EPGPaymentMethodsView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.ixtatro.shoppercore.epg.views.EPGPromoCodesView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located these two views through their layout tags, and those tags are
        // cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class sets. The field starts at -1L, so it already
                // reads as pending before the constructor's invalidateAll runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled; the call stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field, so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset under the lock; with nothing bound by expression, no view is
        // updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
