/*
 * Gives typed access to the views of the feedback rating layout. Inflate builds the layout's view
 * tree and passes its root to bind. Bind looks up the title text and the rating bar by ID and
 * stores them with the root in final fields. Callers place the tree through getRoot and reach the
 * two views through the public fields.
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

public final class LayoutFeedbackRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final RatingBar ratingBar;

  private LayoutFeedbackRatingBinding(@NonNull LinearLayout rootView,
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
  public static LayoutFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater take layout params from it, while attach stays false so
    // that adding happens separately below; when attachToParent is true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_feedback_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id holding the ID that was not found and breaks past the return to
    // the error path.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutFeedbackRatingBinding((LinearLayout) rootView, feedbackTitle, ratingBar);
    }
    // The message names the missing resource, e.g. the rating bar's ID if only the title was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
