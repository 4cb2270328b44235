/*
 * Binds the feedback_rating layout, a LinearLayout with a title TextView and two rating widgets: a
 * platform RatingBar and a ScaleRatingBar from the com.willy.ratingbar library. inflate creates
 * the root unattached and hands it to bind. bind requires all three children and throws naming the
 * first one missing.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class FeedbackRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * The field's declared type is the library class, so the view found under ratingBarNew must be a
   * ScaleRatingBar or a subclass.
   */
  @NonNull
  public final ScaleRatingBar ratingBarNew;

  private FeedbackRatingBinding(@NonNull LinearLayout rootView, @NonNull TextView feedbackTitle,
      @NonNull RatingBar ratingBar, @NonNull ScaleRatingBar ratingBarNew) {
    this.rootView = rootView;
    this.feedbackTitle = feedbackTitle;
    this.ratingBar = ratingBar;
    this.ratingBarNew = ratingBarNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedbackTitle;
      TextView feedbackTitle = rootView.findViewById(id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarNew;
      // findViewById casts its result to the assigned type, so a view of another class under this
      // id throws ClassCastException here rather than the missing-view exception.
      ScaleRatingBar ratingBarNew = rootView.findViewById(id);
      if (ratingBarNew == null) {
        break missingId;
      }

      // Argument order matches the constructor: title, platform bar, then library bar.
      return new FeedbackRatingBinding((LinearLayout) rootView, feedbackTitle, ratingBar,
          ratingBarNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
