/*
 * Concrete binding for the chef recipe layout: it maps the inflated tree into a 12-slot array,
 * passes the views to the parent, and keeps chefView in step with the Chef variable. setChef and
 * invalidateAll set bits in mDirtyFlags under the instance lock and schedule a rebind.
 * executeBindings later takes and clears those bits in one locked step and, if a relevant bit is
 * set, hands chefView and the current chef to ChefBindingAdapter. setVariable routes the generic
 * BR.chef id to setChef.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.recipe.Chef;
import com.ixtatro.shoppercore.ui.recipe.view.ChefBindingAdapter;

public class EgFragmentChefRecipeBindingImpl extends EgFragmentChefRecipeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids here take slots 2 to 11. Slots 0 (the root CoordinatorLayout) and 1 (chefView) are
     * filled through the tags the layout gives those views, not through this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbarCollapsingLayout, 3);
        sViewsWithIds.put(R.id.chef_story_container, 4);
        sViewsWithIds.put(R.id.chef_story_title, 5);
        sViewsWithIds.put(R.id.storyly_view, 6);
        sViewsWithIds.put(R.id.tvNoRecipeFound, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.etSearchRecipe, 9);
        sViewsWithIds.put(R.id.recyclerViewCategory, 10);
        sViewsWithIds.put(R.id.recipe_fragment_container, 11);
    }

    public EgFragmentChefRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EgFragmentChefRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ixtatro.shoppercore.ui.recipe.view.ChefView) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.appsamurai.storyly.StorylyView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Drops the binding tags from chefView and the root now that both sit in their slots.
        this.chefView.setTag(null);
        this.recipesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the all-invalidated flag; the 0x3 mask in executeBindings still
                // matches it, so the chef is reapplied.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.chef, so a caller can tell the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.chef == variableId) {
            setChef((com.ixtatro.shoppercore.model.recipe.Chef) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChef(@Nullable com.ixtatro.shoppercore.model.recipe.Chef Chef) {
        // The field is written before the flag, so a pass triggered by this flag reads the new
        // chef.
        this.mChef = Chef;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the chef property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.chef);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in the same lock means a setChef that arrives mid-pass sets a
            // fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Chef chef = mChef;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the adapter
        // runs and receives null if no chef was set. After setChef alone the flags are 0x1, which
        // also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                ChefBindingAdapter.setChef(this.chefView, chef);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chef
        flag 1 (0x2L): all bindings invalidated
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
