/*
 * Binds the home search bar layout. It finds the edit text, the clear icon and the search text by
 * id, and exposes the root both through getRoot() and as searchViewLayout. An instance exists only
 * after all three lookups succeed. The first missing id ends bind with a NullPointerException that
 * names it.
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

public final class CustomSearchHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivCross;

  /**
   * The same object as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout searchViewLayout;

  @NonNull
  public final TextView tvSearch;

  private CustomSearchHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView ivCross,
      @NonNull ConstraintLayout searchViewLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivCross = ivCross;
    this.searchViewLayout = searchViewLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static CustomSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.custom_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchHomeBinding bind(@NonNull View rootView) {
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

      // A root that is not a ConstraintLayout throws a ClassCastException here, after the first
      // two lookups.
      ConstraintLayout searchViewLayout = (ConstraintLayout) rootView;

      // Unlike the other ids, this one is taken from com.sendbird.ixtatro.R rather than the app's
      // R class, so the lookup matches whatever integer that constant holds.
      id = com.sendbird.ixtatro.R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new CustomSearchHomeBinding((ConstraintLayout) rootView, editSearch, ivCross,
          searchViewLayout, tvSearch);
    }
    // If tvSearch is missing, id holds the constant from that other R class, and its name is
    // resolved through the root's Resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
