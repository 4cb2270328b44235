/*
 * Holds typed references to the views of the tabby view layout, whose root is a ConstraintLayout.
 * inflate always inflates detached, optionally adds the root to the parent, and then calls bind.
 * bind looks up seven children by id in a fixed order and also exposes the root itself as
 * promoRootView. If any lookup fails, it throws a NullPointerException naming the first id not
 * found.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutTabbyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectPaymentMethod;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final ConstraintLayout promoRootView;

  @NonNull
  public final Switch toggleTabby;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private EgLayoutTabbyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectPaymentMethod, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutPaymentMethod, @NonNull ConstraintLayout promoRootView,
      @NonNull Switch toggleTabby, @NonNull TextView tvPayment, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSelectPaymentMethod = clSelectPaymentMethod;
    this.ivIcon = ivIcon;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.promoRootView = promoRootView;
    this.toggleTabby = toggleTabby;
    this.tvPayment = tvPayment;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutTabbyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutTabbyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the layout root and not the parent. A
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.eg_layout_tabby_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutTabbyViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // A lookup that returns null breaks out of this labeled block and leaves id set to the failing
    // id. Reaching the return means every required child was found.
    missingId: {
      id = R.id.clSelectPaymentMethod;
      ConstraintLayout clSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clSelectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethod;
      ConstraintLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      // promoRootView is the root cast to ConstraintLayout, not a looked-up child. It needs no id
      // and no null check, and it is the same object as rootView.
      ConstraintLayout promoRootView = (ConstraintLayout) rootView;

      // Lookups run in this order. If both toggleTabby and tvTitle are missing, the exception
      // names toggleTabby.
      id = R.id.toggleTabby;
      Switch toggleTabby = ViewBindings.findChildViewById(rootView, id);
      if (toggleTabby == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because both this cast and the earlier promoRootView
      // cast require it.
      return new EgLayoutTabbyViewBinding((ConstraintLayout) rootView, clSelectPaymentMethod,
          ivIcon, layoutPaymentMethod, promoRootView, toggleTabby, tvPayment, tvSubTitle, tvTitle);
    }
    // Reached only through a break, and id holds the failing lookup's id at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
