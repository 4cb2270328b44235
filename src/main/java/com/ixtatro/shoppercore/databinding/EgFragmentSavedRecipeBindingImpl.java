/*
 * Concrete binding for the saved-recipe layout: it walks the inflated tree once, collects the root
 * and five id-bearing views into a six-slot array, and passes them to the parent constructor. It
 * declares no binding variables or observed fields, so mDirtyFlags only records whether a rebind
 * was requested. invalidateAll marks it dirty and schedules a rebind, and executeBindings just
 * clears the flag.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.recipe.view.RecipeRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public class EgFragmentSavedRecipeBindingImpl extends EgFragmentSavedRecipeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, which is found by
    // tag rather than id and so is not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.noRecipeLayout, 1);
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.recyclerViewCategory, 4);
    sViewsWithIds.put(R.id.recipe_recycler_view, 5);
  }

  /**
   * -1 sets every bit, so the binding reports pending work from construction until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1L;

  public EgFragmentSavedRecipeBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root in slot 0 plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private EgFragmentSavedRecipeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 holds the included empty-state layout, which is wrapped in its own binding when the
    // view was found and passed as null otherwise.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (bindings[1] != null) ? EgLayoutEmptySavedRecipesBinding.bind((View) bindings[1]) : null
        , (RecipeRecyclerView) bindings[5]
        , (CoordinatorLayout) bindings[0]
        , (RecyclerView) bindings[4]
        , (Toolbar) bindings[3]
        );
    // Clears the tag read during mapping; setRootTag then stores this binding on root so a later
    // lookup on the same view can find it.
    this.recipesContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set, since there are no variables to track separately.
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
    // Any variable id is accepted and the value ignored, with true returned in every case.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is updated here; clearing the flag is what makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
