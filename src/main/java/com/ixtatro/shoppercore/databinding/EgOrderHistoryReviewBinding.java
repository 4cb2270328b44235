/*
 * Binds the order history review layout: a ChipGroup with a reasons title, a close icon, the order
 * number and comments texts, and five star images. inflate inflates the layout detached and adds
 * it to the parent only on request. bind then resolves ten children in field order and constructs
 * the holder only when all are present. A missing child ends the lookup at once and produces a
 * NullPointerException carrying that child's resource name, so no partly filled holder is ever
 * returned.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.ixtatro.shoppercore.R;

public final class EgOrderHistoryReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final TextView orderNumberText;

  /**
   * The rating stars are five separate fields, star1 to star5, each with its own id, so the layout
   * must define all five for bind to succeed.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView tvTitleReasons;

  private EgOrderHistoryReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipGroup, @NonNull ImageView closeButton, @NonNull TextView commentsText, @NonNull TextView orderNumberText, @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5, @NonNull TextView tvTitleReasons) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.closeButton = closeButton;
    this.commentsText = commentsText;
    this.orderNumberText = orderNumberText;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.tvTitleReasons = tvTitleReasons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgOrderHistoryReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgOrderHistoryReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.eg_order_history_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgOrderHistoryReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ChipGroup is a Material component and is looked up first, so a layout that lacks it
      // fails before any star is checked.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentsText;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      // Stars are resolved in order from 1 to 5; if star3 and star5 were both missing, the
      // exception would name star3.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.tvTitleReasons;
      TextView tvTitleReasons = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReasons == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without an id lookup, so a different root type fails
      // here with ClassCastException.
      return new EgOrderHistoryReviewBinding((ConstraintLayout) rootView, chipGroup, closeButton, commentsText, orderNumberText, star1, star2, star3, star4, star5, tvTitleReasons);
    }
    // Reached only by a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
