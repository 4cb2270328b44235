/*
 * Wraps the top brands layout: a LinearLayoutCompat root whose one required child is a
 * HorizontalCategoryProductView. inflate inflates detached, attaches only on request, and
 * delegates to bind. bind returns the binding when the child is found and throws a
 * NullPointerException naming its id when it is not.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.search.customcomponents.HorizontalCategoryProductView;

public final class EgLayoutTopBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalCategoryProductView horizontalCategoryView;

  private EgLayoutTopBrandsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalCategoryProductView horizontalCategoryView) {
    this.rootView = rootView;
    this.horizontalCategoryView = horizontalCategoryView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutTopBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutTopBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout's own root, which bind casts. Attaching
    // is done separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_layout_top_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutTopBrandsBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported.
    int id;
    // The labeled block has a single lookup, so a break always reports
    // R.id.horizontalCategoryView.
    missingId: {
      id = R.id.horizontalCategoryView;
      HorizontalCategoryProductView horizontalCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCategoryView == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new EgLayoutTopBrandsBinding((LinearLayoutCompat) rootView, horizontalCategoryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
