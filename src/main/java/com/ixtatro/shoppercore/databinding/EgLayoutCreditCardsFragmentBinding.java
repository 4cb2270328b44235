/*
 * Gives typed access to the credit-cards fragment layout: the add-card button, the card container,
 * the included no-payment-method section, the card list and two labels. Both inflate overloads
 * build the view tree and pass its root to bind. bind resolves every required child and either
 * returns a binding holding them all or throws, naming the first id it could not find.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutCreditCardsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAddCard;

  @NonNull
  public final LinearLayout buttonCard;

  @NonNull
  public final EgLayoutNoPaymentMethodBinding layoutNoPaymentMethod;

  @NonNull
  public final RecyclerView rvCreditCards;

  @NonNull
  public final TextView tvCards;

  @NonNull
  public final TextView tvEditCards;

  private EgLayoutCreditCardsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAddCard, @NonNull LinearLayout buttonCard,
      @NonNull EgLayoutNoPaymentMethodBinding layoutNoPaymentMethod,
      @NonNull RecyclerView rvCreditCards, @NonNull TextView tvCards, @NonNull TextView tvEditCards) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.buttonCard = buttonCard;
    this.layoutNoPaymentMethod = layoutNoPaymentMethod;
    this.rvCreditCards = rvCreditCards;
    this.tvCards = tvCards;
    this.tvEditCards = tvEditCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutCreditCardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutCreditCardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attaching false lets the root get layout params suited to
    // that parent, and attaching is then done by hand. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.eg_layout_credit_cards_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutCreditCardsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out on a null result leaves id naming
    // the absent view. Checks run in field order, and only the first missing view is reported.
    missingId: {
      id = R.id.btnAddCard;
      ConstraintLayout btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.buttonCard;
      LinearLayout buttonCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.layoutNoPaymentMethod;
      View layoutNoPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPaymentMethod == null) {
        break missingId;
      }
      // The included section's root is handed to its own binding, which resolves that section's
      // children from there.
      EgLayoutNoPaymentMethodBinding binding_layoutNoPaymentMethod = EgLayoutNoPaymentMethodBinding.bind(layoutNoPaymentMethod);

      id = R.id.rvCreditCards;
      RecyclerView rvCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditCards == null) {
        break missingId;
      }

      id = R.id.tvCards;
      TextView tvCards = ViewBindings.findChildViewById(rootView, id);
      if (tvCards == null) {
        break missingId;
      }

      id = R.id.tvEditCards;
      TextView tvEditCards = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCards == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or this
      // cast fails.
      return new EgLayoutCreditCardsFragmentBinding((ConstraintLayout) rootView, btnAddCard,
          buttonCard, binding_layoutNoPaymentMethod, rvCreditCards, tvCards, tvEditCards);
    }
    // Turns the numeric id into its resource name, so the message names the missing view, such as
    // tvEditCards, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
