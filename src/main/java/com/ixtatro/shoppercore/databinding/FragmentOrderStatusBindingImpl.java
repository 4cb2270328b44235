/*
 * Binds the order status screen's layout to a fixed set of typed view references and keeps a dirty
 * flag for the data binding runtime. The public constructor has mapBindings walk the root view and
 * fill a 63-slot array, using the id table built in the static block. The private constructor
 * casts each slot to its widget type and hands the views to the parent class. No layout variables
 * or observable fields are bound, so invalidateAll, hasPendingBindings and executeBindings only
 * set, read and clear the flag.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

/**
 * Only view lookup happens here; with no variables declared, no binding expression ever writes to
 * any of these views.
 */
public class FragmentOrderStatusBindingImpl extends FragmentOrderStatusBinding {

    /**
     * Null, so mapBindings gets no included layouts to bind separately from this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is absent because it
     * holds the root, and the highest slot, 62, is why 63 is passed to mapBindings below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must match the index the private constructor reads. For example,
        // appBarLayout goes to slot 3, and bindings[3] is the first view handed to the parent
        // constructor, cast to AppBarLayout.
        sViewsWithIds.put(R.id.laBackgroundAnimation, 1);
        sViewsWithIds.put(R.id.ivBackgroundImage, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.clHeader, 4);
        sViewsWithIds.put(R.id.ivBackBtn, 5);
        sViewsWithIds.put(R.id.ivSupportBtn, 6);
        sViewsWithIds.put(R.id.clDataLayout, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.llOrderPlacedMessageLayout, 9);
        sViewsWithIds.put(R.id.llRetailer, 10);
        sViewsWithIds.put(R.id.ivRetailer, 11);
        sViewsWithIds.put(R.id.text_retailer_name, 12);
        sViewsWithIds.put(R.id.tvOrderNo, 13);
        sViewsWithIds.put(R.id.orderCardView, 14);
        sViewsWithIds.put(R.id.tvDeliveredText, 15);
        sViewsWithIds.put(R.id.clActionBtnLayout, 16);
        sViewsWithIds.put(R.id.btnEditOrder, 17);
        sViewsWithIds.put(R.id.btnRepeatOrder, 18);
        sViewsWithIds.put(R.id.btnSubstitution, 19);
        sViewsWithIds.put(R.id.btnRateOrder, 20);
        sViewsWithIds.put(R.id.btnDownloadReceipt, 21);
        sViewsWithIds.put(R.id.clPickerDriverLayout, 22);
        sViewsWithIds.put(R.id.clPickerLayout, 23);
        sViewsWithIds.put(R.id.ivPickerAvatar, 24);
        sViewsWithIds.put(R.id.tvPickerName, 25);
        sViewsWithIds.put(R.id.tvPickerStatus, 26);
        sViewsWithIds.put(R.id.llChatBtn, 27);
        sViewsWithIds.put(R.id.clDriverLayout, 28);
        sViewsWithIds.put(R.id.ivDriverAvatar, 29);
        sViewsWithIds.put(R.id.tvDriverName, 30);
        sViewsWithIds.put(R.id.tvDriverStatus, 31);
        sViewsWithIds.put(R.id.banners, 32);
        sViewsWithIds.put(R.id.clOrderProductItemsLayout, 33);
        sViewsWithIds.put(R.id.tvOrderDetailTitle, 34);
        sViewsWithIds.put(R.id.tvViewOrderDetail, 35);
        sViewsWithIds.put(R.id.rvOrderItems, 36);
        sViewsWithIds.put(R.id.clAddressLayout, 37);
        sViewsWithIds.put(R.id.tvAddressIcon, 38);
        sViewsWithIds.put(R.id.tvAddressTitle, 39);
        sViewsWithIds.put(R.id.tvAddress, 40);
        sViewsWithIds.put(R.id.clTopDiscountedProducts, 41);
        sViewsWithIds.put(R.id.tvTopDiscountedProductsTitle, 42);
        sViewsWithIds.put(R.id.rvTopDiscountedProducts, 43);
        sViewsWithIds.put(R.id.clFaqLayout, 44);
        sViewsWithIds.put(R.id.ivFaqIcon, 45);
        sViewsWithIds.put(R.id.tvFaqTitle, 46);
        sViewsWithIds.put(R.id.deliveryLayout, 47);
        sViewsWithIds.put(R.id.tvHeadingDelivery, 48);
        sViewsWithIds.put(R.id.clUserDetailLayout, 49);
        sViewsWithIds.put(R.id.clUserNameLayout, 50);
        sViewsWithIds.put(R.id.ivProfile, 51);
        sViewsWithIds.put(R.id.tvUserName, 52);
        sViewsWithIds.put(R.id.tvComma, 53);
        sViewsWithIds.put(R.id.tvUserNumber, 54);
        sViewsWithIds.put(R.id.clUserLocationLayout, 55);
        sViewsWithIds.put(R.id.layoutLocation, 56);
        sViewsWithIds.put(R.id.ivLocation, 57);
        sViewsWithIds.put(R.id.tvRetailerAddress, 58);
        sViewsWithIds.put(R.id.clFreshVegetablesInfoLayout, 59);
        sViewsWithIds.put(R.id.ivInfoIcon, 60);
        sViewsWithIds.put(R.id.tvPaymentVariationDetail, 61);
        sViewsWithIds.put(R.id.tvCancelOrder, 62);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and stores each view whose id appears in
        // sViewsWithIds at its mapped slot. The root CoordinatorLayout is read back from slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private FragmentOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, which is why onFieldChange has nothing
        // to react to. The casts follow the parent constructor's parameter order, not slot order.
        // Changing either side would put a view in the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.ixtatro.shoppercore.ui.custom.BannerSliderView) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[57]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixtatro.shoppercore.ui.custom.OrderCardView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to the root view so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind pass runs executeBindings once, which here only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value of mDirtyFlags with a single bit; any
                // nonzero value means a rebind is pending. The lock is held because
                // executeBindings clears the same field later from the rebind callback.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the time invalidateAll runs until executeBindings resets the flag to
        // zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so the id and value are ignored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the count passed to super is zero.
        // Returning false means no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind only resets mDirtyFlags to zero, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
