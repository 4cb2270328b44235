/*
 * Exposes typed references to the eight views of the eg_cart_out_of_stock_fragment layout, plus
 * static factories that inflate that layout or bind a view already inflated from it. The three
 * non-deprecated factories call DataBindingUtil.getDefaultComponent() and then delegate to a
 * deprecated overload with a null component. Those overloads pass
 * R.layout.eg_cart_out_of_stock_fragment to ViewDataBinding.inflateInternal or bind and cast the
 * result to this type. The constructor only stores the views it receives;
 * EgCartOutOfStockFragmentBindingImpl finds them in the hierarchy and calls it.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.cart_views.CartHeaderView;

public abstract class EgCartOutOfStockFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardBottomButton;

  @NonNull
  public final CartHeaderView cartHeader;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ConstraintLayout noteOutOfStock;

  @NonNull
  public final RecyclerView rvAlternatives;

  @NonNull
  public final TextView tvConfirmReplacement;

  @NonNull
  public final TextView tvNoteOutOfStock;

  @NonNull
  public final TextView tvRemoveAll;

  /**
   * Each view argument is stored as given and must already belong to _root; _bindingComponent and
   * _localFieldCount are passed straight through to ViewDataBinding.
   */
  public EgCartOutOfStockFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardBottomButton, CartHeaderView cartHeader, ImageView ivInfo,
      ConstraintLayout noteOutOfStock, RecyclerView rvAlternatives, TextView tvConfirmReplacement,
      TextView tvNoteOutOfStock, TextView tvRemoveAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBottomButton = cardBottomButton;
    this.cartHeader = cartHeader;
    this.ivInfo = ivInfo;
    this.noteOutOfStock = noteOutOfStock;
    this.rvAlternatives = rvAlternatives;
    this.tvConfirmReplacement = tvConfirmReplacement;
    this.tvNoteOutOfStock = tvNoteOutOfStock;
    this.tvRemoveAll = tvRemoveAll;
  }

  @NonNull
  public static EgCartOutOfStockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With a null ViewGroup, the two-argument overload inflates the root without a parent and
    // without attaching it.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgCartOutOfStockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot keep LayoutInflater meaning: when attachToRoot is true, the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgCartOutOfStockFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must be the root of an already inflated eg_cart_out_of_stock_fragment layout,
    // because the deprecated overload binds it against that layout id.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static EgCartOutOfStockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the cast relies on this layout
    // id producing an instance of this type.
    return ((EgCartOutOfStockFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_cart_out_of_stock_fragment, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static EgCartOutOfStockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot false.
    return ((EgCartOutOfStockFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_cart_out_of_stock_fragment, null, false, component));
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static EgCartOutOfStockFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component first and the layout id last, the reverse of this
    // method's order, and builds the binding for an existing view.
    return (EgCartOutOfStockFragmentBinding)bind(component, view, R.layout.eg_cart_out_of_stock_fragment);
  }
}
