/*
 * Provides the concrete binding for the recipe home fragment layout, which binds no expressions or
 * variables. A static table gives each id'd view a slot in an array that mapBindings fills from
 * the inflated tree. The constructor passes those slots to the abstract parent's fields, tags the
 * root with this binding and marks everything dirty. Dirty flags are kept under the lock on this:
 * invalidateAll sets them, and executeBindings only clears them because there is nothing to bind.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.recipe.view.ChefsRecyclerView;
import com.ixtatro.shoppercore.ui.recipe.view.RecipeRecyclerView;

public class EgLayoutShopperHomeRecipeFragmentBindingImpl extends EgLayoutShopperHomeRecipeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd child to its index in the bindings array. Index 0 is taken by the root,
        // which is why numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRecipeCategory, 1);
        sViewsWithIds.put(R.id.chefTitleTextView, 2);
        sViewsWithIds.put(R.id.rvChef, 3);
        sViewsWithIds.put(R.id.recipeTitleTextView, 4);
        sViewsWithIds.put(R.id.rvRecipes, 5);
    }

    public EgLayoutShopperHomeRecipeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EgLayoutShopperHomeRecipeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacks by index to match the table: 0 is the root LinearLayout, which becomes
        // recipeRoot; 1 is rvRecipeCategory; 2 is chefTitleTextView; and so on up to 5, which is
        // rvRecipes.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (ChefsRecyclerView) bindings[3]
            , (RecyclerView) bindings[1]
            , (RecipeRecyclerView) bindings[5]
            );
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be looked up from the view later.
        this.recipeRoot.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags change under the lock on this because requestRebind lets executeBindings run on a
        // later pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still outstanding.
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
        // With no expressions in the layout, executing only resets the flags, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
