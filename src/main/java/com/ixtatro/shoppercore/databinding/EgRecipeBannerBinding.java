/*
 * Builds a typed holder for the eg_recipe_banner layout, whose root must be a ConstraintLayout.
 * Each inflate overload builds the tree and passes the root to bind. bind looks up one
 * LinearLayout and three TextViews in turn, and the first one not found ends the search with a
 * NullPointerException naming its ID.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

/**
 * Every field is final and set only through bind, so a built instance never holds a null view.
 */
public final class EgRecipeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvRecipeBannerTitle;

  private EgRecipeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView,
      @NonNull TextView textView8, @NonNull TextView tvRecipeBannerTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView8 = textView8;
    this.tvRecipeBannerTitle = tvRecipeBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRecipeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching, then added to parent only on request; parent must not
   * be null when attachToParent is true.
   */
  @NonNull
  public static EgRecipeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_recipe_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, so if both textView and textView8 are absent, only textView
   * is reported.
   */
  @NonNull
  public static EgRecipeBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Breaking out of this block skips the return and reaches the exception with the ID of the
    // failed lookup.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvRecipeBannerTitle;
      TextView tvRecipeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeBannerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new EgRecipeBannerBinding((ConstraintLayout) rootView, linearLayout, textView,
          textView8, tvRecipeBannerTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
