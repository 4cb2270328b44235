/*
 * Binds a carousel item layout whose LinearLayout root contains one ViewProductList, exposed as
 * productsView. The inflate overloads inflate without attaching, attach by hand when asked, and
 * then delegate to bind. bind can also be called directly on a view inflated elsewhere.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.ViewProductList;

public final class EgMultiCarouselProductsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewProductList productsView;

  private EgMultiCarouselProductsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ViewProductList productsView) {
    this.rootView = rootView;
    this.productsView = productsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgMultiCarouselProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller is responsible for adding the
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgMultiCarouselProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up the parent's layout params;
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.eg_multi_carousel_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgMultiCarouselProductsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.productsView;
      // This is the only required child; if it is missing, the block is left and bind throws
      // NullPointerException with the id's resource name instead of returning.
      ViewProductList productsView = ViewBindings.findChildViewById(rootView, id);
      if (productsView == null) {
        break missingId;
      }

      return new EgMultiCarouselProductsItemBinding((LinearLayout) rootView, productsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
