/*
 * Holds typed references to the views of the exclusive-deals row, so callers can reach them
 * without repeated id lookups. There are two ways to get a binding. inflate builds the view tree
 * from R.layout.eg_layout_row_exclusive_deals and passes its root to bind, or a caller can call
 * bind directly on a view that is already inflated. bind resolves all ten child views by id before
 * it calls the private constructor, so an instance exists only when every public field is
 * non-null. A missing child instead raises a NullPointerException that names the resource.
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
import com.ixtatro.shoppercore.utils.component.RoundedImageView;

public final class EgLayoutRowExclusiveDealsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. It is the same view that was passed to
   * bind, not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final ImageView ivRetailer;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final AppCompatTextView tvCopyAndShop;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final AppCompatTextView tvPromoDescription;

  @NonNull
  public final AppCompatTextView tvRealizationPerUser;

  @NonNull
  public final AppCompatTextView tvRetailerName;

  @NonNull
  public final TextView tvVoucherCode;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private EgLayoutRowExclusiveDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull RoundedImageView ivBackground,
      @NonNull ImageView ivRetailer, @NonNull RelativeLayout rlCode,
      @NonNull AppCompatTextView tvCopyAndShop, @NonNull TextView tvDetail,
      @NonNull AppCompatTextView tvPromoDescription,
      @NonNull AppCompatTextView tvRealizationPerUser,
      @NonNull AppCompatTextView tvRetailerName, @NonNull TextView tvVoucherCode) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.ivBackground = ivBackground;
    this.ivRetailer = ivRetailer;
    this.rlCode = rlCode;
    this.tvCopyAndShop = tvCopyAndShop;
    this.tvDetail = tvDetail;
    this.tvPromoDescription = tvPromoDescription;
    this.tvRealizationPerUser = tvRealizationPerUser;
    this.tvRetailerName = tvRetailerName;
    this.tvVoucherCode = tvVoucherCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static EgLayoutRowExclusiveDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutRowExclusiveDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching. The inflater still uses parent
    // to build layout params, but it returns this layout's own root instead of parent, and that
    // root is the view bind must receive.
    View root = inflater.inflate(R.layout.eg_layout_row_exclusive_deals, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutRowExclusiveDealsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each lookup stores its id in id before searching, so after a break the code below the block
    // sees exactly the id that failed. For example, if tvDetail is absent, the five lookups from
    // consTop to tvCopyAndShop succeed and the message names R.id.tvDetail.
    missingId: {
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

      id = R.id.tvCopyAndShop;
      AppCompatTextView tvCopyAndShop = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAndShop == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvPromoDescription;
      AppCompatTextView tvPromoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDescription == null) {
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

      // The root is cast to ConstraintLayout only here, after every lookup. So a root of another
      // type raises ClassCastException only when no child is missing.
      return new EgLayoutRowExclusiveDealsBinding((ConstraintLayout) rootView, consTop,
          ivBackground, ivRetailer, rlCode, tvCopyAndShop, tvDetail, tvPromoDescription,
          tvRealizationPerUser, tvRetailerName, tvVoucherCode);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
