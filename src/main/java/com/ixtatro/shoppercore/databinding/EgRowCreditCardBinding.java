/*
 * Binds the eg_row_credit_card row: it inflates or accepts the row's root ConstraintLayout, finds
 * six child views by id and keeps them in final fields. The inflate overloads only create the view
 * tree and optionally attach it, then hand off to bind, which checks each view in turn and throws
 * a NullPointerException naming the first id it cannot find. The root and clParent are separate
 * fields: the root comes from the cast in bind, while clParent is a descendant found by its own
 * id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRemoveCard;

  /**
   * Kept as a plain View because only its id is needed to find it; no widget-specific type is
   * required.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvLabel;

  private EgRowCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRemoveCard, @NonNull View separator, @NonNull TextView tvCardInfo,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivIcon = ivIcon;
    this.ivRemoveCard = ivRemoveCard;
    this.separator = separator;
    this.tvCardInfo = tvCardInfo;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root suitable layout params, since attachToRoot is
    // always false here; adding to the parent happens on the next lines.
    View root = inflater.inflate(R.layout.eg_row_credit_card, parent, false);
    // A true flag with a null parent would reach addView on null, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowCreditCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each failed lookup jumps past the constructor to the throw, with id still set to the view
    // that was not found; for example, a missing separator leaves id equal to R.id.separator, so
    // tvCardInfo and tvLabel are never looked up.
    missingId: {
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRemoveCard;
      ImageView ivRemoveCard = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveCard == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvCardInfo;
      TextView tvCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardInfo == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new EgRowCreditCardBinding((ConstraintLayout) rootView, clParent, ivIcon, ivRemoveCard,
          separator, tvCardInfo, tvLabel);
    }
    // getResourceName gives the full name in the form package:type/entry, which makes the message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
