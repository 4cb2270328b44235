/*
 * Concrete cart fragment binding: it finds the root and the layout's 21 id-bearing views in one
 * pass, hands them to the parent constructor, and tracks one dirty bit for pending rebinds. The
 * static sViewsWithIds table gives each view id a slot. mapBindings fills a 22-element array by
 * that table, and the private constructor reads the slots back by the same numbers. There are no
 * variables or observed fields, so a rebind only clears the flag.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgLayoutCartFragmentBindingImpl extends EgLayoutCartFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root; each number must match the index read in
        // the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyBasketView, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.cartHeader, 3);
        sViewsWithIds.put(R.id.orderImages, 4);
        sViewsWithIds.put(R.id.preferencesView, 5);
        sViewsWithIds.put(R.id.carouselView, 6);
        sViewsWithIds.put(R.id.clTopDiscountedProducts, 7);
        sViewsWithIds.put(R.id.tvTopDiscountedProductsTitle, 8);
        sViewsWithIds.put(R.id.rvTopDiscountedProducts, 9);
        sViewsWithIds.put(R.id.tvCartDetails, 10);
        sViewsWithIds.put(R.id.rvProducts, 11);
        sViewsWithIds.put(R.id.layoutCancelOrder, 12);
        sViewsWithIds.put(R.id.tvCancelOrder, 13);
        sViewsWithIds.put(R.id.invisibleView, 14);
        sViewsWithIds.put(R.id.buttonCard, 15);
        sViewsWithIds.put(R.id.indicatorView, 16);
        sViewsWithIds.put(R.id.tvSavedAmount, 17);
        sViewsWithIds.put(R.id.btnPlaceOrder, 18);
        sViewsWithIds.put(R.id.tvPlaceOrder, 19);
        sViewsWithIds.put(R.id.tvItemsCartButton, 20);
        sViewsWithIds.put(R.id.tvPriceCartButton, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EgLayoutCartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 for the root and slots 1 to 21 for the table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private EgLayoutCartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // btnPlaceOrder comes first but reads bindings[18], the slot R.id.btnPlaceOrder was given.
        // The included empty-basket view in slot 1 becomes an EgLayoutEmptyBasketBinding only when
        // it was found; otherwise emptyBasketView is null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.ixtatro.shoppercore.ui.custom.CarouselView) bindings[6]
            , (com.ixtatro.shoppercore.ui.custom.cart_views.CartHeaderView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (bindings[1] != null) ? EgLayoutEmptyBasketBinding.bind((android.view.View) bindings[1]) : null
            , (com.ixtatro.shoppercore.ui.custom.cart_views.CartIndicatorView) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.ixtatro.shoppercore.ui.custom.cart_views.OrderImagesView) bindings[4]
            , (com.ixtatro.shoppercore.ui.custom.cart_views.SubstitutionPreferencesView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.robinhood.ticker.TickerView) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the layout root, cast to ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it replaces the all-ones initial value of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock its writers hold, so a concurrent invalidateAll
            // or executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables to apply, executing bindings only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the arguments are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field reaches this method, and it never marks
        // the binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
