/*
 * View binding for eg_layout_ai_shopping_my_item. After inflation, bind fetches the banner image
 * and title text views from the root and keeps them, with the root, in final fields. A missing
 * child is reported by resource name in a NullPointerException rather than returned as null.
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

public final class EgLayoutAiShoppingMyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvTitle;

  private EgLayoutAiShoppingMyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBanner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutAiShoppingMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutAiShoppingMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root the parent's layout
    // params without adding it.
    View root = inflater.inflate(R.layout.eg_layout_ai_shopping_my_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutAiShoppingMyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgBanner is checked first, so if both views are missing the message names imgBanner.
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new EgLayoutAiShoppingMyItemBinding((ConstraintLayout) rootView, imgBanner, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
