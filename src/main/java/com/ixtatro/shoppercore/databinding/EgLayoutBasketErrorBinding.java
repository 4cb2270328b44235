/*
 * Gives typed access to the eg_layout_basket_error layout: a ConstraintLayout root with a TextView
 * named btnBasketError, an icon ImageView, and message and title texts. Views are resolved once in
 * bind, the only path to the private constructor, so all four fields are non-null after
 * construction.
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

public final class EgLayoutBasketErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView btnBasketError;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private EgLayoutBasketErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBasketError, @NonNull ImageView ivIcon, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBasketError = btnBasketError;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutBasketErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutBasketErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.eg_layout_basket_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutBasketErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnBasketError, ivIcon, tvMsg, then tvTitle; the first null breaks out with id
    // still holding that view's id.
    missingId: {
      id = R.id.btnBasketError;
      TextView btnBasketError = ViewBindings.findChildViewById(rootView, id);
      if (btnBasketError == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new EgLayoutBasketErrorBinding((ConstraintLayout) rootView, btnBasketError, ivIcon,
          tvMsg, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
