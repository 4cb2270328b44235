/*
 * Binds the error layout's LinearLayout root and its two text views, the retry label and the
 * message, by looking each one up under the root. If a child is missing, binding stops with a
 * NullPointerException that names its id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutSomethingWentWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSomethingWentWrong;

  private EgLayoutSomethingWentWrongBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRetry, @NonNull TextView tvSomethingWentWrong) {
    this.rootView = rootView;
    this.tvRetry = tvRetry;
    this.tvSomethingWentWrong = tvSomethingWentWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can provide layout params. The view is added by hand only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_layout_something_went_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutSomethingWentWrongBinding bind(@NonNull View rootView) {
    int id;
    // tvRetry is checked first, so when both views are absent the error names tvRetry.
    missingId: {
      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvSomethingWentWrong;
      TextView tvSomethingWentWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvSomethingWentWrong == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, which happens
      // only after both children have been found.
      return new EgLayoutSomethingWentWrongBinding((LinearLayout) rootView, tvRetry,
          tvSomethingWentWrong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
