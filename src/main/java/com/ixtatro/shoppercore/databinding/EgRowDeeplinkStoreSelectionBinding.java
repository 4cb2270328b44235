/*
 * Binds the eg_row_deeplink_store_selection row, which holds a store image and an included basket
 * item layout. bind finds both by id under the root; the included view is then passed to
 * EgItemMyBasketBinding.bind, and that nested binding, not the raw view, is what the
 * layoutBasketItem field exposes. A missing view makes bind throw a NullPointerException that
 * names its id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowDeeplinkStoreSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreImage;

  /**
   * Typed as another binding, so callers reach the included layout's own views through this object
   * rather than through a View.
   */
  @NonNull
  public final EgItemMyBasketBinding layoutBasketItem;

  private EgRowDeeplinkStoreSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStoreImage, @NonNull EgItemMyBasketBinding layoutBasketItem) {
    this.rootView = rootView;
    this.ivStoreImage = ivStoreImage;
    this.layoutBasketItem = layoutBasketItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowDeeplinkStoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowDeeplinkStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_row_deeplink_store_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowDeeplinkStoreSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivStoreImage;
      ImageView ivStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImage == null) {
        break missingId;
      }

      id = R.id.layoutBasketItem;
      // Fetched as a plain View first so the null check can run before the nested bind is called
      // on it.
      View layoutBasketItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasketItem == null) {
        break missingId;
      }
      // Runs only after the included view was found, so the nested bind never receives null from
      // this method.
      EgItemMyBasketBinding binding_layoutBasketItem = EgItemMyBasketBinding.bind(layoutBasketItem);

      return new EgRowDeeplinkStoreSelectionBinding((LinearLayout) rootView, ivStoreImage,
          binding_layoutBasketItem);
    }
    // Reached only through a break, with id naming whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
