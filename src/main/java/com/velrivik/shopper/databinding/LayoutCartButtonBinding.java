/*
 * Binds the cart button layout: a ConstraintLayout root holding a place-order container, a
 * CartIndicatorView and four TextViews. bind looks each one up by id in a fixed order and builds
 * the binding only when all are found; otherwise it throws, naming the missing id. The inflate
 * overloads create R.layout.layout_cart_button and delegate to bind.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.cart_views.CartIndicatorView;

public final class LayoutCartButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id btnRequestToDeliverHere.
   */
  @NonNull
  public final ConstraintLayout btnPlaceOrder;

  /**
   * Filled from id inputPanel; the view there must be a CartIndicatorView, or the implicit cast on
   * assignment throws ClassCastException.
   */
  @NonNull
  public final CartIndicatorView indicatorView;

  @NonNull
  public final TextView tvItemsCartButton;

  @NonNull
  public final TextView tvPlaceOrder;

  /**
   * Filled from id tvSentAt, and tvSavedAmount below is filled from tvSubstitutionQuantityTitle.
   */
  @NonNull
  public final TextView tvPriceCartButton;

  @NonNull
  public final TextView tvSavedAmount;

  private LayoutCartButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPlaceOrder, @NonNull CartIndicatorView indicatorView,
      @NonNull TextView tvItemsCartButton, @NonNull TextView tvPlaceOrder,
      @NonNull TextView tvPriceCartButton, @NonNull TextView tvSavedAmount) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.indicatorView = indicatorView;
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
  public static LayoutCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, goes to bind because attachToRoot is passed as false. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_cart_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnRequestToDeliverHere;
      ConstraintLayout btnPlaceOrder = rootView.findViewById(id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.inputPanel;
      CartIndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tvItemsCartButton;
      TextView tvItemsCartButton = rootView.findViewById(id);
      if (tvItemsCartButton == null) {
        break missingId;
      }

      id = R.id.tvPlaceOrder;
      TextView tvPlaceOrder = rootView.findViewById(id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tvSentAt;
      TextView tvPriceCartButton = rootView.findViewById(id);
      if (tvPriceCartButton == null) {
        break missingId;
      }

      id = R.id.tvSubstitutionQuantityTitle;
      TextView tvSavedAmount = rootView.findViewById(id);
      if (tvSavedAmount == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException for any other root type,
      // even after all six lookups succeed.
      return new LayoutCartButtonBinding((ConstraintLayout) rootView, btnPlaceOrder, indicatorView,
          tvItemsCartButton, tvPlaceOrder, tvPriceCartButton, tvSavedAmount);
    }
    // For example, if indicatorView is the first null lookup, id is R.id.inputPanel and the
    // message ends with :id/inputPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
