/*
 * Collects eleven child views of the eg_layout_credit_card_item layout, under a RelativeLayout
 * root, into one binding. Both inflate overloads build the tree detached, attach it only when
 * asked, and pass the root to bind. bind looks up the children by id in a fixed order and calls
 * the private constructor only once all of them are found. At the first missing view it throws a
 * NullPointerException that names that view's id, so a returned binding never holds a null field.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutCreditCardItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only by getRoot; no public field here refers to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivDeleteCard;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final ConstraintLayout layoutCardNumber;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ConstraintLayout llData;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvLast4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after its null checks. Three ImageViews, three ConstraintLayouts and
   * four TextViews are passed by position, so the argument order in bind must match this list,
   * because a swap between views of the same type would compile unnoticed.
   */
  private EgLayoutCreditCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivDeleteCard,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSelection,
      @NonNull ConstraintLayout layoutCardNumber, @NonNull LinearLayout llButtons,
      @NonNull ConstraintLayout llData, @NonNull TextView tvCard, @NonNull TextView tvCardNumber,
      @NonNull TextView tvLast4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivDeleteCard = ivDeleteCard;
    this.ivIcon = ivIcon;
    this.ivSelection = ivSelection;
    this.layoutCardNumber = layoutCardNumber;
    this.llButtons = llButtons;
    this.llData = llData;
    this.tvCard = tvCard;
    this.tvCardNumber = tvCardNumber;
    this.tvLast4 = tvLast4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build layout params from,
    // and false leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root, not the parent, is what bind gets;
    // attaching happens below only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_layout_credit_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutCreditCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clParent is looked up by id beneath the root, so it is a separate view from the
      // RelativeLayout that bind receives.
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivDeleteCard;
      ImageView ivDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCard == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.layoutCardNumber;
      ConstraintLayout layoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumber == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llData;
      ConstraintLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvLast4;
      TextView tvLast4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast only after all eleven lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new EgLayoutCreditCardItemBinding((RelativeLayout) rootView, clParent, ivDeleteCard,
          ivIcon, ivSelection, layoutCardNumber, llButtons, llData, tvCard, tvCardNumber, tvLast4,
          tvTitle);
    }
    // For example, if tvLast4 is absent but every earlier view is present, id still holds
    // R.id.tvLast4 here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The remaining checks are skipped, so a missing tvTitle goes unreported until the earlier gap
    // is gone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
