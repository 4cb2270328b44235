/*
 * Wraps the feedback rating layout: a LinearLayout root holding a title, two rating bars, a rating
 * container and a nested comment-input block. bind finds each child by id and builds the whole
 * binding, nesting CommentInputFeedbackBinding for the comment block. If a view is missing, it
 * throws and names the first view it could not find.
 */
package com.sendbird.ixtatro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.ixtatro.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class LayoutFeedbackCsRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a child binding, not a view, so its own fields reach into the nested comment layout.
   */
  @NonNull
  public final CommentInputFeedbackBinding commentInputLayout;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ScaleRatingBar ratingBarNew;

  @NonNull
  public final LinearLayout ratingLayout;

  private LayoutFeedbackCsRatingBinding(@NonNull LinearLayout rootView,
      @NonNull CommentInputFeedbackBinding commentInputLayout, @NonNull TextView feedbackTitle,
      @NonNull RatingBar ratingBar, @NonNull ScaleRatingBar ratingBarNew,
      @NonNull LinearLayout ratingLayout) {
    this.rootView = rootView;
    this.commentInputLayout = commentInputLayout;
    this.feedbackTitle = feedbackTitle;
    this.ratingBar = ratingBar;
    this.ratingBarNew = ratingBarNew;
    this.ratingLayout = ratingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackCsRatingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.commentInputLayout;
      View commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside the comment
      // block throws from CommentInputFeedbackBinding.bind before feedbackTitle is checked.
      CommentInputFeedbackBinding binding_commentInputLayout = CommentInputFeedbackBinding.bind(commentInputLayout);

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

      id = R.id.ratingBarNew;
      ScaleRatingBar ratingBarNew = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarNew == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutFeedbackCsRatingBinding((LinearLayout) rootView, binding_commentInputLayout,
          feedbackTitle, ratingBar, ratingBarNew, ratingLayout);
    }
    // id holds the last lookup tried, for example R.id.ratingBarNew when the ScaleRatingBar was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
