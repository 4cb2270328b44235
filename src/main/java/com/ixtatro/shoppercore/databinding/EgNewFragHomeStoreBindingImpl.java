/*
 * Concrete binding for the store home layout with no variables. The constructor maps the views
 * into seven slots, wraps the two included layouts in their own bindings, and passes everything to
 * the parent. After that, the binding only tracks a dirty flag that invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.shoppercore.R;

public class EgNewFragHomeStoreBindingImpl extends EgNewFragHomeStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which constructor argument each view feeds below; slot 0 is
        // the root, which mapBindings fills without an id entry here.
        sViewsWithIds.put(R.id.errorLayout, 1);
        sViewsWithIds.put(R.id.loadingView, 2);
        sViewsWithIds.put(R.id.rvHome, 3);
        sViewsWithIds.put(R.id.orderSliderView, 4);
        sViewsWithIds.put(R.id.recipeFragmentContainer, 5);
        sViewsWithIds.put(R.id.storeStorylyView, 6);
    }

    public EgNewFragHomeStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EgNewFragHomeStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layouts in slots 1 and 2 become nested bindings only if found; an absent
        // one leaves its field null.
        super(bindingComponent, root, 0
            , (bindings[1]!=null) ? EgLayoutSomethingWentWrongBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[2]!=null) ? EgFragmentRetailerLoaderBinding.bind((android.view.View) bindings[2]) : null
            , (com.ixtatro.shoppercore.ui.custom.OrdersSliderView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.appsamurai.storyly.StorylyView) bindings[6]
            );
        // Clears the root's view tag after mapping; setRootTag then records this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means bindings are pending; requestRebind schedules
                // executeBindings rather than running it here.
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
