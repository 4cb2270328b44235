/*
 * Concrete binding for the store categories layout. It maps the layout's views by id and keeps one
 * dirty flag. The constructor asks ViewDataBinding.mapBindings to fill a four-slot array from the
 * root, passes those slots in the parent's order, and then calls invalidateAll. No variables or
 * observed fields exist, so executeBindings only clears mDirtyFlags. Every read or write of
 * mDirtyFlags happens under this instance's lock.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgLayoutStoreCategoriesBindingImpl extends EgLayoutStoreCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to an array slot: tvTitle to 1, tvCategoriesViewAll to 2 and
        // rvCategories to 3. Slot 0 is read below as storeCategoriesParent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvCategoriesViewAll, 2);
        sViewsWithIds.put(R.id.rvCategories, 3);
    }

    public EgLayoutStoreCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4: one slot for each of the three mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EgLayoutStoreCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must follow the parent constructor's parameter order: 3 is rvCategories, 0 is
        // storeCategoriesParent, 2 is tvCategoriesViewAll and 1 is tvTitle. The 0 means no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // This clears the root's own tag, and setRootTag then ties the root view to this binding.
        this.storeCategoriesParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the whole layout as stale. requestRebind then schedules
                // executeBindings, which clears the flag again.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views change here because nothing is bound. A pending rebind only returns the flag to
        // 0, and after that hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
