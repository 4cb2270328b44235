/*
 * Turns the eg_layout_no_search_result layout into an object whose five text views are reached as
 * typed fields rather than through repeated ID lookups. Either inflate overload inflates the
 * layout and hands its root to bind. bind resolves every child by ID and builds the instance
 * through the private constructor. A binding therefore exists only when all five views were found.
 * Every field is final, so one binding always describes one inflated tree.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutNoSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReturnToHome;

  @NonNull
  public final TextView tvAtOutStores;

  @NonNull
  public final TextView tvSearchItemName;

  @NonNull
  public final TextView tvSearchItemTitle;

  @NonNull
  public final TextView tvTryOtherSpelling;

  private EgLayoutNoSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReturnToHome, @NonNull TextView tvAtOutStores,
      @NonNull TextView tvSearchItemName, @NonNull TextView tvSearchItemTitle,
      @NonNull TextView tvTryOtherSpelling) {
    this.rootView = rootView;
    this.btnReturnToHome = btnReturnToHome;
    this.tvAtOutStores = tvAtOutStores;
    this.tvSearchItemName = tvSearchItemName;
    this.tvSearchItemTitle = tvSearchItemTitle;
    this.tvTryOtherSpelling = tvTryOtherSpelling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached; the caller must
    // place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attaching, inflate would return the parent
    // instead of the layout root. The parent here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.eg_layout_no_search_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutNoSearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves the block with id still holding the ID that failed, so the code after it can
    // name that view. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btnReturnToHome;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // descendant has the ID.
      TextView btnReturnToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToHome == null) {
        break missingId;
      }

      id = R.id.tvAtOutStores;
      TextView tvAtOutStores = ViewBindings.findChildViewById(rootView, id);
      if (tvAtOutStores == null) {
        break missingId;
      }

      id = R.id.tvSearchItemName;
      TextView tvSearchItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchItemName == null) {
        break missingId;
      }

      id = R.id.tvSearchItemTitle;
      TextView tvSearchItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchItemTitle == null) {
        break missingId;
      }

      id = R.id.tvTryOtherSpelling;
      TextView tvTryOtherSpelling = ViewBindings.findChildViewById(rootView, id);
      if (tvTryOtherSpelling == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound tree's root is not a ConstraintLayout.
      return new EgLayoutNoSearchResultBinding((ConstraintLayout) rootView, btnReturnToHome,
          tvAtOutStores, tvSearchItemName, tvSearchItemTitle, tvTryOtherSpelling);
    }
    // Example: if both tvAtOutStores and tvTryOtherSpelling are absent, the checks stop at
    // tvAtOutStores. The message then names only that ID, in the package:type/entry form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
