/*
 * Declares the abstract data-binding holder for the eg_layout_smiles_point_checkout layout. It
 * holds two ConstraintLayout groups, a logo image, a Switch and six text views, and declares no
 * binding variables. Static inflate and bind methods without a component delegate to the overloads
 * that take one. Those overloads give the layout id to ViewDataBinding, which creates the concrete
 * subclass for that layout and supplies the resolved views to the constructor.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public abstract class EgLayoutSmilesPointCheckoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clAvailable;

  @NonNull
  public final ConstraintLayout clUserSmiles;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Switch toggleSmiles;

  @NonNull
  public final TextView tvSmilesError;

  @NonNull
  public final TextView tvSmilesPointAmount;

  @NonNull
  public final TextView tvSmilesPoints;

  @NonNull
  public final TextView tvSmilesSubTitle;

  @NonNull
  public final TextView tvSmilesTitle;

  @NonNull
  public final TextView tvUseSmiles;

  /**
   * Only stores views that a concrete subclass has already located; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  public EgLayoutSmilesPointCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAvailable, ConstraintLayout clUserSmiles,
      ImageView ivLogo, Switch toggleSmiles, TextView tvSmilesError, TextView tvSmilesPointAmount,
      TextView tvSmilesPoints, TextView tvSmilesSubTitle, TextView tvSmilesTitle,
      TextView tvUseSmiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvailable = clAvailable;
    this.clUserSmiles = clUserSmiles;
    this.ivLogo = ivLogo;
    this.toggleSmiles = toggleSmiles;
    this.tvSmilesError = tvSmilesError;
    this.tvSmilesPointAmount = tvSmilesPointAmount;
    this.tvSmilesPoints = tvSmilesPoints;
    this.tvSmilesSubTitle = tvSmilesSubTitle;
    this.tvSmilesTitle = tvSmilesTitle;
    this.tvUseSmiles = tvUseSmiles;
  }

  @NonNull
  public static EgLayoutSmilesPointCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgLayoutSmilesPointCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutSmilesPointCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when attachToRoot is true and root is non-null, the inflated view is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_smiles_point_checkout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutSmilesPointCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null root and false mean no parent supplies layout params.
    return ViewDataBinding.<EgLayoutSmilesPointCheckoutBinding>inflateInternal(inflater, R.layout.eg_layout_smiles_point_checkout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of creating a new tree.
   */
  public static EgLayoutSmilesPointCheckoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutSmilesPointCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from eg_layout_smiles_point_checkout, because the
    // base bind selects the binding class by that layout id.
    return (EgLayoutSmilesPointCheckoutBinding)bind(component, view, R.layout.eg_layout_smiles_point_checkout);
  }
}
