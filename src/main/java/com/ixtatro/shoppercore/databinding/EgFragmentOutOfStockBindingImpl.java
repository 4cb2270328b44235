/*
 * Supplies the concrete binding for the out-of-stock layout. A static table gives each of the
 * fourteen child view ids a slot number. mapBindings fills a fifteen-slot array from the view tree
 * with the root in slot 0, and the constructor casts each slot into the matching field of the
 * parent class. This class holds no bound variables, so the dirty flag only tracks whether a
 * binding pass is still pending.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgFragmentOutOfStockBindingImpl extends EgFragmentOutOfStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings. For example, btnAddItems maps to 9, so
        // bindings[9] becomes the btnAddItems field in the constructor.
        sViewsWithIds.put(R.id.ivRetailer, 1);
        sViewsWithIds.put(R.id.tvRetailer, 2);
        sViewsWithIds.put(R.id.noteOutOfStock, 3);
        sViewsWithIds.put(R.id.ivInfo, 4);
        sViewsWithIds.put(R.id.tvNoteOutOfStock, 5);
        sViewsWithIds.put(R.id.rvOutOfStockItems, 6);
        sViewsWithIds.put(R.id.layoutAddItem, 7);
        sViewsWithIds.put(R.id.tvForget, 8);
        sViewsWithIds.put(R.id.btnAddItems, 9);
        sViewsWithIds.put(R.id.tvAddedItems, 10);
        sViewsWithIds.put(R.id.rvProducts, 11);
        sViewsWithIds.put(R.id.tvRemoveAll, 12);
        sViewsWithIds.put(R.id.cardBottomButton, 13);
        sViewsWithIds.put(R.id.tvConfirmReplacement, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EgFragmentOutOfStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root at index 0 plus the fourteen ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EgFragmentOutOfStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the library later find this
        // binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the dirty flag here schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Returns true for every variableId without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding pass. After it, hasPendingBindings reports false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
