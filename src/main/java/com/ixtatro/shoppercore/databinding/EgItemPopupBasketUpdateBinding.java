/*
 * Binds a ConstraintLayout inflated from eg_item_popup_basket_update and exposes its one TextView,
 * tvTextPriceUpdate. inflate creates the tree and passes its root to bind. bind returns a binding
 * once the text view is found and otherwise throws NullPointerException naming its id.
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

public final class EgItemPopupBasketUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTextPriceUpdate;

  private EgItemPopupBasketUpdateBinding(@NonNull ConstraintLayout rootView,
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
  public static EgItemPopupBasketUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemPopupBasketUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so parent only provides layout params. The explicit
    // addView below runs only for attachToParent true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.eg_item_popup_basket_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemPopupBasketUpdateBinding bind(@NonNull View rootView) {
    // id holds the view id of the first missing child.
    int id;
    missingId: {
      id = R.id.tvTextPriceUpdate;
      TextView tvTextPriceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPriceUpdate == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException only after the text view lookup succeeded.
      return new EgItemPopupBasketUpdateBinding((ConstraintLayout) rootView, tvTextPriceUpdate);
    }
    // Reached only through the break above, with id still holding R.id.tvTextPriceUpdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
