/*
 * Resolves the four views of the order feedback success/failure layout: a title, a message, a
 * status image and a TextView used as the action button. Either inflate overload inflates the
 * layout without attaching it, optionally adds it to the parent, and hands the root to bind. bind
 * builds the holder only after all four lookups succeed and otherwise throws naming the missing
 * id.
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

import com.ixtatro.shoppercore.R;

public final class EgOrderFeedbackSuccessFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView titleText;

  private EgOrderFeedbackSuccessFailureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionButton, @NonNull TextView messageText, @NonNull ImageView statusImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.statusImage = statusImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgOrderFeedbackSuccessFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgOrderFeedbackSuccessFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, which bind needs; attaching is done by
    // hand just after.
    View root = inflater.inflate(R.layout.eg_order_feedback_success_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgOrderFeedbackSuccessFailureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent: with both
      // actionButton and titleText missing, the message names actionButton.
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after four non-null lookups; the root is cast to ConstraintLayout rather than
      // searched for.
      return new EgOrderFeedbackSuccessFailureBinding((ConstraintLayout) rootView, actionButton, messageText, statusImage, titleText);
    }
    // id still holds the id of the lookup that failed, because each assignment comes right before
    // its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
