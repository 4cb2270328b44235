/*
 * Declares the data-binding holder for the out-of-stock layout, with fourteen public view fields
 * set once by the constructor. The class is abstract, and the library supplies the concrete
 * instance. Its static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads that take no component argument pass
 * null for it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class EgFragmentOutOfStockBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddItems;

  @NonNull
  public final ConstraintLayout cardBottomButton;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RoundedImageView ivRetailer;

  @NonNull
  public final ConstraintLayout layoutAddItem;

  @NonNull
  public final ConstraintLayout noteOutOfStock;

  @NonNull
  public final RecyclerView rvOutOfStockItems;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvAddedItems;

  @NonNull
  public final TextView tvConfirmReplacement;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvNoteOutOfStock;

  @NonNull
  public final TextView tvRemoveAll;

  @NonNull
  public final TextView tvRetailer;

  /**
   * Subclasses pass in the views already found in the layout. _localFieldCount goes to
   * ViewDataBinding and sets how many observable local fields it tracks for this binding.
   */
  public EgFragmentOutOfStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddItems, ConstraintLayout cardBottomButton, ImageView ivInfo,
      RoundedImageView ivRetailer, ConstraintLayout layoutAddItem, ConstraintLayout noteOutOfStock,
      RecyclerView rvOutOfStockItems, RecyclerView rvProducts, TextView tvAddedItems,
      TextView tvConfirmReplacement, TextView tvForget, TextView tvNoteOutOfStock,
      TextView tvRemoveAll, TextView tvRetailer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddItems = btnAddItems;
    this.cardBottomButton = cardBottomButton;
    this.ivInfo = ivInfo;
    this.ivRetailer = ivRetailer;
    this.layoutAddItem = layoutAddItem;
    this.noteOutOfStock = noteOutOfStock;
    this.rvOutOfStockItems = rvOutOfStockItems;
    this.rvProducts = rvProducts;
    this.tvAddedItems = tvAddedItems;
    this.tvConfirmReplacement = tvConfirmReplacement;
    this.tvForget = tvForget;
    this.tvNoteOutOfStock = tvNoteOutOfStock;
    this.tvRemoveAll = tvRemoveAll;
    this.tvRetailer = tvRetailer;
  }

  @NonNull
  public static EgFragmentOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned value is not used; this overload passes null as the component through the
    // two-argument inflate.
    DataBindingUtil.getDefaultComponent();
    // With a null second argument this resolves to the inflate(LayoutInflater, Object) overload,
    // so it inflates with no parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgFragmentOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgFragmentOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding that the
    // library maps to this layout id, cast to this type.
    return ViewDataBinding.<EgFragmentOutOfStockBinding>inflateInternal(inflater, R.layout.eg_fragment_out_of_stock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgFragmentOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgFragmentOutOfStockBinding>inflateInternal(inflater, R.layout.eg_fragment_out_of_stock, null, false, component);
  }

  @NonNull
  public static EgFragmentOutOfStockBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgFragmentOutOfStockBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for the given view and this layout id. The cast
    // assumes that result is this class or a subclass.
    return (EgFragmentOutOfStockBinding)bind(component, view, R.layout.eg_fragment_out_of_stock);
  }

}
