/*
 * Inflates or wraps the exclusive detail sheet layout and looks up twelve child views by id,
 * exposing them as public final fields with the root ConstraintLayout returned by getRoot. Both
 * inflate methods end in bind, which either finds every required view or throws. The lookups run
 * in a fixed order, and the first id that is missing is the one named in the exception, so no
 * half-filled binding is ever returned.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class EgLayoutExclusiveDetailSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRetailer;

  @NonNull
  public final RelativeLayout rlCode;

  /**
   * Kept private and reached only through getRoot; bind casts the passed view to ConstraintLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvCopyAndShop;

  @NonNull
  public final AppCompatTextView tvPromoDetails;

  @NonNull
  public final AppCompatTextView tvPromoDetailsBullet;

  @NonNull
  public final AppCompatTextView tvRealizationPerUser;

  @NonNull
  public final AppCompatTextView tvRetailerName;

  @NonNull
  public final TextView tvVoucherCode;

  private EgLayoutExclusiveDetailSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull RoundedImageView ivBackground,
      @NonNull ImageView ivClose, @NonNull ImageView ivRetailer, @NonNull RelativeLayout rlCode,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvCopyAndShop,
      @NonNull AppCompatTextView tvPromoDetails, @NonNull AppCompatTextView tvPromoDetailsBullet,
      @NonNull AppCompatTextView tvRealizationPerUser, @NonNull AppCompatTextView tvRetailerName,
      @NonNull TextView tvVoucherCode) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivRetailer = ivRetailer;
    this.rlCode = rlCode;
    this.tvApply = tvApply;
    this.tvCopyAndShop = tvCopyAndShop;
    this.tvPromoDetails = tvPromoDetails;
    this.tvPromoDetailsBullet = tvPromoDetailsBullet;
    this.tvRealizationPerUser = tvRealizationPerUser;
    this.tvRetailerName = tvRetailerName;
    this.tvVoucherCode = tvVoucherCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutExclusiveDetailSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with no parent, so the root element's layout_* attributes
    // are not resolved against any parent and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutExclusiveDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent is passed only so the root gets matching
    // layout params, and the returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.eg_layout_exclusive_detail_sheet, parent, false);
    // When attachToParent is true, parent must be non-null despite its annotation, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutExclusiveDetailSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception below.
    missingId: {
      id = R.id.consTop;
      // The search runs among the views below rootView, not on rootView itself.
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      RoundedImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRetailer;
      ImageView ivRetailer = ViewBindings.findChildViewById(rootView, id);
      if (ivRetailer == null) {
        break missingId;
      }

      id = R.id.rlCode;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCopyAndShop;
      AppCompatTextView tvCopyAndShop = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAndShop == null) {
        break missingId;
      }

      id = R.id.tvPromoDetails;
      AppCompatTextView tvPromoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDetails == null) {
        break missingId;
      }

      id = R.id.tvPromoDetailsBullet;
      AppCompatTextView tvPromoDetailsBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDetailsBullet == null) {
        break missingId;
      }

      id = R.id.tvRealizationPerUser;
      AppCompatTextView tvRealizationPerUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRealizationPerUser == null) {
        break missingId;
      }

      id = R.id.tvRetailerName;
      AppCompatTextView tvRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerName == null) {
        break missingId;
      }

      id = R.id.tvVoucherCode;
      TextView tvVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCode == null) {
        break missingId;
      }

      // All twelve lookups succeeded, so every non-null field is filled.
      return new EgLayoutExclusiveDetailSheetBinding((ConstraintLayout) rootView, consTop,
          ivBackground, ivClose, ivRetailer, rlCode, tvApply, tvCopyAndShop, tvPromoDetails,
          tvPromoDetailsBullet, tvRealizationPerUser, tvRetailerName, tvVoucherCode);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message; it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
