/*
 * Binds eg_item_view_pager_main_act_new_design, a constraint layout with a background image and a
 * slogan text view, to typed fields for one pager page. bind looks up both children in order and
 * throws for the first that is absent. It then stores the children and the root in an immutable
 * binding, and both inflate overloads delegate to bind after creating the view.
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

public final class EgItemViewPagerMainActNewDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundMainAct;

  @NonNull
  public final TextView sloganTvMainAct;

  private EgItemViewPagerMainActNewDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundMainAct, @NonNull TextView sloganTvMainAct) {
    this.rootView = rootView;
    this.backgroundMainAct = backgroundMainAct;
    this.sloganTvMainAct = sloganTvMainAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemViewPagerMainActNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemViewPagerMainActNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the page root and not the parent reaches bind, and a non-null parent
    // only sets layout parameters.
    View root = inflater.inflate(R.layout.eg_item_view_pager_main_act_new_design, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemViewPagerMainActNewDesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The layout IDs are snake_case while the fields are camelCase, so renaming an ID in the
      // layout means changing this reference and the one below.
      id = R.id.background_main_act;
      ImageView backgroundMainAct = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMainAct == null) {
        break missingId;
      }

      id = R.id.slogan_tv_main_act;
      // Checked after the background, so a page missing both children reports background_main_act.
      TextView sloganTvMainAct = ViewBindings.findChildViewById(rootView, id);
      if (sloganTvMainAct == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new EgItemViewPagerMainActNewDesignBinding((ConstraintLayout) rootView,
          backgroundMainAct, sloganTvMainAct);
    }
    // Resolves the ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
