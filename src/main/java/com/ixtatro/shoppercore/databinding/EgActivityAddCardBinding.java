/*
 * Binds the add-card screen layout, which puts a card-entry CardView from the checkout library
 * together with a header holding back and title views. Callers inflate it or pass an existing root
 * to bind. bind resolves six required views by id and throws if any is absent, and the fields then
 * give typed access without repeated lookups.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.card.CardView;
import com.ixtatro.shoppercore.R;

public final class EgActivityAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adyenCardView;

  @NonNull
  public final AppCompatButton btnAddCard;

  /**
   * Named btnCard but typed as the AndroidX CardView; the full package name keeps it apart from
   * the checkout CardView imported above.
   */
  @NonNull
  public final androidx.cardview.widget.CardView btnCard;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHeaderTitle;

  private EgActivityAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adyenCardView, @NonNull AppCompatButton btnAddCard,
      @NonNull androidx.cardview.widget.CardView btnCard, @NonNull ConstraintLayout header,
      @NonNull ImageView ivBack, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.adyenCardView = adyenCardView;
    this.btnAddCard = btnAddCard;
    this.btnCard = btnCard;
    this.header = header;
    this.ivBack = ivBack;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below still lets parent give the root its layout
    // parameters while making attachment explicit. With attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.eg_activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActivityAddCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before it tests the result, so if the block is left early, id still
    // holds the id that failed. The lookups run in declaration order, starting with adyenCardView.
    missingId: {
      id = R.id.adyenCardView;
      CardView adyenCardView = ViewBindings.findChildViewById(rootView, id);
      if (adyenCardView == null) {
        break missingId;
      }

      id = R.id.btnAddCard;
      AppCompatButton btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.btnCard;
      androidx.cardview.widget.CardView btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root cast throws ClassCastException
      // for any other root type.
      return new EgActivityAddCardBinding((ConstraintLayout) rootView, adyenCardView, btnAddCard,
          btnCard, header, ivBack, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
