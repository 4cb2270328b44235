/*
 * Binds the horizontal category view by mapping only: it looks up the root and five id views and
 * has no expressions to evaluate. The single dirty bit 0x1, set by invalidateAll, only marks a
 * rebind as pending, and executeBindings just clears it.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;

public class EgProductHorizontalCategoryViewBindingImpl extends EgProductHorizontalCategoryViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here must match the casts in the constructor; slot 0 is the root, found by its
    // binding tag rather than an id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCategoryName, 1);
    sViewsWithIds.put(R.id.rvProductSubCategories, 2);
    sViewsWithIds.put(R.id.llNoData, 3);
    sViewsWithIds.put(R.id.rvProducts, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public EgProductHorizontalCategoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private EgProductHorizontalCategoryViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[3]
      , (ProgressBar) bindings[5]
      , (RecyclerView) bindings[2]
      , (RecyclerView) bindings[4]
      , (TextView) bindings[1]
      );
    // The cast assumes the layout's root is a RelativeLayout.
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the binding tag the root was found by.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is this binding's only flag bit; any non-zero value means a rebind is pending.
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
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to bind, the pass only clears the flag, which makes hasPendingBindings
    // return false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
