/*
 * Concrete binding for the user-deletion-reason layout: it maps the root and nine id-bearing views
 * into a ten-slot array and passes them to the parent constructor in its parameter order. The root
 * ConstraintLayout is also kept privately. As there are no variables or observed fields,
 * mDirtyFlags only marks a requested rebind, and executeBindings clears it without touching any
 * view.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;

public class EgFragmentUserDeletionReasonBindingImpl extends EgFragmentUserDeletionReasonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a fixed slot from 1 to 9; slot 0 is the root, found by tag, so it is absent
    // here.
    sViewsWithIds.put(R.id.flowTopWarning, 1);
    sViewsWithIds.put(R.id.ivInfo, 2);
    sViewsWithIds.put(R.id.tvTopWarning, 3);
    sViewsWithIds.put(R.id.tvDeleteUserHeading, 4);
    sViewsWithIds.put(R.id.rvReasons, 5);
    sViewsWithIds.put(R.id.clExtraFeedback, 6);
    sViewsWithIds.put(R.id.etFeedback, 7);
    sViewsWithIds.put(R.id.editTextSeparator, 8);
    sViewsWithIds.put(R.id.tvConfirmDeletion, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * -1 marks every bit dirty from construction until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public EgFragmentUserDeletionReasonBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size: the root in slot 0 plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private EgFragmentUserDeletionReasonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; for example clExtraFeedback
    // comes from slot 6 and tvTopWarning from slot 3.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (View) bindings[8]
        , (EditText) bindings[7]
        , (Flow) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[5]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag used to find the root during mapping before setRootTag stores this binding on
    // it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever used.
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
    // Any id is accepted and the value dropped, with true always returned.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the only effect; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
