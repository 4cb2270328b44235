/*
 * Gives typed access to the 16 required views of the cart header layout, inflated from
 * R.layout.layout_cart_header. inflate builds the tree and forwards the root to bind. bind
 * resolves each child by ID in field order and only then calls the private constructor, so a
 * returned binding has every field set. A missing ID stops bind at the first absent view and
 * throws a NullPointerException naming it. The root itself must be a ConstraintLayout because bind
 * casts it. Unlike the cart fragment binding, no field here wraps a nested binding; all are plain
 * views.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutCartHeaderBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; every child below is looked up inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fullIndicator;

  /**
   * A ConstraintLayout Guideline is still found by ID like the others, so the layout must contain
   * it even though it has no visible content of its own.
   */
  @NonNull
  public final Guideline guidelineIndicator;

  @NonNull
  public final ConstraintLayout halfIndicator;

  @NonNull
  public final ConstraintLayout indicator;

  @NonNull
  public final ImageView ivFullIndicator;

  /**
   * Typed as RoundedImageView, so the element with this ID must be that class and not a plain
   * ImageView. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivRetailer;

  @NonNull
  public final ImageView ivSearchViewLogo;

  @NonNull
  public final ConstraintLayout layoutCartIndicator;

  @NonNull
  public final ConstraintLayout layoutContinueShopping;

  @NonNull
  public final ConstraintLayout layoutEditOrderSearch;

  @NonNull
  public final ConstraintLayout layoutSelectedRetailer;

  @NonNull
  public final TextView tvCartIndicator;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvRetailer;

  @NonNull
  public final TextView tvSearchPlaceholder;

  @NonNull
  public final View viewHalfIndicator;

  /**
   * Only bind calls this, after every argument has been found, so the fields need no null checks
   * of their own.
   */
  private LayoutCartHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View fullIndicator,
      @NonNull Guideline guidelineIndicator, @NonNull ConstraintLayout halfIndicator,
      @NonNull ConstraintLayout indicator, @NonNull ImageView ivFullIndicator,
      @NonNull RoundedImageView ivRetailer, @NonNull ImageView ivSearchViewLogo,
      @NonNull ConstraintLayout layoutCartIndicator,
      @NonNull ConstraintLayout layoutContinueShopping,
      @NonNull ConstraintLayout layoutEditOrderSearch,
      @NonNull ConstraintLayout layoutSelectedRetailer, @NonNull TextView tvCartIndicator,
      @NonNull TextView tvOrderDetails, @NonNull TextView tvRetailer,
      @NonNull TextView tvSearchPlaceholder, @NonNull View viewHalfIndicator) {
    this.rootView = rootView;
    this.fullIndicator = fullIndicator;
    this.guidelineIndicator = guidelineIndicator;
    this.halfIndicator = halfIndicator;
    this.indicator = indicator;
    this.ivFullIndicator = ivFullIndicator;
    this.ivRetailer = ivRetailer;
    this.ivSearchViewLogo = ivSearchViewLogo;
    this.layoutCartIndicator = layoutCartIndicator;
    this.layoutContinueShopping = layoutContinueShopping;
    this.layoutEditOrderSearch = layoutEditOrderSearch;
    this.layoutSelectedRetailer = layoutSelectedRetailer;
    this.tvCartIndicator = tvCartIndicator;
    this.tvOrderDetails = tvOrderDetails;
    this.tvRetailer = tvRetailer;
    this.tvSearchPlaceholder = tvSearchPlaceholder;
    this.viewHalfIndicator = viewHalfIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root stays detached, and its layout_ attributes
   * are not applied against any container until the caller adds it.
   */
  @NonNull
  public static LayoutCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false, so the returned value is the header root rather than
    // parent, while layout params are still created for parent. When attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.layout_cart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. Checks
    // run top to bottom and stop at the first miss.
    missingId: {
      id = R.id.fullIndicator;
      View fullIndicator = rootView.findViewById(id);
      if (fullIndicator == null) {
        break missingId;
      }

      id = R.id.guidelineIndicator;
      Guideline guidelineIndicator = rootView.findViewById(id);
      if (guidelineIndicator == null) {
        break missingId;
      }

      id = R.id.halfIndicator;
      ConstraintLayout halfIndicator = rootView.findViewById(id);
      if (halfIndicator == null) {
        break missingId;
      }

      id = R.id.indicator;
      ConstraintLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivFullIndicator;
      ImageView ivFullIndicator = rootView.findViewById(id);
      if (ivFullIndicator == null) {
        break missingId;
      }

      id = R.id.ivRetailer;
      RoundedImageView ivRetailer = rootView.findViewById(id);
      if (ivRetailer == null) {
        break missingId;
      }

      id = R.id.ivSearchViewLogo;
      ImageView ivSearchViewLogo = rootView.findViewById(id);
      if (ivSearchViewLogo == null) {
        break missingId;
      }

      id = R.id.layoutCartIndicator;
      ConstraintLayout layoutCartIndicator = rootView.findViewById(id);
      if (layoutCartIndicator == null) {
        break missingId;
      }

      id = R.id.layoutContinueShopping;
      ConstraintLayout layoutContinueShopping = rootView.findViewById(id);
      if (layoutContinueShopping == null) {
        break missingId;
      }

      id = R.id.layoutEditOrderSearch;
      ConstraintLayout layoutEditOrderSearch = rootView.findViewById(id);
      if (layoutEditOrderSearch == null) {
        break missingId;
      }

      id = R.id.layoutSelectedRetailer;
      ConstraintLayout layoutSelectedRetailer = rootView.findViewById(id);
      if (layoutSelectedRetailer == null) {
        break missingId;
      }

      id = R.id.tvCartIndicator;
      TextView tvCartIndicator = rootView.findViewById(id);
      if (tvCartIndicator == null) {
        break missingId;
      }

      id = R.id.tvOrderDetails;
      TextView tvOrderDetails = rootView.findViewById(id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvRetailer;
      TextView tvRetailer = rootView.findViewById(id);
      if (tvRetailer == null) {
        break missingId;
      }

      id = R.id.tvSearchPlaceholder;
      TextView tvSearchPlaceholder = rootView.findViewById(id);
      if (tvSearchPlaceholder == null) {
        break missingId;
      }

      // The last check. If only this view is absent, every earlier lookup succeeds, and the thrown
      // message names R.id.viewHalfIndicator.
      id = R.id.viewHalfIndicator;
      View viewHalfIndicator = rootView.findViewById(id);
      if (viewHalfIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutCartHeaderBinding((ConstraintLayout) rootView, fullIndicator,
          guidelineIndicator, halfIndicator, indicator, ivFullIndicator, ivRetailer,
          ivSearchViewLogo, layoutCartIndicator, layoutContinueShopping, layoutEditOrderSearch,
          layoutSelectedRetailer, tvCartIndicator, tvOrderDetails, tvRetailer, tvSearchPlaceholder,
          viewHalfIndicator);
    }
    // Reached only through a break, so id here is always the ID of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
