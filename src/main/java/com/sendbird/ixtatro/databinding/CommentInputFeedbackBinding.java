/*
 * Wraps the comment-input feedback layout, whose root is a LinearLayout, with direct references to
 * its six child views. bind looks up each child by id in order and either builds the binding or
 * fails, naming the first absent view. getRoot returns the root that was passed to bind.
 */
package com.sendbird.ixtatro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.ixtatro.R;

public final class CommentInputFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeaveFeedback;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ConstraintLayout layoutAdditionalInformation;

  @NonNull
  public final View noteSeparator;

  @NonNull
  public final TextView tvAdditionalLength;

  @NonNull
  public final TextView tvFeedbackTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every child is
   * present.
   */
  private CommentInputFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeaveFeedback, @NonNull EditText etFeedback,
      @NonNull ConstraintLayout layoutAdditionalInformation, @NonNull View noteSeparator,
      @NonNull TextView tvAdditionalLength, @NonNull TextView tvFeedbackTitle) {
    this.rootView = rootView;
    this.btnLeaveFeedback = btnLeaveFeedback;
    this.etFeedback = etFeedback;
    this.layoutAdditionalInformation = layoutAdditionalInformation;
    this.noteSeparator = noteSeparator;
    this.tvAdditionalLength = tvAdditionalLength;
    this.tvFeedbackTitle = tvFeedbackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentInputFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    // Lookups run in field order, so when several views are missing the error names
    // btnLeaveFeedback before etFeedback, and so on.
    missingId: {
      id = R.id.btnLeaveFeedback;
      TextView btnLeaveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveFeedback == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.layoutAdditionalInformation;
      ConstraintLayout layoutAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.noteSeparator;
      View noteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (noteSeparator == null) {
        break missingId;
      }

      id = R.id.tvAdditionalLength;
      TextView tvAdditionalLength = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalLength == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; any other type fails here with
      // ClassCastException.
      return new CommentInputFeedbackBinding((LinearLayout) rootView, btnLeaveFeedback, etFeedback,
          layoutAdditionalInformation, noteSeparator, tvAdditionalLength, tvFeedbackTitle);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, it holds
    // R.id.etFeedback when btnLeaveFeedback was found but etFeedback was not, and that id's
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
