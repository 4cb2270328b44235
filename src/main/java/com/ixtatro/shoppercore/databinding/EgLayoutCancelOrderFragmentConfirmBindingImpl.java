/*
 * Concrete binding for the cancellation confirmation layout. A static table gives each view with
 * an id a slot, mapBindings walks the inflated tree once to fill a ten-slot array, and the
 * constructor passes those slots to the parent's fields. With no variables or expressions, the
 * only state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgLayoutCancelOrderFragmentConfirmBindingImpl extends EgLayoutCancelOrderFragmentConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root scroll view, so the nine ids take slots 1 through 9, and mapBindings
        // is sized 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.promoCode, 3);
        sViewsWithIds.put(R.id.layoutPayment, 4);
        sViewsWithIds.put(R.id.paymentMethod, 5);
        sViewsWithIds.put(R.id.epgPaymentMethod, 6);
        sViewsWithIds.put(R.id.deliverySlotView, 7);
        sViewsWithIds.put(R.id.orderPrices, 8);
        sViewsWithIds.put(R.id.tvConfirmCancellation, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public EgLayoutCancelOrderFragmentConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EgLayoutCancelOrderFragmentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order: deliverySlotView comes from
        // slot 7 and lottieView from slot 1. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixtatro.shoppercore.checkout.DeliverySlotView) bindings[7]
            , (com.ixtatro.shoppercore.epg.checkout.EPGPaymentMethodsView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.ixtatro.shoppercore.checkout.OrderPricesView) bindings[8]
            , (com.ixtatro.shoppercore.checkout.PaymentMethodsView) bindings[5]
            , (com.ixtatro.shoppercore.checkout.promocode.PromoCodesView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. 0x1 is the only bit this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flag. hasPendingBindings then
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
