/*
 * Binds an AI shopping recommendation card holding a banner image and a title. inflate loads the
 * layout and forwards to bind, which finds both children beneath the card root and keeps them with
 * it. If either child is missing, bind throws a NullPointerException naming the first one it
 * failed to find.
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

public final class EgLayoutAiShoppingItemRecommendationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvTitle;

  private EgLayoutAiShoppingItemRecommendationBinding(@NonNull CardView rootView,
      @NonNull ImageView imgBanner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutAiShoppingItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutAiShoppingItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_layout_ai_shopping_item_recommendation, parent, false);
    // The view is added here only on request, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutAiShoppingItemRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgBanner is looked up first, so it is the one named when both views are absent.
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The card cast requires the layout's root to be a CardView, or it throws
      // ClassCastException.
      return new EgLayoutAiShoppingItemRecommendationBinding((CardView) rootView, imgBanner,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
