/*
 * Binds eg_item_trending_around, a LinearLayoutCompat row with an icon and a product-name text
 * view, to typed fields. bind checks both children in order and throws for the first one that is
 * absent. It then keeps the children with the root in final fields, and each inflate overload
 * routes through bind.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemTrendingAroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView movingIcon;

  @NonNull
  public final TextView tvProductName;

  private EgItemTrendingAroundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView movingIcon, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.movingIcon = movingIcon;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemTrendingAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemTrendingAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always gets the row root, and a non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.eg_item_trending_around, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemTrendingAroundBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.movingIcon;
      // Assigned as an AppCompatImageView, so a plain ImageView under this ID would throw a
      // ClassCastException rather than the missing-view message.
      AppCompatImageView movingIcon = ViewBindings.findChildViewById(rootView, id);
      if (movingIcon == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      // Reached only after movingIcon was found, so a failure here reports tvProductName.
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root.
      return new EgItemTrendingAroundBinding((LinearLayoutCompat) rootView, movingIcon,
          tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
