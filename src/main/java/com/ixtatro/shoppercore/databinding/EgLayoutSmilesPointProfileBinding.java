/*
 * Typed binding for the profile points layout, holding three views supplied by the subclass
 * constructor, a bindable SmilesViewModel slot with an abstract setter, and static factories.
 * Overloads without a component pass null on to the deprecated ones. Those give the
 * eg_layout_smiles_point_profile layout id to ViewDataBinding's inflateInternal or bind, which
 * produce the concrete subclass.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.smiles.SmilesViewModel;

public abstract class EgLayoutSmilesPointProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ConstraintLayout smilesParent;

  /**
   * Written only through the subclass's setSmilesVM; read by getSmilesVM and by the subclass for
   * binding and clicks.
   */
  @Bindable
  protected SmilesViewModel mSmilesVM;

  public EgLayoutSmilesPointProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, ImageView ivNext, ConstraintLayout smilesParent) {
    // The subclass passes 4 as the observed-field count: three LiveData slots plus the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivNext = ivNext;
    this.smilesParent = smilesParent;
  }

  /**
   * The subclass implementation also observes the model, marks it dirty and schedules a rebind.
   */
  public abstract void setSmilesVM(@Nullable SmilesViewModel smilesVM);

  @Nullable
  public SmilesViewModel getSmilesVM() {
    return mSmilesVM;
  }

  @NonNull
  public static EgLayoutSmilesPointProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutSmilesPointProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<EgLayoutSmilesPointProfileBinding>inflateInternal(inflater, com.ixtatro.shoppercore.R.layout.eg_layout_smiles_point_profile, root, attachToRoot, component);
  }

  @NonNull
  public static EgLayoutSmilesPointProfileBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutSmilesPointProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root must be added to a hierarchy by the caller.
    return ViewDataBinding.<EgLayoutSmilesPointProfileBinding>inflateInternal(inflater, com.ixtatro.shoppercore.R.layout.eg_layout_smiles_point_profile, null, false, component);
  }

  public static EgLayoutSmilesPointProfileBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutSmilesPointProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to this binding type to hold.
    return (EgLayoutSmilesPointProfileBinding)bind(component, view, com.ixtatro.shoppercore.R.layout.eg_layout_smiles_point_profile);
  }
}
