/*
 * Binds the eg_item_product_categories layout, a card holding two text views and an image, to
 * typed fields so callers can reach those children without looking them up again. Both inflate
 * overloads end in bind, which finds each child once, checks that it exists and stores it in a
 * final field. The binding keeps no other state, and getRoot returns the card to place in a parent
 * or hand to an adapter.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemProductCategoriesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categorySubtitleTv;

  @NonNull
  public final TextView categoryTitleTv;

  @NonNull
  public final ImageView imageCategory;

  private EgItemProductCategoriesBinding(@NonNull CardView rootView,
      @NonNull TextView categorySubtitleTv, @NonNull TextView categoryTitleTv,
      @NonNull ImageView imageCategory) {
    this.rootView = rootView;
    this.categorySubtitleTv = categorySubtitleTv;
    this.categoryTitleTv = categoryTitleTv;
    this.imageCategory = imageCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemProductCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout parameters for
    // the root. Attaching is done by hand afterwards, so bind always receives the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.eg_item_product_categories, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, because the view is added here
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemProductCategoriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the view that failed. If
      // both category_title_tv and imageCategory were absent, only category_title_tv would be
      // reported.
      id = R.id.category_subtitle_tv;
      TextView categorySubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categorySubtitleTv == null) {
        break missingId;
      }

      id = R.id.category_title_tv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      id = R.id.imageCategory;
      ImageView imageCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageCategory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Any other root type fails here with
      // a ClassCastException, not with the missing-view message.
      return new EgItemProductCategoriesBinding((CardView) rootView, categorySubtitleTv,
          categoryTitleTv, imageCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
