/*
 * Concrete binding for fragment_saved_recipe that collects the inflated view tree into a slot
 * array and passes each slot to the abstract parent's constructor. The layout declares no
 * variables, so the dirty flag only records whether the first, empty bind is still pending.
 */
package com.velrivik.shopper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;

public class FragmentSavedRecipeBindingImpl extends FragmentSavedRecipeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array built by mapBindings, while slot 0 holds the root
    // and has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.noRecipeLayout, 1);
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.recyclerViewCategory, 4);
    sViewsWithIds.put(R.id.recipe_recycler_view, 5);
  }

  public FragmentSavedRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count is 6, which is the root plus the five ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSavedRecipeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed because nothing is observed, and slot 1 is wrapped by
    // LayoutEmptySavedRecipesBinding.bind, or becomes null if that view was not found.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (bindings[1] != null) ? LayoutEmptySavedRecipesBinding.bind((android.view.View) bindings[1]) : null
        , (com.velrivik.shopper.ui.recipe.view.RecipeRecyclerView) bindings[5]
        , (CoordinatorLayout) bindings[0]
        , (RecyclerView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    // Clears the root's tag first, and setRootTag then records this binding on the root view.
    this.recipesContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until executeBindings resets the flags.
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
    // Returns true for every id even though no value is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flags, because there is no variable to push into the views.
        mDirtyFlags = 0;
    }
    // Skip executeBindings for {@code this} as this Layout doesn't have variables
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
