/*
 * Binds the active-voucher wallet item layout to a holder with typed references to its
 * ConstraintLayout root and fourteen child views. A caller gets a holder from either inflate
 * overload, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up each child by id in a fixed order. It builds the holder only when every lookup
 * succeeds, and otherwise throws naming the first id it could not find. All fields are final, so a
 * holder stays tied to the one view tree it was bound to.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EgItemElWalletActiveVoucherBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it, and every child field
   * below was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clApplyVoucherDetail;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final RoundedImageView ivBackground;

  /**
   * ivIxtatro uses the project's own RoundedImageView class, while ivBackground uses the library
   * one. Each layout tag must keep its matching class, or bind throws ClassCastException when it
   * assigns the found view.
   */
  @NonNull
  public final com.ixtatro.shoppercore.utils.component.RoundedImageView ivIxtatro;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final TextView tvIxtaTro;

  @NonNull
  public final AppCompatTextView tvRealizationPerUser;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvViewDetail;

  @NonNull
  public final TextView tvViewDetailDescription;

  @NonNull
  public final TextView tvVoucherCode;

  @NonNull
  public final TextView tvVoucherType;

  /**
   * Private, so holders come only from bind, which has already checked that every argument was
   * found; the constructor itself checks nothing.
   */
  private EgItemElWalletActiveVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApplyVoucherDetail, @NonNull ConstraintLayout consTop,
      @NonNull RoundedImageView ivBackground,
      @NonNull com.ixtatro.shoppercore.utils.component.RoundedImageView ivIxtatro,
      @NonNull RelativeLayout rlCode, @NonNull TextView tvApplied,
      @NonNull AppCompatTextView tvApply, @NonNull TextView tvIxtaTro,
      @NonNull AppCompatTextView tvRealizationPerUser, @NonNull TextView tvRedeem,
      @NonNull TextView tvViewDetail, @NonNull TextView tvViewDetailDescription,
      @NonNull TextView tvVoucherCode, @NonNull TextView tvVoucherType) {
    this.rootView = rootView;
    this.clApplyVoucherDetail = clApplyVoucherDetail;
    this.consTop = consTop;
    this.ivBackground = ivBackground;
    this.ivIxtatro = ivIxtatro;
    this.rlCode = rlCode;
    this.tvApplied = tvApplied;
    this.tvApply = tvApply;
    this.tvIxtaTro = tvIxtaTro;
    this.tvRealizationPerUser = tvRealizationPerUser;
    this.tvRedeem = tvRedeem;
    this.tvViewDetail = tvViewDetail;
    this.tvViewDetailDescription = tvViewDetailDescription;
    this.tvVoucherCode = tvVoucherCode;
    this.tvVoucherType = tvVoucherType;
  }

  /**
   * Returns the same root on every call, so getRoot().findViewById reaches the same children the
   * fields hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemElWalletActiveVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
    // layout size attributes are dropped; use the three-argument form when the item will sit in a
    // known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemElWalletActiveVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item root rather than the parent,
    // which bind needs for its cast; the parent, when given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.eg_item_el_wallet_active_voucher, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one made by inflate; the root must
   * itself be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static EgItemElWalletActiveVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so at a break it holds the id of the view that came
    // back null. Example: if clApplyVoucherDetail through tvApplied are present but tvApply is
    // missing, the block breaks with id equal to R.id.tvApply, and any later missing views go
    // unreported.
    missingId: {
      id = R.id.clApplyVoucherDetail;
      // The found view is assigned to the declared local type without a check, so an element of
      // another class throws ClassCastException here instead of taking the missing-id path.
      ConstraintLayout clApplyVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (clApplyVoucherDetail == null) {
        break missingId;
      }

      id = R.id.consTop;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      RoundedImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivIxtatro;
      com.ixtatro.shoppercore.utils.component.RoundedImageView ivIxtatro =
          ViewBindings.findChildViewById(rootView, id);
      if (ivIxtatro == null) {
        break missingId;
      }

      id = R.id.rlCode;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.tvApplied;
      TextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvIxtaTro;
      TextView tvIxtaTro = ViewBindings.findChildViewById(rootView, id);
      if (tvIxtaTro == null) {
        break missingId;
      }

      id = R.id.tvRealizationPerUser;
      AppCompatTextView tvRealizationPerUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRealizationPerUser == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tvViewDetail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      id = R.id.tvViewDetailDescription;
      TextView tvViewDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetailDescription == null) {
        break missingId;
      }

      id = R.id.tvVoucherCode;
      TextView tvVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCode == null) {
        break missingId;
      }

      id = R.id.tvVoucherType;
      TextView tvVoucherType = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, so every argument passed here is
      // present.
      return new EgItemElWalletActiveVoucherBinding((ConstraintLayout) rootView,
          clApplyVoucherDetail, consTop, ivBackground, ivIxtatro, rlCode, tvApplied, tvApply,
          tvIxtaTro, tvRealizationPerUser, tvRedeem, tvViewDetail, tvViewDetailDescription,
          tvVoucherCode, tvVoucherType);
    }
    // Turns the numeric id left by the break into its resource name, so the message reads as
    // package:id/name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown, not returned, so a caller never receives a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
