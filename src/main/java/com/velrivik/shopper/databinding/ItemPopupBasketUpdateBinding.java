/*
 * Binds item_popup_basket_update: a ConstraintLayout root and one required TextView, exposed for
 * the caller to fill. inflate builds the tree from the layout resource and delegates to bind. bind
 * returns a binding only when the text view is present, and throws a NullPointerException carrying
 * its resource name otherwise.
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

public final class ItemPopupBasketUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTextPriceUpdate;

  private ItemPopupBasketUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTextPriceUpdate) {
    this.rootView = rootView;
    this.tvTextPriceUpdate = tvTextPriceUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupBasketUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated without a parent, so its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupBasketUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, since attachToRoot is false and the inflated root is
    // returned. Attaching then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_popup_basket_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupBasketUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the required view that is missing.
    int id;
    missingId: {
      id = R.id.tvTextPriceUpdate;
      TextView tvTextPriceUpdate = rootView.findViewById(id);
      if (tvTextPriceUpdate == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemPopupBasketUpdateBinding((ConstraintLayout) rootView, tvTextPriceUpdate);
    }
    // With a single lookup the failing id is always tvTextPriceUpdate, reported as
    // com.velrivik.shopper:id/tvTextPriceUpdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
