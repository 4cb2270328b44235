/*
 * Binds the search-stores screen layout. The public constructor has mapBindings collect the views
 * into a 15-slot array, and the private one casts each slot into the fields of
 * EgLayoutSearchStoresFragmentBinding. It then marks everything dirty and asks for a rebind. The
 * binding declares no variables and observes no fields, so executeBindings only clears
 * mDirtyFlags, and the dirty-flag methods just track whether a requested rebind is still pending.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgLayoutSearchStoresFragmentBindingImpl extends EgLayoutSearchStoresFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no id entry
        // here; the constructor stores them as boundView0 and boundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutNoResult, 2);
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.editSearch, 4);
        sViewsWithIds.put(R.id.ivCrossOnSearchField, 5);
        sViewsWithIds.put(R.id.coordinatorLayout, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.dots_indicator, 10);
        sViewsWithIds.put(R.id.tvStoresLabel, 11);
        sViewsWithIds.put(R.id.tvStoreProductsLabel, 12);
        sViewsWithIds.put(R.id.storeSearches, 13);
        sViewsWithIds.put(R.id.recipeFragmentContainer, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    public EgLayoutSearchStoresFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one slot for each index 0 through 14 read below. sIncludes is
        // null, so no included layout is declared through it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EgLayoutSearchStoresFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Slot 2 is wrapped with
        // EgLayoutNoSearchResultBinding.bind when it is present and passed as null when it is not.
        // Every other slot is cast to its view type, so a layout whose views have other types
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (bindings[2] != null) ? com.ixtatro.shoppercore.databinding.EgLayoutNoSearchResultBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on this layout once it has been taken from the array and stored.
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so a first bind pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any bits already set with 0x1, the only flag this binding uses; every read and
        // write of mDirtyFlags holds the instance lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, because this binding holds no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a bind pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
