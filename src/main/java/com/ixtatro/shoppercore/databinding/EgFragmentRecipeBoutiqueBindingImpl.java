/*
 * Concrete binding for eg_fragment_recipe_boutique. In one pass, the runtime collects the root
 * into slot 0 and the eleven views that have ids into slots 1 to 11. The constructor hands each
 * slot to the parent in its parameter order. Rebinding state is one dirty flag that invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears, with no view changes.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgFragmentRecipeBoutiqueBindingImpl extends EgFragmentRecipeBoutiqueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an id to its slot index. A snake-case id can feed a field with another name:
     * R.id.app_bar_layout goes to slot 5, which fills appBarLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearchAndCategories, 1);
        sViewsWithIds.put(R.id.etSearchRecipe, 2);
        sViewsWithIds.put(R.id.recyclerViewCategory, 3);
        sViewsWithIds.put(R.id.recipesContainer, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbarCollapsingLayout, 6);
        sViewsWithIds.put(R.id.chefTitleTextView, 7);
        sViewsWithIds.put(R.id.chef_recycler_view, 8);
        sViewsWithIds.put(R.id.recipeTitleTextView, 9);
        sViewsWithIds.put(R.id.tvNoRecipeFound, 10);
        sViewsWithIds.put(R.id.recipe_fragment_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EgFragmentRecipeBoutiqueBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 12, is the root plus eleven ids; it must exceed the largest index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot of its id, for example chefRecyclerView from slot 8, where
     * R.id.chef_recycler_view was put. The 0 means no observable fields are tracked.
     */
    private EgFragmentRecipeBoutiqueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.ixtatro.shoppercore.ui.recipe.view.ChefsRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the layout root; it must be a ConstraintLayout or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the runtime can later find it for that view.
        setRootTag(root);
        // Field initializers ran right after super, so this sets the flag to 1 without being
        // overwritten, then schedules the first rebind.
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
        // Nothing observable is registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
