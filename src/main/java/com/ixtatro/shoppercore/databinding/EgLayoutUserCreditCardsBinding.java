/*
 * Holds typed references to the user credit cards layout, whose root is a ConstraintLayout.
 * inflate inflates detached, optionally adds the root to the parent, and passes it to bind. bind
 * finds the progress bar, the card list and three text views by id, in that order. It constructs
 * the binding when all five are found and throws a NullPointerException naming the first missing
 * id when any is not.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutUserCreditCardsBinding implements ViewBinding {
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

  private EgLayoutUserCreditCardsBinding(@NonNull ConstraintLayout rootView,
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
  public static EgLayoutUserCreditCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutUserCreditCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated view itself is returned and bound. Adding it to
    // the parent is a separate step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_layout_user_credit_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutUserCreditCardsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that was missing. If
    // both progressBar and tvNoCards are absent, progressBar is reported.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCreditCards;
      RecyclerView rvCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditCards == null) {
        break missingId;
      }

      id = R.id.tvAddNewCard;
      TextView tvAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewCard == null) {
        break missingId;
      }

      id = R.id.tvCreditCardsTitle;
      TextView tvCreditCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardsTitle == null) {
        break missingId;
      }

      id = R.id.tvNoCards;
      TextView tvNoCards = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCards == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new EgLayoutUserCreditCardsBinding((ConstraintLayout) rootView, progressBar,
          rvCreditCards, tvAddNewCard, tvCreditCardsTitle, tvNoCards);
    }
    // getResourceName converts the numeric id to its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
