/*
 * Finds the icon, Lottie animation, sub-category container, selector line and title views of a
 * store category row and keeps them as typed fields beside a ConstraintLayout root. inflate builds
 * the row from its layout, and bind performs the lookups that fill the fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;

public final class RowStoreCategoryImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LottieAnimationView ivLottieIcon;

  @NonNull
  public final ConstraintLayout layoutSubCat;

  @NonNull
  public final View selectorLine;

  @NonNull
  public final TextView tvSubCatTitle;

  private RowStoreCategoryImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LottieAnimationView ivLottieIcon,
      @NonNull ConstraintLayout layoutSubCat, @NonNull View selectorLine,
      @NonNull TextView tvSubCatTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLottieIcon = ivLottieIcon;
    this.layoutSubCat = layoutSubCat;
    this.selectorLine = selectorLine;
    this.tvSubCatTitle = tvSubCatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStoreCategoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout size attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStoreCategoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the row is added with addView only when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_store_category_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoreCategoryImageBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in a fixed order, from ivIcon through tvSubCatTitle. The first null ends
    // the block with id still holding that view's resource id, and later views are not searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLottieIcon;
      LottieAnimationView ivLottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieIcon == null) {
        break missingId;
      }

      // layoutSubCat is looked up among the children of rootView, so it is a ConstraintLayout
      // nested inside the root and not the root itself.
      id = R.id.layoutSubCat;
      ConstraintLayout layoutSubCat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubCat == null) {
        break missingId;
      }

      id = R.id.selectorLine;
      View selectorLine = ViewBindings.findChildViewById(rootView, id);
      if (selectorLine == null) {
        break missingId;
      }

      id = R.id.tvSubCatTitle;
      TextView tvSubCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCatTitle == null) {
        break missingId;
      }

      return new RowStoreCategoryImageBinding((ConstraintLayout) rootView, ivIcon, ivLottieIcon,
          layoutSubCat, selectorLine, tvSubCatTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception message shows which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
