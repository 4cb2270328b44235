/*
 * Binds the user credit cards layout, holding a progress bar, a card RecyclerView and three text
 * views. inflate passes the new root to bind. bind resolves the five children by id one after
 * another, then either builds the binding or throws a NullPointerException naming the first id not
 * found. The binding only holds references; showing or hiding these views is left to the caller.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutUserCreditCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCreditCards;

  @NonNull
  public final TextView tvAddNewCard;

  @NonNull
  public final TextView tvCreditCardsTitle;

  @NonNull
  public final TextView tvNoCards;

  /**
   * Private, so bind is the only path in, and it supplies each view only after checking it is
   * non-null.
   */
  private LayoutUserCreditCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCreditCards,
      @NonNull TextView tvAddNewCard, @NonNull TextView tvCreditCardsTitle,
      @NonNull TextView tvNoCards) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvCreditCards = rvCreditCards;
    this.tvAddNewCard = tvAddNewCard;
    this.tvCreditCardsTitle = tvCreditCardsTitle;
    this.tvNoCards = tvNoCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCreditCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCreditCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. Attachment happens on the next line, and
    // a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_user_credit_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCreditCardsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.progressBar;
      // Checks follow field order. With both progressBar and tvNoCards absent, the exception names
      // progressBar, because the block is left at the first miss.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCreditCards;
      RecyclerView rvCreditCards = rootView.findViewById(id);
      if (rvCreditCards == null) {
        break missingId;
      }

      id = R.id.tvAddNewCard;
      TextView tvAddNewCard = rootView.findViewById(id);
      if (tvAddNewCard == null) {
        break missingId;
      }

      id = R.id.tvCreditCardsTitle;
      TextView tvCreditCardsTitle = rootView.findViewById(id);
      if (tvCreditCardsTitle == null) {
        break missingId;
      }

      id = R.id.tvNoCards;
      TextView tvNoCards = rootView.findViewById(id);
      if (tvNoCards == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LayoutUserCreditCardsBinding((ConstraintLayout) rootView, progressBar,
          rvCreditCards, tvAddNewCard, tvCreditCardsTitle, tvNoCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
