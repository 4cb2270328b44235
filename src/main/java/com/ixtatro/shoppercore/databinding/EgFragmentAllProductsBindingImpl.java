/*
 * Concrete binding for the all-products layout. It resolves every view into an array in one tree
 * walk, hands the entries to the parent's typed fields, then runs the dirty-flag cycle with
 * nothing to bind. The static map sViewsWithIds tells the walk which slot each view with an id
 * takes, and slot 0 holds the root ConstraintLayout. A lock on the instance guards mDirtyFlags
 * across invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtatro.shoppercore.R;

public class EgFragmentAllProductsBindingImpl extends EgFragmentAllProductsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slots in the bindings array. Slots 1 to 18 here,
     * plus slot 0 for the root, make the 19 slots the constructor asks mapBindings for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.categoriesSeparator, 1);
        sViewsWithIds.put(R.id.rvProductCategories, 2);
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 5);
        sViewsWithIds.put(R.id.rvProductSubCategories, 6);
        sViewsWithIds.put(R.id.bannerSliderView, 7);
        sViewsWithIds.put(R.id.ivBrandImage, 8);
        sViewsWithIds.put(R.id.clCategory, 9);
        sViewsWithIds.put(R.id.tvCategoryName, 10);
        sViewsWithIds.put(R.id.clFilters, 11);
        sViewsWithIds.put(R.id.clFilterIconAndCount, 12);
        sViewsWithIds.put(R.id.ivFilter, 13);
        sViewsWithIds.put(R.id.tvFilterCount, 14);
        sViewsWithIds.put(R.id.tvFilter, 15);
        sViewsWithIds.put(R.id.rvProducts, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.llNoData, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EgFragmentAllProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 19-slot array using sViewsWithIds, so each cast
        // below picks a view by slot number; for example, slot 4 is the app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EgFragmentAllProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.ixtatro.shoppercore.ui.custom.BannerSliderView) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.ixtatro.shoppercore.utils.AspectRatioImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag on the root view; setRootTag then attaches this binding to
        // root so later bind calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag and means everything is invalidated.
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
        // Returns true for any id and stores nothing, because this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there are no view values to push, so each pass only ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // 0x1L: all bindings invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
