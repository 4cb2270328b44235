/*
 * Concrete subclass that fills the eleven view fields from a single pass over the view tree and
 * declares no variables or observed fields. After construction it is marked dirty and a rebind is
 * requested. executeBindings has no expressions to evaluate and only clears the flag.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtatro.shoppercore.R;

public class EgLayoutEditProfileFragmentBindingImpl extends EgLayoutEditProfileFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the array indices read in the private constructor below. Sizing
    // mapBindings at 12 covers slot 0 for the root plus slots 1 through 11.
    sViewsWithIds.put(R.id.btnSave, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.etEmail, 3);
    sViewsWithIds.put(R.id.etEmailLayout, 4);
    sViewsWithIds.put(R.id.etName, 5);
    sViewsWithIds.put(R.id.etNameLayout, 6);
    sViewsWithIds.put(R.id.etPhoneLayout, 7);
    sViewsWithIds.put(R.id.etPhoneNumber, 8);
    sViewsWithIds.put(R.id.tvPersonalInformation, 9);
    sViewsWithIds.put(R.id.tvVerificationPending, 10);
    sViewsWithIds.put(R.id.tvVerifyEmail, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public EgLayoutEditProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root once and returns the views it finds, indexed by these
    // slots, so each view is found in one traversal rather than by separate lookups.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private EgLayoutEditProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The literal 0 is the local field count, which matches onFieldChange below having no observed
    // fields to react to.
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      , (ConstraintLayout) bindings[2]
      , (TextInputEditText) bindings[3]
      , (TextInputLayout) bindings[4]
      , (TextInputEditText) bindings[5]
      , (TextInputLayout) bindings[6]
      , (TextInputLayout) bindings[7]
      , (TextInputEditText) bindings[8]
      , (TextView) bindings[9]
      , (TextView) bindings[10]
      , (TextView) bindings[11]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which executeBindings also writes under the same monitor.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
