/*
 * Binds the subcategory row, a LinearLayout with an icon ImageView and a title TextView. bind
 * finds the icon first, then the title, and builds the binding only when both exist; otherwise it
 * throws naming the missing one. The inflate overloads create the row from its layout and pass it
 * to bind.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowSubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so any ImageView subclass in the layout under this id is accepted.
   */
  @NonNull
  public final ImageView ivSubCatIcon;

  @NonNull
  public final TextView tvSubCatTitle;

  private EgRowSubcategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubCatIcon,
      @NonNull TextView tvSubCatTitle) {
    this.rootView = rootView;
    this.ivSubCatIcon = ivSubCatIcon;
    this.tvSubCatTitle = tvSubCatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes do not become
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_row_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowSubcategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivSubCatIcon;
      ImageView ivSubCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCatIcon == null) {
        break missingId;
      }

      id = R.id.tvSubCatTitle;
      TextView tvSubCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCatTitle == null) {
        break missingId;
      }

      // The cast relies on the row's root being a LinearLayout; both children have already been
      // checked non-null.
      return new EgRowSubcategoryBinding((LinearLayout) rootView, ivSubCatIcon, tvSubCatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
