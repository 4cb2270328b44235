/*
 * Concrete binding for the categories list layout. It maps the layout's six views and tracks a
 * single dirty flag. The public constructor gets a six-slot array from ViewDataBinding.mapBindings
 * and passes it to the private constructor, which casts each slot into the parent's parameter
 * order and then calls invalidateAll. With no variables or observed fields, executeBindings only
 * resets mDirtyFlags, and it does so under the instance lock.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgLayoutStoreCategoriesListBindingImpl extends EgLayoutStoreCategoriesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers: tvTitle 1, rvCategories 2, clExpandButtonView 3, btnExpand 4, btnCollapse
        // 5. Slot 0 is used below as storeCategoriesParent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvCategories, 2);
        sViewsWithIds.put(R.id.clExpandButtonView, 3);
        sViewsWithIds.put(R.id.btnExpand, 4);
        sViewsWithIds.put(R.id.btnCollapse, 5);
    }

    public EgLayoutStoreCategoriesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: five mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EgLayoutStoreCategoriesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent's parameters. Slot 5 becomes btnCollapse, 4 btnExpand,
        // 3 clExpandButtonView, 2 rvCategories, 0 storeCategoriesParent and 1 tvTitle. Changing a
        // slot number in sViewsWithIds without changing this list would hand views to the wrong
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root's tag is cleared, and setRootTag then links the root to this binding.
        this.storeCategoriesParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 means the one rebind is pending. requestRebind schedules executeBindings.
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
        // Only the flag is reset, because nothing is bound. After this, hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
