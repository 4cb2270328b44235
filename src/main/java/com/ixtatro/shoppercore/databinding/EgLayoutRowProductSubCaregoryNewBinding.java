/*
 * Gives typed access to the views of the sub-category row inflated from
 * R.layout.eg_layout_row_product_sub_caregory_new. inflate builds the tree and hands its root to
 * bind, which looks up the image and the title and constructs the binding only if both exist.
 * clParent is not found by id: it is the root itself, so clParent and getRoot() return the same
 * object.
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

public final class EgLayoutRowProductSubCaregoryNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivSubCategoryImage1;

  @NonNull
  public final TextView tvSubCatTitle1;

  /**
   * Private; only bind calls it, after both child lookups have succeeded.
   */
  private EgLayoutRowProductSubCaregoryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivSubCategoryImage1,
      @NonNull TextView tvSubCatTitle1) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivSubCategoryImage1 = ivSubCategoryImage1;
    this.tvSubCatTitle1 = tvSubCatTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutRowProductSubCaregoryNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutRowProductSubCaregoryNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root rather than parent, and
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.eg_layout_row_product_sub_caregory_new, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutRowProductSubCaregoryNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before missing children are checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivSubCategoryImage1;
      ImageView ivSubCategoryImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCategoryImage1 == null) {
        break missingId;
      }

      id = R.id.tvSubCatTitle1;
      TextView tvSubCatTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCatTitle1 == null) {
        break missingId;
      }

      return new EgLayoutRowProductSubCaregoryNewBinding((ConstraintLayout) rootView, clParent,
          ivSubCategoryImage1, tvSubCatTitle1);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
