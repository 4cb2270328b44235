/*
 * Binds the selected-payment-method layout, giving typed access to its CVV text, payment icon,
 * method container and several text views. The two inflate overloads build the tree and forward it
 * to bind, while bind alone serves a tree built elsewhere. bind resolves the seven required
 * children in a fixed order and aborts with NullPointerException naming the first one absent.
 * Otherwise it returns a holder of final references.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutSelectedPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as TextView, so the lookup in bind accepts any TextView subclass under this id,
   * and callers see only the TextView API.
   */
  @NonNull
  public final TextView etCVV;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvSelectedPaymentMethod;

  private LayoutSelectedPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etCVV, @NonNull ImageView ivPaymentMethod,
      @NonNull ConstraintLayout layoutPaymentMethod, @NonNull TextView tvChange,
      @NonNull TextView tvPayment, @NonNull TextView tvPaymentMethodTitle,
      @NonNull TextView tvSelectedPaymentMethod) {
    this.rootView = rootView;
    this.etCVV = etCVV;
    this.ivPaymentMethod = ivPaymentMethod;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.tvChange = tvChange;
    this.tvPayment = tvPayment;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvSelectedPaymentMethod = tvSelectedPaymentMethod;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut neither supplies a parent nor attaches, leaving the caller to place getRoot()
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout params. The explicit addView
    // below attaches when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_selected_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id naming the lookup that broke. For example, a missing tvChange leaves id equal
    // to R.id.tvChange even though etCVV through layout_payment_method were found.
    missingId: {
      id = R.id.etCVV;
      TextView etCVV = rootView.findViewById(R.id.etCVV);
      if (etCVV == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = rootView.findViewById(R.id.ivPaymentMethod);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layout_payment_method;
      ConstraintLayout layoutPaymentMethod = rootView.findViewById(R.id.layout_payment_method);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(R.id.tvChange);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = rootView.findViewById(R.id.tvPayment);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      TextView tvPaymentMethodTitle = rootView.findViewById(R.id.tvPaymentMethodTitle);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedPaymentMethod;
      TextView tvSelectedPaymentMethod = rootView.findViewById(R.id.tvSelectedPaymentMethod);
      if (tvSelectedPaymentMethod == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new LayoutSelectedPaymentMethodBinding((ConstraintLayout) rootView, etCVV,
          ivPaymentMethod, layoutPaymentMethod, tvChange, tvPayment, tvPaymentMethodTitle,
          tvSelectedPaymentMethod);
    }
    // Resources.getResourceName maps the id back to its name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
