/*
 * Binds the views of the eg_row_subcategory_title row to typed fields, giving callers its
 * container, icon and title text without repeated id lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind is the only caller of the private constructor and reaches it
 * only after every required child is found.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowSubcategoryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutSubCat;

  @NonNull
  public final AppCompatImageView subCatIcon;

  @NonNull
  public final TextView tvSubCatTitle;

  private EgRowSubcategoryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat layoutSubCat, @NonNull AppCompatImageView subCatIcon,
      @NonNull TextView tvSubCatTitle) {
    this.rootView = rootView;
    this.layoutSubCat = layoutSubCat;
    this.subCatIcon = subCatIcon;
    this.tvSubCatTitle = tvSubCatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowSubcategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowSubcategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params; the addView below does
    // the attaching, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.eg_row_subcategory_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowSubcategoryTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If layoutSubCat is found but subCatIcon is not, id still holds
    // R.id.subCatIcon at the break, so the error names that view and tvSubCatTitle is never
    // searched.
    missingId: {
      id = R.id.layoutSubCat;
      LinearLayoutCompat layoutSubCat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubCat == null) {
        break missingId;
      }

      id = R.id.subCatIcon;
      AppCompatImageView subCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (subCatIcon == null) {
        break missingId;
      }

      id = R.id.tvSubCatTitle;
      TextView tvSubCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCatTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new EgRowSubcategoryTitleBinding((LinearLayout) rootView, layoutSubCat, subCatIcon,
          tvSubCatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
