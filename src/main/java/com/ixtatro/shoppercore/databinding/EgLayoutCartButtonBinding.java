/*
 * Holds typed references to the cart button layout's views: the place-order button, a cart
 * indicator, the item and price texts, the place-order label and a ticker for the saved amount.
 * inflate creates the layout and then calls bind. bind walks the layout, looks up each required
 * child by id, and fails fast with the resource name of the first child that is absent. The root
 * view also serves as parentLayout, so that field and getRoot return the same ConstraintLayout.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.cart_views.CartIndicatorView;
import com.robinhood.ticker.TickerView;

public final class EgLayoutCartButtonBinding implements ViewBinding {
  /**
   * The same object as parentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPlaceOrder;

  @NonNull
  public final CartIndicatorView indicatorView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView tvItemsCartButton;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPriceCartButton;

  @NonNull
  public final TickerView tvSavedAmount;

  private EgLayoutCartButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPlaceOrder, @NonNull CartIndicatorView indicatorView,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView tvItemsCartButton,
      @NonNull TextView tvPlaceOrder, @NonNull TextView tvPriceCartButton,
      @NonNull TickerView tvSavedAmount) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.indicatorView = indicatorView;
    this.parentLayout = parentLayout;
    this.tvItemsCartButton = tvItemsCartButton;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPriceCartButton = tvPriceCartButton;
    this.tvSavedAmount = tvSavedAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a parent are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutCartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the new root, not the parent, is returned and passed to
    // bind; attaching is done by hand below.
    View root = inflater.inflate(R.layout.eg_layout_cart_button, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutCartButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it names the missing view. For example,
    // if tvPlaceOrder is absent, id is R.id.tvPlaceOrder and the last two lookups are skipped.
    missingId: {
      id = R.id.btnPlaceOrder;
      // The generic lookup is typed by the assignment, so a view of another class under this id
      // raises ClassCastException.
      ConstraintLayout btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      CartIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The root is taken as parentLayout without any id lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.tvItemsCartButton;
      TextView tvItemsCartButton = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCartButton == null) {
        break missingId;
      }

      id = R.id.tvPlaceOrder;
      TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tvPriceCartButton;
      TextView tvPriceCartButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCartButton == null) {
        break missingId;
      }

      id = R.id.tvSavedAmount;
      TickerView tvSavedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAmount == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new EgLayoutCartButtonBinding((ConstraintLayout) rootView, btnPlaceOrder,
          indicatorView, parentLayout, tvItemsCartButton, tvPlaceOrder, tvPriceCartButton,
          tvSavedAmount);
    }
    // getResourceName turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here exposes a layout that lacks a required view at bind time rather than at the
    // view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
