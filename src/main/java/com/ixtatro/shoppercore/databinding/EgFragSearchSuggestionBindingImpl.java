/*
 * Supplies the concrete binding for the search suggestion layout. mapBindings fills a 14-slot
 * array using the id table below, and the constructor passes those slots, cast to their view
 * types, to the parent in its parameter order. Only the root's tag is cleared afterwards. A single
 * dirty flag, read and written under a lock on this, tracks pending rebinds; invalidateAll sets it
 * and executeBindings clears it without touching any view.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.search.customcomponents.RecommendedCampaignView;
import com.ixtatro.shoppercore.ui.search.customcomponents.SearchHistoryView;
import com.ixtatro.shoppercore.ui.search.customcomponents.TrendingAroundView;
import com.ixtatro.shoppercore.ui.search.customcomponents.TrendingProductsView;

public class EgFragSearchSuggestionBindingImpl extends EgFragSearchSuggestionBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so every slot holds a plain view.
        sIncludes = null;

        // Slots 1 through 13 come from view ids; slot 0, the root, has no id entry and is located
        // through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 1);
        sViewsWithIds.put(R.id.ivSearchField, 2);
        sViewsWithIds.put(R.id.editSearch, 3);
        sViewsWithIds.put(R.id.ivCrossOnSearchField, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.rvTrendingSearch, 6);
        sViewsWithIds.put(R.id.llNoData, 7);
        sViewsWithIds.put(R.id.tvNoDataTitle, 8);
        sViewsWithIds.put(R.id.errorText, 9);
        sViewsWithIds.put(R.id.llSearchView, 10);
        sViewsWithIds.put(R.id.llTrendingAround, 11);
        sViewsWithIds.put(R.id.llRecommended, 12);
        sViewsWithIds.put(R.id.llTrendingProducts, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public EgFragSearchSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, one past the highest slot, 13 (llTrendingProducts).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EgFragSearchSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order: editSearch comes first
        // from slot 3, and errorText second from slot 9. The leading 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayoutCompat) bindings[7]
            , (RecommendedCampaignView) bindings[12]
            , (SearchHistoryView) bindings[10]
            , (TrendingAroundView) bindings[11]
            , (TrendingProductsView) bindings[13]
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[8]
            );
        // Slot 0 is the root, a ConstraintLayout; clearing its tag removes the value that was used
        // to find it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs before the first
        // draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone signals a pending rebind; the field's all-ones initial value is
                // replaced here during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending; the read is locked so it pairs with the
            // writes in invalidateAll and executeBindings.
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
        // With no observable fields registered, there is never a change to process, so the call
        // always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind step, and afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
