/*
 * Keeps typed references to the views of a placeholder product card whose root is a LinearLayout:
 * a card with an image, a ConstraintLayout container, a footer, a ShimmerFrameLayout and four text
 * views. inflate builds the layout and hands its root to bind. bind finds each of the nine
 * children by id in a fixed order and builds the binding only when all are present; otherwise it
 * throws, naming the first absent id. parentView and getRoot return the same root object.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class EgSkeletonProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView flProductView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ConstraintLayout llContainer;

  /**
   * Filled by casting the root in bind, so it is the same object as rootView and is never looked
   * up by id.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtAddCart;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPrice2;

  @NonNull
  public final TextView txtSize;

  private EgSkeletonProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView flProductView, @NonNull ImageView imgProduct,
      @NonNull ConstraintLayout llContainer, @NonNull LinearLayout parentView,
      @NonNull RelativeLayout rlFooter, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView txtAddCart, @NonNull TextView txtPrice, @NonNull TextView txtPrice2,
      @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.flProductView = flProductView;
    this.imgProduct = imgProduct;
    this.llContainer = llContainer;
    this.parentView = parentView;
    this.rlFooter = rlFooter;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtAddCart = txtAddCart;
    this.txtPrice = txtPrice;
    this.txtPrice2 = txtPrice2;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgSkeletonProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching, so the root
    // gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgSkeletonProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent and
    // returns the layout's own root, which is what bind needs; attaching, if asked for, happens
    // separately below.
    View root = inflater.inflate(R.layout.eg_skeleton_product_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgSkeletonProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters for the error: if flProductView and txtPrice were both missing,
      // flProductView is reported because it is checked first.
      id = R.id.flProductView;
      CardView flProductView = ViewBindings.findChildViewById(rootView, id);
      if (flProductView == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.llContainer;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Casting rather than searching: a root that is not a LinearLayout throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.rlFooter;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      // The layout id is shimmer_view_container while the field is named shimmerViewContainer; a
      // change to the id must be made here too.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.txtAddCart;
      TextView txtAddCart = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCart == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice2;
      TextView txtPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice2 == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      return new EgSkeletonProductItemBinding((LinearLayout) rootView, flProductView, imgProduct,
          llContainer, parentView, rlFooter, shimmerViewContainer, txtAddCart, txtPrice, txtPrice2,
          txtSize);
    }
    // id holds the lookup that returned null; getResourceName turns it into a package:type/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
