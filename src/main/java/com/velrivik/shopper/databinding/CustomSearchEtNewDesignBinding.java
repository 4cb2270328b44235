/*
 * Binds the search bar layout. bind looks up the edit text, the clear icon, the inner search_field
 * container, the search icon and the cancel text, and the constructor stores them alongside the
 * root. searchViewLayout is the root itself rather than a child lookup. If any of the five ids
 * cannot be found, a NullPointerException names the first one missing.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class CustomSearchEtNewDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivCross;

  /**
   * A child ConstraintLayout found by id, separate from the root held in searchViewLayout.
   */
  @NonNull
  public final ConstraintLayout searchField;

  @NonNull
  public final ImageView searchIvCustomView;

  /**
   * The same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout searchViewLayout;

  @NonNull
  public final TextView tvCancel;

  private CustomSearchEtNewDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView ivCross,
      @NonNull ConstraintLayout searchField, @NonNull ImageView searchIvCustomView,
      @NonNull ConstraintLayout searchViewLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivCross = ivCross;
    this.searchField = searchField;
    this.searchIvCustomView = searchIvCustomView;
    this.searchViewLayout = searchViewLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the caller attaches getRoot() where it is needed.
   */
  @NonNull
  public static CustomSearchEtNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static CustomSearchEtNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.custom_search_et_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchEtNewDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.search_field;
      ConstraintLayout searchField = rootView.findViewById(id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_iv_custom_view;
      ImageView searchIvCustomView = rootView.findViewById(id);
      if (searchIvCustomView == null) {
        break missingId;
      }

      // The cast comes before the tvCancel lookup, so a root of the wrong type throws a
      // ClassCastException even when tvCancel exists.
      ConstraintLayout searchViewLayout = (ConstraintLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new CustomSearchEtNewDesignBinding((ConstraintLayout) rootView, editSearch, ivCross,
          searchField, searchIvCustomView, searchViewLayout, tvCancel);
    }
    // Example: if tvCancel is missing, the four earlier lookups and the cast have already passed,
    // id holds R.id.tvCancel, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
