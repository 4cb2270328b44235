/*
 * Turns the category card layout into a holder with typed fields for its title, subtitle and
 * image, rooted at a CardView. The inflate overloads create the tree and pass it to bind. bind
 * searches the tree by id for each of the three children in turn and returns a holder only when
 * all are found; otherwise it throws, naming the first absent id.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ItemProductCategoriesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categorySubtitleTv;

  @NonNull
  public final TextView categoryTitleTv;

  @NonNull
  public final ImageView imageCategory;

  private ItemProductCategoriesBinding(@NonNull CardView rootView,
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
  public static ItemProductCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so when attachToParent is true the root is added by the
    // addView call below, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_product_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoriesBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing the exception reports
      // category_subtitle_tv before category_title_tv, and category_title_tv before imageCategory.
      id = R.id.category_subtitle_tv;
      TextView categorySubtitleTv = (TextView) rootView.findViewById(id);
      if (categorySubtitleTv == null) {
        break missingId;
      }

      id = R.id.category_title_tv;
      TextView categoryTitleTv = (TextView) rootView.findViewById(id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      id = R.id.imageCategory;
      ImageView imageCategory = (ImageView) rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so a layout whose root is another type fails
      // here with a ClassCastException rather than the missing-view exception.
      return new ItemProductCategoriesBinding((CardView) rootView, categorySubtitleTv,
          categoryTitleTv, imageCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
