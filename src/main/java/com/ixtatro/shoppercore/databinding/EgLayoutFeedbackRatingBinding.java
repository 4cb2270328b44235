/*
 * Wraps the feedback rating layout, which has a LinearLayout root, and binds its title TextView
 * and RatingBar by id. Inflating without a parent leaves the view detached, and bind throws a
 * NullPointerException naming the first missing id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutFeedbackRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final RatingBar ratingBar;

  private EgLayoutFeedbackRatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackTitle, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.feedbackTitle = feedbackTitle;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards, so the returned root is the layout's own
    // view and not the parent.
    View root = inflater.inflate(R.layout.eg_layout_feedback_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutFeedbackRatingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here and skips the return; id still holds the missing view's id.
    missingId: {
      id = R.id.feedbackTitle;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new EgLayoutFeedbackRatingBinding((LinearLayout) rootView, feedbackTitle, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
