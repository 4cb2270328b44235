/*
 * Wraps the eg_feature_store_view layout in typed view references: a LinearLayout root holding a
 * RecyclerView and a brand title TextView. inflate creates the tree and bind resolves both
 * children before building an instance. A missing child ends in a NullPointerException that names
 * it.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgFeatureStoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView featuresStoresRecycler;

  @NonNull
  public final TextView txtFeaturedBrand;

  private EgFeatureStoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView featuresStoresRecycler, @NonNull TextView txtFeaturedBrand) {
    this.rootView = rootView;
    this.featuresStoresRecycler = featuresStoresRecycler;
    this.txtFeaturedBrand = txtFeaturedBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgFeatureStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFeatureStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added manually if requested. With attachToParent
    // true and parent null, addView throws.
    View root = inflater.inflate(R.layout.eg_feature_store_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgFeatureStoreViewBinding bind(@NonNull View rootView) {
    int id;
    // The block exits either by returning a complete binding or by a break, with id set to the
    // view that could not be found.
    missingId: {
      id = R.id.featuresStoresRecycler;
      RecyclerView featuresStoresRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuresStoresRecycler == null) {
        break missingId;
      }

      // This runs only after the recycler was found. If both views are missing, the error reports
      // featuresStoresRecycler.
      id = R.id.txtFeaturedBrand;
      TextView txtFeaturedBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtFeaturedBrand == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new EgFeatureStoreViewBinding((LinearLayout) rootView, featuresStoresRecycler,
          txtFeaturedBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
