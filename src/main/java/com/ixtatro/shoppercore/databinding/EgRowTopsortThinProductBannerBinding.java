/*
 * Declares the data-binding form of the eg_row_topsort_thin_product_banner row, exposing its card
 * and image as fields set once in the constructor. The non-deprecated inflate and bind overloads
 * call DataBindingUtil.getDefaultComponent. They then forward to the deprecated overloads with a
 * null component, and those pass the layout id to ViewDataBinding, which returns the binding
 * object for that layout.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public abstract class EgRowTopsortThinProductBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView flThinProductBannerView;

  @NonNull
  public final ImageView ivCardBanner;

  public EgRowTopsortThinProductBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView flThinProductBannerView, ImageView ivCardBanner) {
    // The superclass receives the component, the root and the count of observed local fields
    // before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flThinProductBannerView = flThinProductBannerView;
    this.ivCardBanner = ivCardBanner;
  }

  @NonNull
  public static EgRowTopsortThinProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgRowTopsortThinProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and never attaches, matching the inflateInternal call below with a
    // null root and false.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgRowTopsortThinProductBannerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static EgRowTopsortThinProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.eg_row_topsort_thin_product_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EgRowTopsortThinProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.eg_row_topsort_thin_product_banner, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EgRowTopsortThinProductBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning a binding of this type for this layout id.
    return (EgRowTopsortThinProductBannerBinding)bind(component, view, R.layout.eg_row_topsort_thin_product_banner);
  }
}
