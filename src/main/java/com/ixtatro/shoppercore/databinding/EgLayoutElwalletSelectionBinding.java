/*
 * Wraps an inflated eg_layout_elwallet_selection view tree in an object holding direct references
 * to its root and six child views, so callers avoid repeated id lookups. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only on request, then hand the
 * root to bind. bind resolves each child by id and fails on the first one that is absent. The
 * binding keeps no state beyond these final view references.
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

public final class EgLayoutElwalletSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clSelectPaymentMethod;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvElWalletFunds;

  @NonNull
  public final TextView tvElWalletTitle;

  @NonNull
  public final ImageView tvIcon;

  private EgLayoutElwalletSelectionBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout clSelectPaymentMethod, @NonNull ImageView ivSelector,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvChange,
      @NonNull TextView tvElWalletFunds, @NonNull TextView tvElWalletTitle,
      @NonNull ImageView tvIcon) {
    this.rootView_ = rootView_;
    this.clSelectPaymentMethod = clSelectPaymentMethod;
    this.ivSelector = ivSelector;
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvElWalletFunds = tvElWalletFunds;
    this.tvElWalletTitle = tvElWalletTitle;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static EgLayoutElwalletSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutElwalletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so bind always receives the layout's
    // own root rather than the parent; a non-null parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.eg_layout_elwallet_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutElwalletSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.clSelectPaymentMethod;
      ConstraintLayout clSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clSelectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ivSelector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException before the remaining children are checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvElWalletFunds;
      TextView tvElWalletFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvElWalletFunds == null) {
        break missingId;
      }

      id = R.id.tvElWalletTitle;
      TextView tvElWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvElWalletTitle == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      return new EgLayoutElwalletSelectionBinding((ConstraintLayout) rootView,
          clSelectPaymentMethod, ivSelector, rootView1, tvChange, tvElWalletFunds, tvElWalletTitle,
          tvIcon);
    }
    // Reached only through a break, with id holding the first missing view's id, turned into its
    // resource name for the message; for example, a layout lacking tvChange fails here after
    // clSelectPaymentMethod and ivSelector were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
