/*
 * Binds the feedback_item layout, a LinearLayout with a title TextView and four RadioButtons held
 * in the fields first to fourth. inflate builds the layout and delegates to bind, which looks the
 * children up by id and constructs the instance only when all five exist. Nothing here links the
 * buttons to one another; each field is just the view found under its id.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FeedbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final RadioButton first;

  @NonNull
  public final RadioButton fourth;

  @NonNull
  public final RadioButton second;

  @NonNull
  public final RadioButton third;

  /**
   * The four RadioButton parameters share one type, so swapping two of them in a call still
   * compiles but would store buttons in the wrong fields. The order must match the call in bind.
   */
  private FeedbackItemBinding(@NonNull LinearLayout rootView, @NonNull TextView feedbackTitle,
      @NonNull RadioButton first, @NonNull RadioButton fourth, @NonNull RadioButton second,
      @NonNull RadioButton third) {
    this.rootView = rootView;
    this.feedbackTitle = feedbackTitle;
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.third = third;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedbackTitle;
      TextView feedbackTitle = rootView.findViewById(id);
      if (feedbackTitle == null) {
        break missingId;
      }

      // The buttons are looked up as first, fourth, second, third, which follows name order, not
      // position. If both second and fourth are missing, fourth is checked first and the exception
      // names fourth.
      id = R.id.first;
      RadioButton first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      RadioButton fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.second;
      RadioButton second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      RadioButton third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      return new FeedbackItemBinding((LinearLayout) rootView, feedbackTitle, first, fourth, second,
          third);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
