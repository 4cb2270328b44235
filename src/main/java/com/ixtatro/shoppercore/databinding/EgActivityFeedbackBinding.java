/*
 * Binds the views of the eg_activity_feedback layout to typed final fields, so callers can reach
 * them without their own findViewById calls. inflate builds the view tree from the layout
 * resource, optionally attaches it to a given parent, and hands its root to bind. bind looks up
 * each required child by id in a fixed order. It either constructs the binding or throws for the
 * first view it cannot find. The layout root must be a ConstraintLayout.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.ixtatro.shoppercore.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rd.PageIndicatorView;

public final class EgActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout thankYouContainer;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvShopperName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Argument order differs from field declaration order, because parent comes after
   * pageIndicatorView here, so bind must pass the root cast in that position.
   */
  private EgActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDone,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView ivCross,
      @NonNull RoundedImageView ivLogo, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ConstraintLayout parent, @NonNull View separator,
      @NonNull LinearLayout thankYouContainer, @NonNull TextView tvOrderDate,
      @NonNull TextView tvShopperName, @NonNull TextView tvTitle, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.contentContainer = contentContainer;
    this.ivCross = ivCross;
    this.ivLogo = ivLogo;
    this.pageIndicatorView = pageIndicatorView;
    this.parent = parent;
    this.separator = separator;
    this.thankYouContainer = thankYouContainer;
    this.tvOrderDate = tvOrderDate;
    this.tvShopperName = tvShopperName;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root, which bind needs; attachment, if asked
    // for, is done separately below.
    View root = inflater.inflate(R.layout.eg_activity_feedback, parent, false);
    // A true attachToParent needs a non-null parent, because with null the addView call on it
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below with id still holding the id that failed; views are checked in this order, so
    // only the first missing one is reported.
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The parent field is not found by id but is the root view cast to ConstraintLayout; a root
      // of another type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.thankYouContainer;
      LinearLayout thankYouContainer = ViewBindings.findChildViewById(rootView, id);
      if (thankYouContainer == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvShopperName;
      TextView tvShopperName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopperName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new EgActivityFeedbackBinding((ConstraintLayout) rootView, btnDone, contentContainer,
          ivCross, ivLogo, pageIndicatorView, parent, separator, thankYouContainer, tvOrderDate,
          tvShopperName, tvTitle, viewPager);
    }
    // getResourceName gives the id's full name in package:type/entry form, so a missing tvTitle
    // yields a message ending in id/tvTitle rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
