/*
 * Wraps the eg_essential_store_view layout in typed view references: a LinearLayout root, a
 * RecyclerView and a title TextView. inflate builds the tree and passes its root to bind. bind
 * resolves each child under the root before calling the private constructor, so every field is set
 * and non-null.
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

public final class EgEssentialStoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView essentialStoresRecycler;

  @NonNull
  public final TextView txtEssentialStores;

  private EgEssentialStoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView essentialStoresRecycler, @NonNull TextView txtEssentialStores) {
    this.rootView = rootView;
    this.essentialStoresRecycler = essentialStoresRecycler;
    this.txtEssentialStores = txtEssentialStores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgEssentialStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgEssentialStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only provides layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.eg_essential_store_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgEssentialStoreViewBinding bind(@NonNull View rootView) {
    // The recycler is checked first, so if both views are absent the error names
    // essentialStoresRecycler, not txtEssentialStores.
    int id;
    missingId: {
      id = R.id.essentialStoresRecycler;
      RecyclerView essentialStoresRecycler = ViewBindings.findChildViewById(rootView, id);
      if (essentialStoresRecycler == null) {
        break missingId;
      }

      id = R.id.txtEssentialStores;
      TextView txtEssentialStores = ViewBindings.findChildViewById(rootView, id);
      if (txtEssentialStores == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new EgEssentialStoreViewBinding((LinearLayout) rootView, essentialStoresRecycler,
          txtEssentialStores);
    }
    // Runs only after a break. The resource name of the failing id is placed in the
    // NullPointerException message, for example the recycler's full resource name when it is the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
