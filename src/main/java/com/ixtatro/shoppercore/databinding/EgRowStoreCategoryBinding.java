/*
 * Binds the store-category row, a LinearLayout containing a CardView, a RelativeLayout, a
 * RoundedImageView and a title TextView. bind checks all four by id before building the object, in
 * the order card, ivCategory, layoutCategory, tvTitle. A layout change that drops or renames one
 * of them shows up on the first bind with that view's resource name. Both inflate paths end in
 * bind.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EgRowStoreCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container views are exposed alongside their contents, so callers can change card or layout
   * properties without another lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final RoundedImageView ivCategory;

  @NonNull
  public final RelativeLayout layoutCategory;

  @NonNull
  public final TextView tvTitle;

  private EgRowStoreCategoryBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull RoundedImageView ivCategory, @NonNull RelativeLayout layoutCategory,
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
  public static EgRowStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_row_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowStoreCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.card;
      // The lookup searches below the root and skips the root itself, so the root can't satisfy
      // any of these ids.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      RoundedImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      RelativeLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all four views non-null, so the binding's fields never hold null.
      return new EgRowStoreCategoryBinding((LinearLayout) rootView, card, ivCategory, layoutCategory,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
