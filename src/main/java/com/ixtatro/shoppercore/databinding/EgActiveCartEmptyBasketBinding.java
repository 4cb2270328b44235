/*
 * Binds the active cart's empty-basket layout. It inflates that layout, or takes a root that is
 * already inflated, then finds four required child views by id and keeps them in final fields for
 * callers. Both inflate overloads funnel into bind, so every instance has passed the same
 * missing-view check. getRoot returns the ConstraintLayout that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgActiveCartEmptyBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinueShopping;

  @NonNull
  public final ImageView ivNoStoreIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNoStoreTitle;

  private EgActiveCartEmptyBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinueShopping, @NonNull ImageView ivNoStoreIcon,
      @NonNull TextView tvMsg, @NonNull TextView tvNoStoreTitle) {
    this.rootView = rootView;
    this.btnContinueShopping = btnContinueShopping;
    this.ivNoStoreIcon = ivNoStoreIcon;
    this.tvMsg = tvMsg;
    this.tvNoStoreTitle = tvNoStoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActiveCartEmptyBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the root
   * by hand when asked. When attachToParent is true the parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static EgActiveCartEmptyBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_active_cart_empty_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view among the root's descendants in a fixed order, and the first id not found
   * ends the labeled block early. For example, a layout lacking both tvMsg and tvNoStoreTitle
   * reports only tvMsg.
   */
  @NonNull
  public static EgActiveCartEmptyBasketBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnContinueShopping;
      TextView btnContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShopping == null) {
        break missingId;
      }

      id = R.id.ivNoStoreIcon;
      ImageView ivNoStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoStoreIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNoStoreTitle;
      TextView tvNoStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStoreTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new EgActiveCartEmptyBasketBinding((ConstraintLayout) rootView, btnContinueShopping,
          ivNoStoreIcon, tvMsg, tvNoStoreTitle);
    }
    // getResourceName gives the full package:type/entry name of the id that the last lookup left
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
