/*
 * Binds a layout rooted at a RelativeLayout and exposes seven child views: four TextViews, an
 * ImageView, a plain View and a nested ConstraintLayout. Callers get an instance only through
 * inflate or bind. bind resolves the children by id in declaration order and either returns a
 * fully populated holder or throws, naming the first missing id. All fields are final, so the
 * holder reflects the view tree as it was at bind time.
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

public final class EgLayoutCartRulesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final View emptySpace;

  @NonNull
  public final ImageView ivCrossDialog;

  @NonNull
  public final ConstraintLayout layoutCartRulesBottomSheet;

  @NonNull
  public final TextView tvCartRuleDescription;

  @NonNull
  public final TextView tvTitleBottomSheet;

  @NonNull
  public final TextView tvTitleCartRule;

  /**
   * The constructor is private, so inflate and bind are the only ways to create this holder, and
   * the checks in bind have always run first.
   */
  private EgLayoutCartRulesBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGotIt, @NonNull View emptySpace, @NonNull ImageView ivCrossDialog, @NonNull ConstraintLayout layoutCartRulesBottomSheet, @NonNull TextView tvCartRuleDescription, @NonNull TextView tvTitleBottomSheet, @NonNull TextView tvTitleCartRule) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.emptySpace = emptySpace;
    this.ivCrossDialog = ivCrossDialog;
    this.layoutCartRulesBottomSheet = layoutCartRulesBottomSheet;
    this.tvCartRuleDescription = tvCartRuleDescription;
    this.tvTitleBottomSheet = tvTitleBottomSheet;
    this.tvTitleCartRule = tvTitleCartRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutCartRulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutCartRulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the root from
    // the parent. The addView below then attaches the root only when the caller asked for it.
    View root = inflater.inflate(R.layout.eg_layout_cart_rules_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutCartRulesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing only the first one in this
    // order is reported.
    missingId: {
      id = R.id.btnGotIt;
      TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.emptySpace;
      // emptySpace is resolved as a plain View, so a widget of any type with this id satisfies the
      // lookup.
      View emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.ivCrossDialog;
      ImageView ivCrossDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossDialog == null) {
        break missingId;
      }

      id = R.id.layoutCartRulesBottomSheet;
      ConstraintLayout layoutCartRulesBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartRulesBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvCartRuleDescription;
      TextView tvCartRuleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCartRuleDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleBottomSheet;
      TextView tvTitleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvTitleCartRule;
      TextView tvTitleCartRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCartRule == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded. The cast requires the layout's top
      // element to be a RelativeLayout.
      return new EgLayoutCartRulesBottomSheetBinding((RelativeLayout) rootView, btnGotIt, emptySpace, ivCrossDialog, layoutCartRulesBottomSheet, tvCartRuleDescription, tvTitleBottomSheet, tvTitleCartRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
