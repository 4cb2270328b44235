/*
 * Binds the eg_custom_search_et_new_design layout: a ConstraintLayout root plus five required
 * children, namely the edit field, two images, an inner ConstraintLayout and a cancel TextView.
 * inflate inflates detached, adds the view to parent on request and calls bind. bind looks up each
 * child in a fixed order inside a labelled block and stops at the first one missing, then throws a
 * NullPointerException naming it. searchViewLayout is not looked up; it is the root itself, so it
 * and getRoot() return the same view.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgCustomSearchEtNewDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ConstraintLayout searchField;

  @NonNull
  public final ImageView searchIvCustomView;

  @NonNull
  public final ConstraintLayout searchViewLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * searchViewLayout and rootView receive the same object from bind.
   */
  private EgCustomSearchEtNewDesignBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static EgCustomSearchEtNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgCustomSearchEtNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_custom_search_et_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgCustomSearchEtNewDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it names the view that failed; if
      // editSearch is found but ivCross is not, the message carries the name of R.id.ivCross.
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.searchField;
      ConstraintLayout searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // The resource id is spelled search_iv_custom_view, while the field is searchIvCustomView.
      id = R.id.search_iv_custom_view;
      ImageView searchIvCustomView = ViewBindings.findChildViewById(rootView, id);
      if (searchIvCustomView == null) {
        break missingId;
      }

      // No lookup happens here: the root cast is reused as searchViewLayout, so id is left
      // unchanged until the tvCancel lookup.
      ConstraintLayout searchViewLayout = (ConstraintLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new EgCustomSearchEtNewDesignBinding((ConstraintLayout) rootView, editSearch, ivCross,
          searchField, searchIvCustomView, searchViewLayout, tvCancel);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
