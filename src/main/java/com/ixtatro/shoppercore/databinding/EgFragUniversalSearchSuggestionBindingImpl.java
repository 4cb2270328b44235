/*
 * Binds the universal search suggestion layout to typed view fields. A static table maps each view
 * id to a slot in an array, the public constructor fills that array from the inflated root, and
 * the private constructor casts each slot to its widget type and passes it to the parent binding.
 * No variables or observable fields are bound, so the rebind cycle tracks a single dirty flag.
 * Construction and invalidateAll set that flag and request a rebind, executeBindings clears it,
 * and after that hasPendingBindings reports false.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgFragUniversalSearchSuggestionBindingImpl extends EgFragUniversalSearchSuggestionBinding  {

    /**
     * A null value tells mapBindings there are no included layouts to resolve, so only views
     * listed in sViewsWithIds get a slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are the slot each view lands in within the bindings array.
        // Slot 0 is kept for the root ConstraintLayout, so these entries fill slots 1 through 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.ivSearchField, 3);
        sViewsWithIds.put(R.id.editSearch, 4);
        sViewsWithIds.put(R.id.ivCrossOnSearchField, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.llStore, 7);
        sViewsWithIds.put(R.id.storeResultTitle, 8);
        sViewsWithIds.put(R.id.storesRecycler, 9);
        sViewsWithIds.put(R.id.rvTrendingSearch, 10);
        sViewsWithIds.put(R.id.llNoData, 11);
        sViewsWithIds.put(R.id.tvNoDataTitle, 12);
        sViewsWithIds.put(R.id.errorText, 13);
        sViewsWithIds.put(R.id.topCampaignComponent, 14);
        sViewsWithIds.put(R.id.llSearchView, 15);
        sViewsWithIds.put(R.id.llPopularView, 16);
        sViewsWithIds.put(R.id.essentialView, 17);
        sViewsWithIds.put(R.id.featuresStoreView, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EgFragUniversalSearchSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 sizes the array as one root slot plus the 18 id slots in the table. mapBindings
        // walks the view tree under root and stores each view it finds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EgFragUniversalSearchSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // reads the slot whose id matches that parameter. For example, the first view parameter
        // takes slot 2 (btnBack). The 0 means no observable fields are tracked, and a view whose
        // real type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.ixtatro.shoppercore.ui.universalsearch.customComponents.EssentialsStoreView) bindings[17]
            , (com.ixtatro.shoppercore.ui.universalsearch.customComponents.FeatureStoresView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.ixtatro.shoppercore.ui.search.customcomponents.PopularSearchView) bindings[16]
            , (com.ixtatro.shoppercore.ui.search.customcomponents.SearchHistoryView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.ixtatro.shoppercore.ui.universalsearch.customComponents.UniversalSearchTopCampaignView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag, and setRootTag then attaches this binding to root so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a first rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's monitor, the same lock that hasPendingBindings
        // and executeBindings use to read and clear it.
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
        // Reports true for any variable id without storing anything, because this binding holds no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered for observation, so there is never
        // a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only resets the flag to 0, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
