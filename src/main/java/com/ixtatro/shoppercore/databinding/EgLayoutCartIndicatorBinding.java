/*
 * Gives typed access to the views of the eg_layout_cart_indicator layout through view binding,
 * with no data binding involved. inflate creates the view tree and then calls bind, which looks up
 * each required view by id under the root. If any of those lookups fails, bind throws a
 * NullPointerException naming the missing id instead of returning a partial binding. The private
 * constructor stores the views it is given, and getRoot returns the root ConstraintLayout.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutCartIndicatorBinding implements ViewBinding {
  /**
   * rootView and clParentLayout refer to the same object, because bind uses the root itself as
   * clParentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final ConstraintLayout clParentLayout;

  @NonNull
  public final ConstraintLayout clProgressLayout;

  @NonNull
  public final ImageView ivProgressIcon;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final LinearLayout llLearnMoreBtn;

  @NonNull
  public final Guideline progressGuide;

  @NonNull
  public final TextView tvProgressMessage;

  @NonNull
  public final TextView tvSubscribeBtn;

  @NonNull
  public final View viewHalfIndicator;

  private EgLayoutCartIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnLayout, @NonNull ConstraintLayout clParentLayout,
      @NonNull ConstraintLayout clProgressLayout, @NonNull ImageView ivProgressIcon,
      @NonNull ConstraintLayout layoutProgress, @NonNull LinearLayout llLearnMoreBtn,
      @NonNull Guideline progressGuide, @NonNull TextView tvProgressMessage,
      @NonNull TextView tvSubscribeBtn, @NonNull View viewHalfIndicator) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.clParentLayout = clParentLayout;
    this.clProgressLayout = clProgressLayout;
    this.ivProgressIcon = ivProgressIcon;
    this.layoutProgress = layoutProgress;
    this.llLearnMoreBtn = llLearnMoreBtn;
    this.progressGuide = progressGuide;
    this.tvProgressMessage = tvProgressMessage;
    this.tvSubscribeBtn = tvSubscribeBtn;
    this.viewHalfIndicator = viewHalfIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutCartIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutCartIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while the add is left to the branch below. When attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.eg_layout_cart_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutCartIndicatorBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break out of the labeled block it names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.btnLayout;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id, which triggers the break.
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      // The root itself serves as clParentLayout; a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-id error.
      ConstraintLayout clParentLayout = (ConstraintLayout) rootView;

      id = R.id.clProgressLayout;
      ConstraintLayout clProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (clProgressLayout == null) {
        break missingId;
      }

      id = R.id.ivProgressIcon;
      ImageView ivProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressIcon == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.llLearnMoreBtn;
      LinearLayout llLearnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (llLearnMoreBtn == null) {
        break missingId;
      }

      id = R.id.progressGuide;
      Guideline progressGuide = ViewBindings.findChildViewById(rootView, id);
      if (progressGuide == null) {
        break missingId;
      }

      id = R.id.tvProgressMessage;
      TextView tvProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMessage == null) {
        break missingId;
      }

      id = R.id.tvSubscribeBtn;
      TextView tvSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.viewHalfIndicator;
      View viewHalfIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewHalfIndicator == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so every argument is non-null.
      return new EgLayoutCartIndicatorBinding((ConstraintLayout) rootView, btnLayout,
          clParentLayout, clProgressLayout, ivProgressIcon, layoutProgress, llLearnMoreBtn,
          progressGuide, tvProgressMessage, tvSubscribeBtn, viewHalfIndicator);
    }
    // Example: if tvSubscribeBtn is absent, id is R.id.tvSubscribeBtn and the message ends with
    // its resource name in the package:id/tvSubscribeBtn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
