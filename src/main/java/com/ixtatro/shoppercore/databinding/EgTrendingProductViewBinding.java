/*
 * Binds a section laid out in a LinearLayout that holds a LinearLayoutCompat, a RecyclerView and a
 * heading text view for trending products. inflate builds the layout and passes its root to bind.
 * bind looks up the three children in order and returns a binding with all of them set, or throws
 * a NullPointerException naming the first absent id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgTrendingProductViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTrendingProducts;

  @NonNull
  public final RecyclerView rvTrendingProducts;

  @NonNull
  public final TextView txtTrending;

  private EgTrendingProductViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llTrendingProducts, @NonNull RecyclerView rvTrendingProducts,
      @NonNull TextView txtTrending) {
    this.rootView = rootView;
    this.llTrendingProducts = llTrendingProducts;
    this.rvTrendingProducts = rvTrendingProducts;
    this.txtTrending = txtTrending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgTrendingProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgTrendingProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params and
    // returns the section's own root for bind.
    View root = inflater.inflate(R.layout.eg_trending_product_view, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgTrendingProductViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run in this order, so if rvTrendingProducts and txtTrending are both missing,
      // rvTrendingProducts is the one reported.
      id = R.id.llTrendingProducts;
      LinearLayoutCompat llTrendingProducts = ViewBindings.findChildViewById(rootView, id);
      if (llTrendingProducts == null) {
        break missingId;
      }

      id = R.id.rvTrendingProducts;
      RecyclerView rvTrendingProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvTrendingProducts == null) {
        break missingId;
      }

      id = R.id.txtTrending;
      TextView txtTrending = ViewBindings.findChildViewById(rootView, id);
      if (txtTrending == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a LinearLayout
      // then fails with ClassCastException.
      return new EgTrendingProductViewBinding((LinearLayout) rootView, llTrendingProducts,
          rvTrendingProducts, txtTrending);
    }
    // id holds the lookup that returned null, shown in its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
