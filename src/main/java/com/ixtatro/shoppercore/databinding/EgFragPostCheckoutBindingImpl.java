/*
 * Binds the views of the post-checkout layout so callers can reach them as typed fields, without
 * evaluating any expressions. A static table gives each view id a slot in the bindings array, and
 * the constructor has mapBindings fill that array. It then passes each slot, cast to its view
 * type, to the superclass; slot 0 is the root ConstraintLayout. The only mutable state is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears. Each
 * of these three locks on this before touching the flags. No variables or observable fields are
 * bound, so a binding pass only resets the flags.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.shoppercore.R;

public class EgFragPostCheckoutBindingImpl extends EgFragPostCheckoutBinding  {

    /**
     * A null include table tells mapBindings that no included layouts need resolving, so every
     * slot it fills holds a plain View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a resource id to a slot index in the bindings array. For example,
        // R.id.lottieView goes to slot 3, which the private constructor casts to
        // LottieAnimationView. Slots 1 to 41 are filled here, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.llLottieView, 2);
        sViewsWithIds.put(R.id.lottieView, 3);
        sViewsWithIds.put(R.id.layoutOrderDetails, 4);
        sViewsWithIds.put(R.id.layoutOrder, 5);
        sViewsWithIds.put(R.id.ivOrder, 6);
        sViewsWithIds.put(R.id.tvRetailerName, 7);
        sViewsWithIds.put(R.id.tvOrderNo, 8);
        sViewsWithIds.put(R.id.tvOrderDetails, 9);
        sViewsWithIds.put(R.id.editOrder, 10);
        sViewsWithIds.put(R.id.ivInfo2, 11);
        sViewsWithIds.put(R.id.tvNoteEditOrder, 12);
        sViewsWithIds.put(R.id.freshFruits, 13);
        sViewsWithIds.put(R.id.ivInfo, 14);
        sViewsWithIds.put(R.id.tvNoteFreshItems, 15);
        sViewsWithIds.put(R.id.orderCardView, 16);
        sViewsWithIds.put(R.id.smilesView, 17);
        sViewsWithIds.put(R.id.cnCMessage, 18);
        sViewsWithIds.put(R.id.ivInfoCnC, 19);
        sViewsWithIds.put(R.id.tvCnCMsg, 20);
        sViewsWithIds.put(R.id.layoutCnCTitle, 21);
        sViewsWithIds.put(R.id.tvCollectionDetails, 22);
        sViewsWithIds.put(R.id.tvShare, 23);
        sViewsWithIds.put(R.id.layoutPicker, 24);
        sViewsWithIds.put(R.id.ivPicker, 25);
        sViewsWithIds.put(R.id.tvPickerName, 26);
        sViewsWithIds.put(R.id.tvPickerType, 27);
        sViewsWithIds.put(R.id.tvChatWithPicker, 28);
        sViewsWithIds.put(R.id.unreadMessageDot, 29);
        sViewsWithIds.put(R.id.layoutDriver, 30);
        sViewsWithIds.put(R.id.ivDriver, 31);
        sViewsWithIds.put(R.id.tvDriverName, 32);
        sViewsWithIds.put(R.id.tvDriverType, 33);
        sViewsWithIds.put(R.id.tvCallDriver, 34);
        sViewsWithIds.put(R.id.driverSeparator, 35);
        sViewsWithIds.put(R.id.layoutDeliveryAddress, 36);
        sViewsWithIds.put(R.id.ivDeliveryAddress, 37);
        sViewsWithIds.put(R.id.tvDeliveryAddress, 38);
        sViewsWithIds.put(R.id.collectionDetails, 39);
        sViewsWithIds.put(R.id.banners, 40);
        sViewsWithIds.put(R.id.locationStatusView, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag, all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EgFragPostCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 42 covers slot 0 plus the 41 table slots. A new view added to the table
        // needs this count raised, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private EgFragPostCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, since nothing is observed. The casts
        // follow the base constructor's parameter order, not slot order: the first view argument
        // is slot 40 (banners). So a changed slot number must be matched in both the table and
        // this list.
        super(bindingComponent, root, 0
            , (com.ixtatro.shoppercore.ui.custom.BannerSliderView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.ixtatro.shoppercore.ui.custom.CollectionDetailsView) bindings[39]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtatro.shoppercore.ui.custom.LocationStatusView) bindings[41]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.ixtatro.shoppercore.ui.custom.OrderCardView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.ixtatro.shoppercore.ui.custom.smilesPoints.SmilePointsView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[29]
            );
        // Slot 0 is the root view, so it is kept here rather than passed to the base constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // After this call mDirtyFlags is 1 instead of all ones, and a rebind has been requested.
        // So hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write and the reads in hasPendingBindings and executeBindings see
        // one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, after the flag is already set, so the pass it
        // schedules sees the layout as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; right after construction the value is 1, so
            // this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change callback never marks the binding dirty, so no rebind
        // is ever triggered from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does here, so afterwards hasPendingBindings returns
        // false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
