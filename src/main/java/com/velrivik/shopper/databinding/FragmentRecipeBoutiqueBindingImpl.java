/*
 * Concrete binding for the recipe boutique layout that carries no variables and no observed
 * fields, so its binding pass only clears state. The constructor maps the root's views into an
 * eleven-slot array through mapBindings, using sViewsWithIds to give each id its slot, and passes
 * the slots up to FragmentRecipeBoutiqueBinding. It then tags the root and calls invalidateAll,
 * which marks the binding dirty and requests a rebind. executeBindings resets mDirtyFlags to zero,
 * after which hasPendingBindings reports false until invalidateAll runs again.
 */
package com.velrivik.shopper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.recipe.view.ChefsRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentRecipeBoutiqueBindingImpl extends FragmentRecipeBoutiqueBinding {

  /**
   * Null: mapBindings receives no table of included layouts for this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 has no entry here, yet the
    // constructor reads the CoordinatorLayout from bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbarCollapsingLayout, 2);
    sViewsWithIds.put(R.id.chefTitleTextView, 3);
    sViewsWithIds.put(R.id.chef_recycler_view, 4);
    sViewsWithIds.put(R.id.recipeTitleTextView, 5);
    sViewsWithIds.put(R.id.tvNoRecipeFound, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.etSearchRecipe, 8);
    sViewsWithIds.put(R.id.recyclerViewCategory, 9);
    sViewsWithIds.put(R.id.recipe_fragment_container, 10);
  }

  /**
   * Starts at -1, with every bit set, so a binding is pending from construction. invalidateAll
   * narrows it to 0x1 and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentRecipeBoutiqueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array size: slots 0 through 10, which is the highest index in sViewsWithIds plus
    // one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentRecipeBoutiqueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is tracked, which is why onFieldChange always
    // returns false. Each cast index must match sViewsWithIds; for example, chef_recycler_view is
    // at 4 and is read from bindings[4].
    super(bindingComponent, root, 0
      , (AppBarLayout) bindings[1]
      , (ChefsRecyclerView) bindings[4]
      , (TextView) bindings[3]
      , (EditText) bindings[8]
      , (FragmentContainerView) bindings[10]
      , (TextView) bindings[5]
      , (CoordinatorLayout) bindings[0]
      , (RecyclerView) bindings[9]
      , (Toolbar) bindings[7]
      , (LinearLayout) bindings[2]
      , (TextView) bindings[6]
      );
    this.recipesContainer.setTag(null);
    // Stores this binding on the root view so it can later be fetched from that view.
    setRootTag(root);
    // Comes last, once every field is set, because requestRebind schedules a binding pass that may
    // read them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written under this object's lock here, in hasPendingBindings and in
    // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variableId and stores nothing, because variable is never read.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so a pending rebind ends once the flags are cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
