/*
 * Wraps the row_store_category layout, whose root is a LinearLayout, and gives typed access to a
 * card, a category image, a nested ConstraintLayout and a title. inflate builds the tree and calls
 * bind, which resolves the four children in order and throws on the first missing one. The binding
 * holds these as final fields for the life of the row.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowStoreCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivCategory;

  /**
   * A nested container found by ID, separate from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final TextView tvTitle;

  private RowStoreCategoryBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivCategory, @NonNull ConstraintLayout layoutCategory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.ivCategory = ivCategory;
    this.layoutCategory = layoutCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done separately from inflation, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoreCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    // Order is card, ivCategory, layoutCategory, tvTitle. If card is missing, nothing else is
    // searched and the message names card.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      ConstraintLayout layoutCategory = rootView.findViewById(id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root, not layoutCategory, must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new RowStoreCategoryBinding((LinearLayout) rootView, card, ivCategory, layoutCategory,
          tvTitle);
    }
    // Reached only after a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
