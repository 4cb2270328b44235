/*
 * Exposes the credit-cards layout, a ConstraintLayout root with two TextViews, a LinearLayout and
 * a RecyclerView, as typed fields. Both inflate methods end in bind, which finds these four views
 * by id in order. It throws a NullPointerException naming the first one missing and otherwise
 * builds the binding.
 */
package com.velrivik.shopper.databinding;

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

import com.velrivik.shopper.R;

public final class LayoutCreditCardsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddCard;

  @NonNull
  public final LinearLayout buttonCard;

  @NonNull
  public final RecyclerView rvCreditCards;

  @NonNull
  public final TextView tvNoCardAdded;

  private LayoutCreditCardsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddCard, @NonNull LinearLayout buttonCard,
      @NonNull RecyclerView rvCreditCards, @NonNull TextView tvNoCardAdded) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.buttonCard = buttonCard;
    this.rvCreditCards = rvCreditCards;
    this.tvNoCardAdded = tvNoCardAdded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditCardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditCardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. A given parent only supplies layout
    // parameters, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_credit_cards_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditCardsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // btnAddCard is typed as TextView. The layout must declare a TextView or a subclass, such as
      // a Button, under this id, or the assignment throws ClassCastException.
      id = R.id.btnAddCard;
      TextView btnAddCard = rootView.findViewById(id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.buttonCard;
      LinearLayout buttonCard = rootView.findViewById(id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.rvCreditCards;
      RecyclerView rvCreditCards = rootView.findViewById(id);
      if (rvCreditCards == null) {
        break missingId;
      }

      id = R.id.tvNoCardAdded;
      TextView tvNoCardAdded = rootView.findViewById(id);
      if (tvNoCardAdded == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a missing view is reported ahead of
      // a wrong root type.
      return new LayoutCreditCardsFragmentBinding((ConstraintLayout) rootView, btnAddCard,
          buttonCard, rvCreditCards, tvNoCardAdded);
    }
    // If rvCreditCards and tvNoCardAdded were both absent, rvCreditCards is checked first and
    // named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
