/*
 * Binds eg_item_recommended, a card holding an image and a title text view, to typed fields. bind
 * takes the root card itself plus two children found beneath it, and throws if either child is
 * absent. Both inflate overloads create the view tree and then delegate to bind.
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

public final class EgItemRecommendedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ImageView ivCookie;

  @NonNull
  public final TextView tvTitle;

  private EgItemRecommendedBinding(@NonNull CardView rootView, @NonNull CardView cardParent,
      @NonNull ImageView ivCookie, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    // cardParent and rootView hold the same CardView object, so styling or listeners set through
    // either one affect the same card.
    this.cardParent = cardParent;
    this.ivCookie = ivCookie;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind is always handed the card root, even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.eg_item_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView before any child lookup, so a root of another type fails with a
   * ClassCastException even when both children are present. The root is not searched by
   * findChildViewById, which is why cardParent is taken from rootView directly and not by ID.
   */
  @NonNull
  public static EgItemRecommendedBinding bind(@NonNull View rootView) {
    // The root card is also exposed as cardParent.
    CardView cardParent = (CardView) rootView;

    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // ivCookie is checked first, so a layout missing both children reports ivCookie.
      id = R.id.ivCookie;
      ImageView ivCookie = ViewBindings.findChildViewById(rootView, id);
      if (ivCookie == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both constructor arguments come from the same cast of the same root.
      return new EgItemRecommendedBinding((CardView) rootView, cardParent, ivCookie, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
