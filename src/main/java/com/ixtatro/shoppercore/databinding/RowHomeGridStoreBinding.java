/*
 * Holds typed references to the Lottie animation and image view of a store grid row whose root is
 * a CardView. bind finds them once, so callers avoid repeated lookups.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;

public final class RowHomeGridStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView ivLottieIcon;

  @NonNull
  public final ImageView ivStore;

  private RowHomeGridStoreBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView ivLottieIcon, @NonNull ImageView ivStore) {
    this.rootView = rootView;
    this.ivLottieIcon = ivLottieIcon;
    this.ivStore = ivStore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeGridStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeGridStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so layout params still come
    // from parent. Passing attachToParent as true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.row_home_grid_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeGridStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first view not
    // found. If ivLottieIcon is missing, the message names ivLottieIcon and ivStore is never
    // searched.
    missingId: {
      id = R.id.ivLottieIcon;
      LottieAnimationView ivLottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieIcon == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException.
      return new RowHomeGridStoreBinding((CardView) rootView, ivLottieIcon, ivStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
