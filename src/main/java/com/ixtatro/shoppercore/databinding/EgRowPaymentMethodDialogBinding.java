/*
 * Binds the eg_row_payment_method_dialog row, exposing its RelativeLayout root and thirteen views.
 * Inflate creates the tree and calls bind, which resolves the twelve children by id one after
 * another. The binding is built only when all of them are present; otherwise bind throws with the
 * first absent id. The root view is stored twice, as the private rootView behind getRoot and as
 * the public rlParentView, so both refer to one object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowPaymentMethodDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Typed as RelativeLayout. The lookup in bind assigns whatever view carries this id, so that
   * view must be a RelativeLayout or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout clPaymentFeeLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDeleteCard;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPaymentFeeInfoBtn;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Same object as rootView, because bind fills it by casting the root and not by a child lookup.
   */
  @NonNull
  public final RelativeLayout rlParentView;

  /**
   * Typed as ImageView, so the view with this id must be an ImageView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ImageView tvAddNewCard;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPaymentFee;

  @NonNull
  public final TextView tvTitle;

  private EgRowPaymentMethodDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RelativeLayout clPaymentFeeLayout,
      @NonNull Guideline guideline, @NonNull ImageView ivDeleteCard, @NonNull ImageView ivIcon,
      @NonNull ImageView ivPaymentFeeInfoBtn, @NonNull ImageView ivSelection,
      @NonNull LinearLayout llButtons, @NonNull RelativeLayout rlParentView,
      @NonNull ImageView tvAddNewCard, @NonNull TextView tvDescription,
      @NonNull TextView tvPaymentFee, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.clPaymentFeeLayout = clPaymentFeeLayout;
    this.guideline = guideline;
    this.ivDeleteCard = ivDeleteCard;
    this.ivIcon = ivIcon;
    this.ivPaymentFeeInfoBtn = ivPaymentFeeInfoBtn;
    this.ivSelection = ivSelection;
    this.llButtons = llButtons;
    this.rlParentView = rlParentView;
    this.tvAddNewCard = tvAddNewCard;
    this.tvDescription = tvDescription;
    this.tvPaymentFee = tvPaymentFee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides how the root's layout params are built, and the row stays detached
    // until the optional addView. An attach request with a null parent fails there.
    View root = inflater.inflate(R.layout.eg_row_payment_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowPaymentMethodDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, and any null result breaks out to the throw below. The
    // order of these steps therefore decides which of several missing views gets reported.
    missingId: {
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.clPaymentFeeLayout;
      RelativeLayout clPaymentFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentFeeLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.ivPaymentFeeInfoBtn;
      ImageView ivPaymentFeeInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentFeeInfoBtn == null) {
        break missingId;
      }

      id = R.id.ivSelection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // Filled by casting the root itself rather than by an id lookup, so it cannot take the
      // missing-id path. A root that is not a RelativeLayout throws ClassCastException here
      // instead.
      RelativeLayout rlParentView = (RelativeLayout) rootView;

      id = R.id.tvAddNewCard;
      ImageView tvAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewCard == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPaymentFee;
      TextView tvPaymentFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFee == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root goes in twice, as rootView and as
      // rlParentView.
      return new EgRowPaymentMethodDialogBinding((RelativeLayout) rootView, clParent,
          clPaymentFeeLayout, guideline, ivDeleteCard, ivIcon, ivPaymentFeeInfoBtn, ivSelection,
          llButtons, rlParentView, tvAddNewCard, tvDescription, tvPaymentFee, tvTitle);
    }
    // For example, if ivDeleteCard is absent, the first three lookups succeed and id is left at
    // R.id.ivDeleteCard. The message then names that resource, while later views such as tvTitle
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
