/*
 * Binds the promo-code layout: a nested ConstraintLayout, an emoji icon, four text views, and
 * promoRootView, which is the root itself. Either inflate overload inflates
 * eg_layout_oos_promo_code, attaches it to the parent only when asked, and passes the root to
 * bind. bind checks each child ID in order and casts the root once for promoRootView. A missing
 * child aborts with a NullPointerException naming its ID, so a built binding has no null fields.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutOosPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id constant as the payment-method binding's field of this name. Lookups stay
   * under this binding's root, so the two layouts resolve their own views.
   */
  @NonNull
  public final ConstraintLayout clSelectPaymentMethod;

  /**
   * Holds the same object as the private rootView. bind takes it by casting the root, because the
   * child lookup only searches below the root.
   */
  @NonNull
  public final ConstraintLayout promoRootView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final EmojiAppCompatTextView tvIcon;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromoCodeTitle;

  private EgLayoutOosPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectPaymentMethod, @NonNull ConstraintLayout promoRootView,
      @NonNull TextView tvChange, @NonNull EmojiAppCompatTextView tvIcon,
      @NonNull TextView tvPayment, @NonNull TextView tvPromoCode,
      @NonNull TextView tvPromoCodeTitle) {
    this.rootView = rootView;
    this.clSelectPaymentMethod = clSelectPaymentMethod;
    this.promoRootView = promoRootView;
    this.tvChange = tvChange;
    this.tvIcon = tvIcon;
    this.tvPayment = tvPayment;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoCodeTitle = tvPromoCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutOosPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutOosPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the return value the layout root, which bind requires.
    View root = inflater.inflate(R.layout.eg_layout_oos_promo_code, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutOosPromoCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id at the ID of the view that was not found.
    missingId: {
      id = R.id.clSelectPaymentMethod;
      ConstraintLayout clSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clSelectPaymentMethod == null) {
        break missingId;
      }

      // Cast after clSelectPaymentMethod is found, so a missing clSelectPaymentMethod is reported
      // before a wrong root type throws ClassCastException.
      ConstraintLayout promoRootView_ = (ConstraintLayout) rootView;

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      // If the view under this ID is not an EmojiAppCompatTextView, the assignment throws
      // ClassCastException rather than breaking out.
      EmojiAppCompatTextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeTitle;
      TextView tvPromoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeTitle == null) {
        break missingId;
      }

      return new EgLayoutOosPromoCodeBinding((ConstraintLayout) rootView, clSelectPaymentMethod,
          promoRootView_, tvChange, tvIcon, tvPayment, tvPromoCode, tvPromoCodeTitle);
    }
    // Example: if tvPayment is absent, id holds tvPayment's ID here, and tvPromoCode and
    // tvPromoCodeTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
