/*
 * Concrete binding for the store layout: it maps the inflated tree into a seven-slot array, wraps
 * the two included layouts in their own bindings, and keeps two ConstraintLayouts without ids in
 * private fields. With no variables or observed fields, mDirtyFlags only tracks whether a rebind
 * was requested, and executeBindings just clears it.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgFragmentStoreLayoutBindingImpl extends EgFragmentStoreLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are left out: slot 0 is the root and slot 1 a ConstraintLayout with no id,
    // both located by tag during mapping.
    sViewsWithIds.put(R.id.loadingView, 2);
    sViewsWithIds.put(R.id.errorLayout, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.llOrderCard, 5);
    sViewsWithIds.put(R.id.llStore, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Kept privately because the view has no id and so gets no public field in the parent.
   */
  @NonNull
  private final ConstraintLayout mboundView1;
  /**
   * All bits set, so the binding counts as dirty until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public EgFragmentStoreLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: root, the untagged ConstraintLayout in slot 1, and the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private EgFragmentStoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 3 and 2 are the included error and loading layouts, each wrapped only when the view
    // exists and passed as null otherwise.
    super(bindingComponent, root, 0
        , (bindings[3] != null) ? EgLayoutSomethingWentWrongBinding.bind((View) bindings[3]) : null
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (bindings[2] != null) ? EgFragmentRetailerLoaderBinding.bind((View) bindings[2]) : null
        , (NestedScrollView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the tag that mapping used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    // Same tag clearing for the inner ConstraintLayout in slot 1.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, as nothing finer-grained is tracked.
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
    // Ignores the variable and reports true for any id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views; resetting the flag is the only effect.
      mDirtyFlags = 0;
    }
  }
}
