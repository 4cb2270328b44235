/*
 * Gives typed access to the views of the layout R.layout.eg_layout_row_product_sub_category.
 * inflate builds the tree and passes its root to bind. bind takes clParent directly from the root
 * cast, then requires the image and title children before it builds the binding. Because clParent
 * is the root, it is the same object that getRoot() returns.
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

public final class EgLayoutRowProductSubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivSubCategoryImage1;

  @NonNull
  public final TextView tvSubCatTitle1;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private EgLayoutRowProductSubCategoryBinding(@NonNull ConstraintLayout rootView,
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
  public static EgLayoutRowProductSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutRowProductSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's root, which is what bind
    // expects. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.eg_layout_row_product_sub_category, parent, false);
    // Calling with true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutRowProductSubCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast happens before the lookups, so a wrong root type fails with ClassCastException
      // even when both children exist.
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

      return new EgLayoutRowProductSubCategoryBinding((ConstraintLayout) rootView, clParent,
          ivSubCategoryImage1, tvSubCatTitle1);
    }
    // The break leaves the id of the failed lookup in id, and that id is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
