/*
 * Binds the search screen layout to typed view fields. A static table maps view ids to slots in a
 * 39-entry array, and the public constructor has mapBindings fill that array from the root view.
 * The private constructor then casts each slot to the field the parent binding expects, and wraps
 * the sub-layouts at slots 3, 4 and 5 with their own binding classes when those views exist. One
 * long, mDirtyFlags, read and written while synchronized on this, records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it. No variables or observable fields
 * take part.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.google.android.material.appbar.AppBarLayout;

public class EgFragSearchBindingImpl extends EgFragSearchBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table is passed to mapBindings; the sub-layouts in slots 3, 4 and 5 are
        // wrapped with explicit bind calls in the constructor instead.
        sIncludes = null;

        // Each entry pairs a view id with its slot in the bindings array. Slots 0, 1, 2 and 4 have
        // no id entry here, so mapBindings has to find those views through their tags rather than
        // their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicators, 3);
        sViewsWithIds.put(R.id.llNoData, 5);
        sViewsWithIds.put(R.id.clSubParentLayout, 6);
        sViewsWithIds.put(R.id.searchLayout, 7);
        sViewsWithIds.put(R.id.editSearch, 8);
        sViewsWithIds.put(R.id.icSearchIconSearchField, 9);
        sViewsWithIds.put(R.id.ivCrossOnSearchField, 10);
        sViewsWithIds.put(R.id.tvShoppingListTitle, 11);
        sViewsWithIds.put(R.id.clParentView, 12);
        sViewsWithIds.put(R.id.llSearchView, 13);
        sViewsWithIds.put(R.id.rvSubCategories, 14);
        sViewsWithIds.put(R.id.sortView, 15);
        sViewsWithIds.put(R.id.tvResults, 16);
        sViewsWithIds.put(R.id.horizontalView, 17);
        sViewsWithIds.put(R.id.btnSort, 18);
        sViewsWithIds.put(R.id.sortIcon, 19);
        sViewsWithIds.put(R.id.sortTitle, 20);
        sViewsWithIds.put(R.id.btnDeals, 21);
        sViewsWithIds.put(R.id.dealsIcon, 22);
        sViewsWithIds.put(R.id.dealTitle, 23);
        sViewsWithIds.put(R.id.btnFilter, 24);
        sViewsWithIds.put(R.id.filterIcon, 25);
        sViewsWithIds.put(R.id.filterCount, 26);
        sViewsWithIds.put(R.id.llFilters, 27);
        sViewsWithIds.put(R.id.rvFilters, 28);
        sViewsWithIds.put(R.id.layoutProductsAndBanners, 29);
        sViewsWithIds.put(R.id.appBarLayout, 30);
        sViewsWithIds.put(R.id.searchBanners, 31);
        sViewsWithIds.put(R.id.rvProducts, 32);
        sViewsWithIds.put(R.id.rvTrendingSearch, 33);
        sViewsWithIds.put(R.id.buttonCard, 34);
        sViewsWithIds.put(R.id.llGoToStoreMainPage, 35);
        sViewsWithIds.put(R.id.btnGoToStoreMainPage, 36);
        sViewsWithIds.put(R.id.llSearchOtherStores, 37);
        sViewsWithIds.put(R.id.btnSearchOtherStores, 38);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds the binding for the view in slot 4, or null when that slot is empty, so any use must
     * check for null first.
     */
    @Nullable
    private final com.ixtatro.shoppercore.databinding.EgCustomSearchEtNewDesignBinding mboundView1;

    public EgFragSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array length and must stay above the highest slot index used, which is 38 for
        // btnSearchOtherStores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private EgFragSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. The remaining arguments follow the parent constructor's parameter order, not
        // slot order: the first is slot 30 (appBarLayout) and the second is slot 21 (btnDeals).
        // Changing one order without the other casts the wrong view and fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[30]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[36]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[34]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[23]
            , (ImageView) bindings[22]
            , (EditText) bindings[8]
            , (TextView) bindings[26]
            , (ImageView) bindings[25]
            , (HorizontalScrollView) bindings[17]
            , (ImageView) bindings[9]
            , bindings[3] != null ? com.ixtatro.shoppercore.databinding.EgLayoutShoppingListIndicatorsBinding.bind((android.view.View) bindings[3]) : null
            , (ImageView) bindings[10]
            , (CoordinatorLayout) bindings[29]
            , (LinearLayoutCompat) bindings[27]
            , (LinearLayout) bindings[35]
            , bindings[5] != null ? com.ixtatro.shoppercore.databinding.EgSearchNoDataFoundBinding.bind((android.view.View) bindings[5]) : null
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[37]
            , (LinearLayoutCompat) bindings[13]
            , (RecyclerView) bindings[28]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[33]
            , (BannerSliderView) bindings[31]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[19]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            );
        // Clears the tags on the views that were located by tag (slots 2, 0 and 1), so the
        // layout's tag values do not remain on these views.
        this.llNotFound.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[4] != null ? com.ixtatro.shoppercore.databinding.EgCustomSearchEtNewDesignBinding.bind((android.view.View) bindings[4]) : null;
        this.searchLayoutParent.setTag(null);
        // Links this binding to the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here; any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flag under the same lock as invalidateAll and executeBindings means a
            // value written by another thread is seen consistently.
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
        // With zero observable local fields registered, no change can arrive, so every call
        // reports that nothing was handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect; no view is touched, and hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
