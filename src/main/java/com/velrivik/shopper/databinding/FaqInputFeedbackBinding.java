/*
 * Gives typed access to the views of the faq_input_feedback layout: a LinearLayout root holding an
 * EditText, a title, a length label, a clickable-looking TextView, a separator View and a
 * ConstraintLayout container. Either inflate overload creates the layout and passes its root to
 * bind, which finds each child by id and builds the instance. A caller that already has the
 * inflated view can call bind directly. Every field is final and set once in the private
 * constructor, so each reference stays the view found at bind time.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FaqInputFeedbackBinding implements ViewBinding {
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
   * Private so that instances come only from bind, after every lookup has succeeded; no caller can
   * build one with null views.
   */
  private FaqInputFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeaveFeedback,
      @NonNull EditText etFeedback, @NonNull ConstraintLayout layoutAdditionalInformation,
      @NonNull View noteSeparator, @NonNull TextView tvAdditionalLength,
      @NonNull TextView tvFeedbackTitle) {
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
  public static FaqInputFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout params and is not attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqInputFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent. Attaching is done separately below, which keeps bind working on the root; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.faq_input_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqInputFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that
    // was not found. Lookups run in field order and stop at the first absent view.
    missingId: {
      id = R.id.btnLeaveFeedback;
      TextView btnLeaveFeedback = rootView.findViewById(id);
      if (btnLeaveFeedback == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      EditText etFeedback = rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.layoutAdditionalInformation;
      ConstraintLayout layoutAdditionalInformation = rootView.findViewById(id);
      if (layoutAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.noteSeparator;
      View noteSeparator = rootView.findViewById(id);
      if (noteSeparator == null) {
        break missingId;
      }

      id = R.id.tvAdditionalLength;
      TextView tvAdditionalLength = rootView.findViewById(id);
      if (tvAdditionalLength == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      TextView tvFeedbackTitle = rootView.findViewById(id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root; any other view type
      // throws ClassCastException here instead of the missing-view error.
      return new FaqInputFeedbackBinding((LinearLayout) rootView, btnLeaveFeedback, etFeedback,
          layoutAdditionalInformation, noteSeparator, tvAdditionalLength, tvFeedbackTitle);
    }
    // The message carries the resource name, e.g. com.velrivik.shopper:id/etFeedback, rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
