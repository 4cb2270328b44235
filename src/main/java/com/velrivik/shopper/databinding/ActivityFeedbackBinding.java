/*
 * Gives typed access to the views of the activity_feedback layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Otherwise it returns an instance whose fields are all set
 * once and never change. getRoot returns the top-level ConstraintLayout, which the public parent
 * field also exposes.
 */
package com.velrivik.shopper.databinding;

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

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.velrivik.shopper.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rd.PageIndicatorView;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Same object as rootView. bind takes it from the root itself rather than by an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout parent;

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
   * Private, so instances come only from bind, which calls this after every lookup has succeeded;
   * every field is therefore non-null once an instance exists.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDone,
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

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container, and the view is returned detached.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build layout parameters
    // without attaching. Attachment is done by hand below so that root is always the layout's own
    // root; with true the inflater would return parent, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id in id, so breaking out of this block leaves id naming the
    // view that was not found. The checks run in a fixed order, so when several views are missing
    // only the first is reported; for example, with both btnDone and viewPager absent, the message
    // names btnDone.
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = rootView.findViewById(R.id.btnDone);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = rootView.findViewById(R.id.contentContainer);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = rootView.findViewById(R.id.ivCross);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = rootView.findViewById(R.id.ivLogo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(R.id.pageIndicatorView);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // No id is recorded before this step because the root itself is used and cannot be missing;
      // a root of another type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = rootView.findViewById(R.id.separator);
      if (separator == null) {
        break missingId;
      }

      id = R.id.thankYouContainer;
      LinearLayout thankYouContainer = rootView.findViewById(R.id.thankYouContainer);
      if (thankYouContainer == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = rootView.findViewById(R.id.tvOrderDate);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvShopperName;
      TextView tvShopperName = rootView.findViewById(R.id.tvShopperName);
      if (tvShopperName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RtlViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnDone, contentContainer,
          ivCross, ivLogo, pageIndicatorView, parent, separator, thankYouContainer, tvOrderDate,
          tvShopperName, tvTitle, viewPager);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:type/entry
    // form, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
