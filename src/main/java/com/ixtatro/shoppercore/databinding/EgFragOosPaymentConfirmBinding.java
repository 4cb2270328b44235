/*
 * Binds the eg_frag_oos_payment_confirm layout: a custom OrderPricesView, several text, image and
 * container views, and two included sections that get their own binding objects. inflate builds
 * the view tree and passes its root to bind. bind checks the required ids one after another, wraps
 * the two included sections in EgLayoutOosPaymentMethodBinding and EgLayoutOosPromoCodeBinding as
 * it reaches them, and only then builds the object through the private constructor. Callers reach
 * the direct views through the public fields and the included sections' views through
 * paymentMethod and promoCode.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.checkout.OrderPricesView;

public final class EgFragOosPaymentConfirmBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonCard;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout llNotFound;

  @NonNull
  public final ConstraintLayout noteOutOfStock;

  /**
   * Holds a binding object rather than a View, so code reaches this section's views through it
   * instead of through fields on this class.
   */
  @NonNull
  public final EgLayoutOosPaymentMethodBinding paymentMethod;

  @NonNull
  public final OrderPricesView pricesView;

  /**
   * Built the same way as paymentMethod, from the view whose id is promoCode.
   */
  @NonNull
  public final EgLayoutOosPromoCodeBinding promoCode;

  @NonNull
  public final TextView tvChangeReplacements;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNoteOutOfStock;

  @NonNull
  public final TextView txtDescNotFound;

  @NonNull
  public final TextView txtTitleNotFound;

  /**
   * Private, so bind is the only caller; it receives the two nested bindings, not the raw include
   * views.
   */
  private EgFragOosPaymentConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonCard, @NonNull ImageView ivCross, @NonNull ImageView ivInfo,
      @NonNull ConstraintLayout layoutHeader, @NonNull LinearLayout llNotFound,
      @NonNull ConstraintLayout noteOutOfStock,
      @NonNull EgLayoutOosPaymentMethodBinding paymentMethod,
      @NonNull OrderPricesView pricesView, @NonNull EgLayoutOosPromoCodeBinding promoCode,
      @NonNull TextView tvChangeReplacements, @NonNull TextView tvConfirm,
      @NonNull TextView tvNoteOutOfStock, @NonNull TextView txtDescNotFound,
      @NonNull TextView txtTitleNotFound) {
    this.rootView = rootView;
    this.buttonCard = buttonCard;
    this.ivCross = ivCross;
    this.ivInfo = ivInfo;
    this.layoutHeader = layoutHeader;
    this.llNotFound = llNotFound;
    this.noteOutOfStock = noteOutOfStock;
    this.paymentMethod = paymentMethod;
    this.pricesView = pricesView;
    this.promoCode = promoCode;
    this.tvChangeReplacements = tvChangeReplacements;
    this.tvConfirm = tvConfirm;
    this.tvNoteOutOfStock = tvNoteOutOfStock;
    this.txtDescNotFound = txtDescNotFound;
    this.txtTitleNotFound = txtTitleNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgFragOosPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFragOosPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only lends layout params to the root, and the optional
    // attach happens by hand on the next lines.
    View root = inflater.inflate(R.layout.eg_frag_oos_payment_confirm, parent, false);
    // Precondition: a null parent with attachToParent true throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgFragOosPaymentConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups start with buttonCard and end with txtTitleNotFound; the first id found missing in
    // that order is the one reported, since id is overwritten before each lookup.
    missingId: {
      id = R.id.buttonCard;
      LinearLayout buttonCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.llNotFound;
      LinearLayout llNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llNotFound == null) {
        break missingId;
      }

      id = R.id.noteOutOfStock;
      ConstraintLayout noteOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (noteOutOfStock == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      // Only the include's root is fetched here, as a plain View, because just its presence is
      // checked at this point.
      View paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }
      // Wrapped at once, before the remaining lookups run; if a later view such as pricesView is
      // missing, this nested binding is simply dropped along with the rest.
      EgLayoutOosPaymentMethodBinding binding_paymentMethod = EgLayoutOosPaymentMethodBinding.bind(paymentMethod);

      id = R.id.pricesView;
      OrderPricesView pricesView = ViewBindings.findChildViewById(rootView, id);
      if (pricesView == null) {
        break missingId;
      }

      id = R.id.promoCode;
      View promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }
      // Same pattern as paymentMethod: bound immediately, then the checks continue with
      // tvChangeReplacements.
      EgLayoutOosPromoCodeBinding binding_promoCode = EgLayoutOosPromoCodeBinding.bind(promoCode);

      id = R.id.tvChangeReplacements;
      TextView tvChangeReplacements = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeReplacements == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNoteOutOfStock;
      TextView tvNoteOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteOutOfStock == null) {
        break missingId;
      }

      id = R.id.txtDescNotFound;
      TextView txtDescNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtDescNotFound == null) {
        break missingId;
      }

      id = R.id.txtTitleNotFound;
      TextView txtTitleNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNotFound == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; the two nested bindings take
      // the place of the include views in the argument list.
      return new EgFragOosPaymentConfirmBinding((ConstraintLayout) rootView, buttonCard, ivCross,
          ivInfo, layoutHeader, llNotFound, noteOutOfStock, binding_paymentMethod, pricesView,
          binding_promoCode, tvChangeReplacements, tvConfirm, tvNoteOutOfStock, txtDescNotFound,
          txtTitleNotFound);
    }
    // For example, a missing ivInfo yields "Missing required view with ID:
    // com.ixtatro.shoppercore:id/ivInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
