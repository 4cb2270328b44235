/*
 * Exposes a language row whose RelativeLayout root contains a ConstraintLayout, two image views, a
 * plain View and a text view. inflate builds the tree from the layout and passes it to bind, which
 * looks up each child in turn and fails on the first absent one. Each public field is filled from
 * the resource ID that bind uses for it, and that ID is not always one matching the field's name,
 * so check bind before renaming or removing IDs in the layout.
 */
package com.velrivik.shopper.databinding;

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

import com.velrivik.shopper.R;

public final class RowLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final View languageSeparator;

  @NonNull
  public final TextView tvTitle;

  private RowLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelection, @NonNull View languageSeparator,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivIcon = ivIcon;
    this.ivSelection = ivSelection;
    this.languageSeparator = languageSeparator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params from XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This class inflates R.layout.row_language, so the views it binds are whatever that layout
    // defines under the IDs used in bind.
    View root = inflater.inflate(R.layout.row_language, parent, false);
    // addView runs only on request, and parent must be non-null when it does.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the ID whose lookup came back null.
    missingId: {
      id = R.id.clShopperInfo;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivSelection = rootView.findViewById(id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.layoutChooseReplacements;
      // Typed as a plain View, so any view class carrying this ID satisfies the lookup.
      View languageSeparator = rootView.findViewById(id);
      if (languageSeparator == null) {
        break missingId;
      }

      id = R.id.txtBuilding;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot's return type; all five children are
      // non-null at this point.
      return new RowLanguageBinding((RelativeLayout) rootView, clParent, ivIcon, ivSelection,
          languageSeparator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
