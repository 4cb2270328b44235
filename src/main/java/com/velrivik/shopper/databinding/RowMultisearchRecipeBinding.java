/*
 * Binds a recipe row that holds a rounded image view and a text view under a LinearLayout root.
 * inflate loads R.layout.row_multisearch_recipe and hands the tree to bind; bind can also be
 * called on an existing view of that layout. A binding is returned only when both children are
 * found; otherwise bind throws naming the missing ID.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the views of R.layout.row_multisearch_recipe into a LinearLayout root.
 */
public final class RowMultisearchRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivRecipe;

  @NonNull
  public final TextView tvRecipeName;

  private RowMultisearchRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivRecipe, @NonNull TextView tvRecipeName) {
    this.rootView = rootView;
    this.ivRecipe = ivRecipe;
    this.tvRecipeName = tvRecipeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMultisearchRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMultisearchRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here. The addView below does
    // that, so the returned binding always wraps the row root.
    View root = inflater.inflate(R.layout.row_multisearch_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultisearchRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivStreet;
      // The lookup is generic, so the view with this ID must be a RoundedImageView. A plain
      // ImageView would fail the assignment with ClassCastException.
      RoundedImageView ivRecipe = rootView.findViewById(id);
      if (ivRecipe == null) {
        break missingId;
      }

      id = R.id.tvRecipeName;
      TextView tvRecipeName = rootView.findViewById(id);
      if (tvRecipeName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout.
      return new RowMultisearchRecipeBinding((LinearLayout) rootView, ivRecipe, tvRecipeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
