/*
 * Gives typed access to the six required children of the FAQ feedback layout, one of them an
 * EditText. inflate creates the tree and passes its root to bind. bind finds the children by id in
 * a fixed order and constructs the binding only once all six are present. A missing child stops
 * binding with a NullPointerException naming the first absent id, so no field of a returned
 * binding is null.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgFaqInputFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private EgFaqInputFeedbackBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgFaqInputFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFaqInputFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the layout's own root comes back, and attaching is done
    // afterwards; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.eg_faq_input_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgFaqInputFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after any break it names the lookup that failed.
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
      // A nested ConstraintLayout found by id, distinct from the root, which is cast separately at
      // construction.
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

      // Casting the root throws a ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new EgFaqInputFeedbackBinding((ConstraintLayout) rootView, btnLeaveFeedback, etFeedback,
          layoutAdditionalInformation, noteSeparator, tvAdditionalLength, tvFeedbackTitle);
    }
    // Runs only on the break path; getResourceName turns the failed id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
