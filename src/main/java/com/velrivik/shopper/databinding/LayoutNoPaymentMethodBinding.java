/*
 * Binds an empty state for a missing payment method: an image and two texts under a
 * ConstraintLayout root. Both inflate overloads delegate to bind, which resolves the three
 * children by id. If any child is absent, bind throws NullPointerException with the missing id's
 * resource name.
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

public final class LayoutNoPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoPaymentMethod;

  @NonNull
  public final TextView tvAddNewPayment;

  @NonNull
  public final TextView tvNoPaymentMethod;

  private LayoutNoPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoPaymentMethod, @NonNull TextView tvAddNewPayment,
      @NonNull TextView tvNoPaymentMethod) {
    this.rootView = rootView;
    this.ivNoPaymentMethod = ivNoPaymentMethod;
    this.tvAddNewPayment = tvAddNewPayment;
    this.tvNoPaymentMethod = tvNoPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_payment_method, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoPaymentMethodBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The image field is filled from id ivPg18, so the layout must declare that id rather than
      // one named after the field.
      id = R.id.ivPg18;
      ImageView ivNoPaymentMethod = rootView.findViewById(id);
      if (ivNoPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvAddNewPayment;
      TextView tvAddNewPayment = rootView.findViewById(id);
      if (tvAddNewPayment == null) {
        break missingId;
      }

      // Likewise, tvNoPaymentMethod comes from id tvPhoneNo; renaming either id in the layout
      // without changing these lookups makes bind throw.
      id = R.id.tvPhoneNo;
      TextView tvNoPaymentMethod = rootView.findViewById(id);
      if (tvNoPaymentMethod == null) {
        break missingId;
      }

      // tvAddNewPayment and tvNoPaymentMethod are both TextViews, so their argument order is not
      // type-checked and must match the constructor's parameter order.
      return new LayoutNoPaymentMethodBinding((ConstraintLayout) rootView, ivNoPaymentMethod,
          tvAddNewPayment, tvNoPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
