/*
 * Typed binding for the home points layout, holding four views that the subclass constructor
 * supplies, a bindable SmilesViewModel slot whose setter the subclass implements, and static
 * factories. The inflate and bind overloads without a component pass null to the deprecated
 * overloads. Those hand the eg_layout_smiles_point_home layout id to ViewDataBinding's
 * inflateInternal or bind, which build the concrete subclass.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.smiles.SmilesViewModel;

public abstract class EgLayoutSmilesPointHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ConstraintLayout smilesViewParent;

  @NonNull
  public final TextView tvSmilesTitle;

  /**
   * Written only through the subclass's setSmilesVM; read by getSmilesVM and by the subclass when
   * binding values and handling clicks.
   */
  @Bindable
  protected SmilesViewModel mSmilesVM;

  public EgLayoutSmilesPointHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivNext, ConstraintLayout smilesViewParent, TextView tvSmilesTitle) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 4, one
    // per observed LiveData plus the model itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivNext = ivNext;
    this.smilesViewParent = smilesViewParent;
    this.tvSmilesTitle = tvSmilesTitle;
  }

  /**
   * The subclass implementation also starts observing the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setSmilesVM(@Nullable SmilesViewModel smilesVM);

  @Nullable
  public SmilesViewModel getSmilesVM() {
    return mSmilesVM;
  }

  @NonNull
  public static EgLayoutSmilesPointHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; null goes on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutSmilesPointHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as with LayoutInflater: when true the layout is added to root,
    // otherwise root only supplies layout params.
    return ViewDataBinding.<EgLayoutSmilesPointHomeBinding>inflateInternal(inflater, com.ixtatro.shoppercore.R.layout.eg_layout_smiles_point_home, root, attachToRoot, component);
  }

  @NonNull
  public static EgLayoutSmilesPointHomeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutSmilesPointHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<EgLayoutSmilesPointHomeBinding>inflateInternal(inflater, com.ixtatro.shoppercore.R.layout.eg_layout_smiles_point_home, null, false, component);
  }

  public static EgLayoutSmilesPointHomeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutSmilesPointHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to this binding type to hold.
    return (EgLayoutSmilesPointHomeBinding)bind(component, view, com.ixtatro.shoppercore.R.layout.eg_layout_smiles_point_home);
  }
}
