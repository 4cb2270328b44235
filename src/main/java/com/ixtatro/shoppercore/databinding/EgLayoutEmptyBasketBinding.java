/*
 * Wraps an inflated eg_layout_empty_basket view tree with direct references to its
 * ConstraintLayout root, a continue-shopping button text, an icon and two texts. inflate produces
 * the root and attaches it only on request, then bind resolves the four children by id, throwing
 * on the first one absent. The object holds only these final references.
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

public final class EgLayoutEmptyBasketBinding implements ViewBinding {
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

  private EgLayoutEmptyBasketBinding(@NonNull ConstraintLayout rootView,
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
  public static EgLayoutEmptyBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutEmptyBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own view. When given, parent
    // only supplies layout params here, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.eg_layout_empty_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutEmptyBasketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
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

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new EgLayoutEmptyBasketBinding((ConstraintLayout) rootView, btnContinueShopping,
          ivNoStoreIcon, tvMsg, tvNoStoreTitle);
    }
    // id still holds the failed lookup; for example, a missing tvMsg reports its resource name
    // after btnContinueShopping and ivNoStoreIcon passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
