/*
 * Builds the create AI shopping list binding by mapping view ids to slots of an array, collecting
 * the views from the inflated root, and handing them, cast, to the parent constructor. No
 * variables or observed fields exist. Construction and invalidateAll set one dirty flag and
 * request a rebind, and executeBindings clears that flag without touching any view.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgFragmentCreateAiShoppingListBindingImpl extends EgFragmentCreateAiShoppingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the bindings array index for that id; index 0 is reserved for the root, so
        // these run from 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 1);
        sViewsWithIds.put(R.id.ivbBackButton, 2);
        sViewsWithIds.put(R.id.tvAiShoppingList, 3);
        sViewsWithIds.put(R.id.ivEdit, 4);
        sViewsWithIds.put(R.id.title_separator, 5);
        sViewsWithIds.put(R.id.clBody, 6);
        sViewsWithIds.put(R.id.rvShoppingList, 7);
        sViewsWithIds.put(R.id.clStartShoppingLayout, 8);
        sViewsWithIds.put(R.id.tvStartShopping, 9);
        sViewsWithIds.put(R.id.btnViewAll, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EgFragmentCreateAiShoppingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root slot plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EgFragmentCreateAiShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parent's parameters, not the slots; for example, btnViewAll comes
        // first from slot 10. The 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout, which is kept here rather than passed to the
        // parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag set and a rebind requested, so hasPendingBindings is true until the
        // first executeBindings.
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
            // Reading under the lock sees the latest write from invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for any id with no value kept, as nothing in this layout is bound to a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
