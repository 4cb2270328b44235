/*
 * Binds the eg_row_faq row under a RelativeLayout root, exposing a question heading, a title, a
 * selection icon, a separator view and an inner constraint layout. Callers either inflate the
 * layout here, optionally attaching it to a parent, or pass an already inflated root to bind. bind
 * searches for the five views by id in field order; it builds the binding only when all are found,
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowFaqBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts its argument to RelativeLayout, so a root of another type
   * fails there, after all five lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivSelection;

  /**
   * Held as a plain View because the binding needs only its id, not a widget type.
   */
  @NonNull
  public final View languageSeparator;

  @NonNull
  public final TextView tvQuestionHeading;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers can obtain a binding only through inflate or bind, both of which guarantee
   * non-null fields.
   */
  private EgRowFaqBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivSelection, @NonNull View languageSeparator,
      @NonNull TextView tvQuestionHeading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivSelection = ivSelection;
    this.languageSeparator = languageSeparator;
    this.tvQuestionHeading = tvQuestionHeading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's own root; when a parent is
    // given it is used only for layout params.
    View root = inflater.inflate(R.layout.eg_row_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowFaqBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Every lookup assigns id first, so a break leaves id pointing at the view that was absent;
    // for example, a missing languageSeparator stops the search before tvQuestionHeading and
    // tvTitle.
    missingId: {
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivSelection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.languageSeparator;
      View languageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (languageSeparator == null) {
        break missingId;
      }

      id = R.id.tvQuestionHeading;
      TextView tvQuestionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionHeading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EgRowFaqBinding((RelativeLayout) rootView, clParent, ivSelection, languageSeparator,
          tvQuestionHeading, tvTitle);
    }
    // The message carries the resource name of the failed id, in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
