/*
 * Binds the frag_sub_category_brand layout, a RelativeLayout root holding a ProgressBar and a
 * RecyclerView, to two final public fields. The inflate overloads build the tree and hand its root
 * to bind. bind looks both views up by id and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragSubCategoryBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar brandsProdProgressBar;

  @NonNull
  public final RecyclerView rvBrandsProducts;

  private FragSubCategoryBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar brandsProdProgressBar, @NonNull RecyclerView rvBrandsProducts) {
    this.rootView = rootView;
    this.brandsProdProgressBar = brandsProdProgressBar;
    this.rvBrandsProducts = rvBrandsProducts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSubCategoryBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSubCategoryBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns the new RelativeLayout itself; the optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_sub_category_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSubCategoryBrandBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The progress bar is checked first, so if both ids are missing the error names
      // brandsProdProgressBar.
      id = R.id.brandsProdProgressBar;
      ProgressBar brandsProdProgressBar = rootView.findViewById(id);
      if (brandsProdProgressBar == null) {
        break missingId;
      }

      id = R.id.rvBrandsProducts;
      RecyclerView rvBrandsProducts = rootView.findViewById(id);
      if (rvBrandsProducts == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RelativeLayout root; any other view type
      // here throws ClassCastException.
      return new FragSubCategoryBrandBinding((RelativeLayout) rootView, brandsProdProgressBar,
          rvBrandsProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
