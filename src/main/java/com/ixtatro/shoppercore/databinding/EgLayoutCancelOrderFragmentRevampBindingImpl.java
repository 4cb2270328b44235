/*
 * Concrete binding for the revamped cancel-order layout. A static table gives views with ids their
 * slots, mapBindings fills a twelve-slot array in one pass over the tree, and the constructor
 * converts those slots into the parent's fields. The slot for the included layout is wrapped in
 * that layout's own binding. The only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgLayoutCancelOrderFragmentRevampBindingImpl extends EgLayoutCancelOrderFragmentRevampBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 hold the root scroll view and an inner ConstraintLayout that have no entry
        // here, so the ten ids start at slot 2 and mapBindings is sized 12. sIncludes is null, so
        // the included layout is found only through its id, in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addRemoveProductView, 2);
        sViewsWithIds.put(R.id.ivThinking, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.promoCode, 5);
        sViewsWithIds.put(R.id.layoutPayment, 6);
        sViewsWithIds.put(R.id.paymentMethod, 7);
        sViewsWithIds.put(R.id.epgPaymentMethod, 8);
        sViewsWithIds.put(R.id.deliverySlotView, 9);
        sViewsWithIds.put(R.id.orderPrices, 10);
        sViewsWithIds.put(R.id.tvConfirmCancellation, 11);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public EgLayoutCancelOrderFragmentRevampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EgLayoutCancelOrderFragmentRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included layout's root. It is wrapped with that layout's own bind, and
        // null is passed when the slot is empty. The other arguments follow parameter order, for
        // example tvTitle from slot 4.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.ixtatro.shoppercore.databinding.EgLayoutAddRemoveNewProductBinding.bind((android.view.View) bindings[2]) : null
            , (com.ixtatro.shoppercore.checkout.DeliverySlotView) bindings[9]
            , (com.ixtatro.shoppercore.epg.checkout.EPGPaymentMethodsView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ixtatro.shoppercore.checkout.OrderPricesView) bindings[10]
            , (com.ixtatro.shoppercore.checkout.PaymentMethodsView) bindings[7]
            , (com.ixtatro.shoppercore.checkout.promocode.PromoCodesView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The inner ConstraintLayout has no public field. It is kept so its tag can be cleared,
        // like the root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so it can be looked up from the view.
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
        // No variable is stored, and true is returned for any id.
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
            // There is nothing to bind, so executing only clears the flag. hasPendingBindings
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
