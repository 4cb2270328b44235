/*
 * Builds the concrete binding for the out-of-stock cart layout. It maps the inflated hierarchy
 * into a nine-slot array, hands the eight id-tagged views to the parent constructor and keeps slot
 * 0 as the root ConstraintLayout. No variables or observed fields are declared, so setVariable
 * accepts any id, onFieldChange never asks for a rebind and executeBindings only clears state.
 * That state is mDirtyFlags, read and written under synchronized(this): invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings zeroes it.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgCartOutOfStockFragmentBindingImpl extends EgCartOutOfStockFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are indices into the bindings array; index 0 is the root, so the ids take 1
        // to 8 and mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cartHeader, 1);
        sViewsWithIds.put(R.id.noteOutOfStock, 2);
        sViewsWithIds.put(R.id.ivInfo, 3);
        sViewsWithIds.put(R.id.tvNoteOutOfStock, 4);
        sViewsWithIds.put(R.id.rvAlternatives, 5);
        sViewsWithIds.put(R.id.tvRemoveAll, 6);
        sViewsWithIds.put(R.id.cardBottomButton, 7);
        sViewsWithIds.put(R.id.tvConfirmReplacement, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EgCartOutOfStockFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EgCartOutOfStockFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count; each cast must match the index from the static block,
        // for example bindings[7] is cardBottomButton.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixtatro.shoppercore.ui.custom.cart_views.CartHeaderView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on root, so a later
        // lookup of the binding from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, because there is nothing else to track.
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
        // Returns true for every variableId, since there is no variable to check or store.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
