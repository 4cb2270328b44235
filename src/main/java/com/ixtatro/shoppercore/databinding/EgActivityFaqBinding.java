/*
 * Binds the FAQ screen layout: a LinearLayout root with a header layout holding back and title
 * views, and a FrameLayout container. Callers either inflate the layout or bind an existing root,
 * and bind checks all four views before it builds the instance.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout faqFragmentContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private EgActivityFaqBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout faqFragmentContainer, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.faqFragmentContainer = faqFragmentContainer;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true. A null
   * parent in that case throws at addView.
   */
  @NonNull
  public static EgActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Must be given the layout's own root, not a parent of it, because the root itself is cast and
   * only its descendants are searched.
   */
  @NonNull
  public static EgActivityFaqBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run faqFragmentContainer, headerLayout, ivBack, then tvTitle. The first null breaks
    // out with id set to that view's id.
    missingId: {
      id = R.id.faqFragmentContainer;
      FrameLayout faqFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqFragmentContainer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout, the type getRoot
      // returns.
      return new EgActivityFaqBinding((LinearLayout) rootView, faqFragmentContainer, headerLayout,
          ivBack, tvTitle);
    }
    // For example, a missing tvTitle gives a message ending in its package:id/tvTitle resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
