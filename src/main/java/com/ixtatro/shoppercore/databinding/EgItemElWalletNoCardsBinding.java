/*
 * Binds the no-cards wallet item layout to a holder that exposes its ConstraintLayout root, a
 * ConstraintLayout held as btnAddCard, a CardView, an image and a title. Both inflate paths end in
 * bind. bind looks up the four children by id in declaration order and builds the holder only when
 * every lookup succeeds; otherwise it throws naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemElWalletNoCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, not a Button; the layout element with this id must be a
   * ConstraintLayout or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnAddCard;

  @NonNull
  public final CardView cvNoCards;

  @NonNull
  public final ImageView ivNoCards;

  @NonNull
  public final TextView tvEmptyTitle;

  private EgItemElWalletNoCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAddCard, @NonNull CardView cvNoCards,
      @NonNull ImageView ivNoCards, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.cvNoCards = cvNoCards;
    this.ivNoCards = ivNoCards;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemElWalletNoCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemElWalletNoCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not the parent, letting bind
    // cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.eg_item_el_wallet_no_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemElWalletNoCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run btnAddCard, cvNoCards, ivNoCards, tvEmptyTitle; for example, with cvNoCards and
    // tvEmptyTitle both missing, the exception names cvNoCards only.
    missingId: {
      id = R.id.btnAddCard;
      ConstraintLayout btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.cvNoCards;
      CardView cvNoCards = ViewBindings.findChildViewById(rootView, id);
      if (cvNoCards == null) {
        break missingId;
      }

      id = R.id.ivNoCards;
      ImageView ivNoCards = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCards == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null.
      return new EgItemElWalletNoCardsBinding((ConstraintLayout) rootView, btnAddCard, cvNoCards,
          ivNoCards, tvEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
