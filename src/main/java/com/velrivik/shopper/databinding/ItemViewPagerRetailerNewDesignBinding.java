/*
 * Binds the retailer page of a view pager: a ConstraintLayout root with a change button, close and
 * info icons, a retailer image, a nested ConstraintLayout, a name holder, and name and status
 * text. inflate creates the tree and calls bind, which resolves the eight children by id one after
 * another and throws on the first that is absent. The root appears twice in the holder, as the
 * private field returned by getRoot and as the public field rootView, and both hold the same
 * object.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ItemViewPagerRetailerNewDesignBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this field distinct from the public rootView field. getRoot
   * returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView ivRetailer;

  /**
   * Whatever its name suggests, bind casts this to ConstraintLayout, so the layout element with
   * this id must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout12;

  @NonNull
  public final LinearLayout retailerNameHolder;

  @NonNull
  public final TextView retailerNameTv;

  @NonNull
  public final TextView retailerStatusTv;

  /**
   * The same view as rootView_, because bind passes the root for both constructor arguments; code
   * reading either field sees one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The parameter rootView_ fills the private field that getRoot returns, and the parameter
   * rootView fills the public field.
   */
  private ItemViewPagerRetailerNewDesignBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Button btnChange, @NonNull ImageView icClose, @NonNull ImageView icInfo,
      @NonNull ImageView ivRetailer, @NonNull ConstraintLayout linearLayout12,
      @NonNull LinearLayout retailerNameHolder, @NonNull TextView retailerNameTv,
      @NonNull TextView retailerStatusTv, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.btnChange = btnChange;
    this.icClose = icClose;
    this.icInfo = icInfo;
    this.ivRetailer = ivRetailer;
    this.linearLayout12 = linearLayout12;
    this.retailerNameHolder = retailerNameHolder;
    this.retailerNameTv = retailerNameTv;
    this.retailerStatusTv = retailerStatusTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemViewPagerRetailerNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerRetailerNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_pager_retailer_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerRetailerNewDesignBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnChange;
      Button btnChange = (Button) rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = (ImageView) rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = (ImageView) rootView.findViewById(id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.iv_retailer;
      ImageView ivRetailer = (ImageView) rootView.findViewById(id);
      if (ivRetailer == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      ConstraintLayout linearLayout12 = (ConstraintLayout) rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.retailerNameHolder;
      LinearLayout retailerNameHolder = (LinearLayout) rootView.findViewById(id);
      if (retailerNameHolder == null) {
        break missingId;
      }

      id = R.id.retailer_name_tv;
      TextView retailerNameTv = (TextView) rootView.findViewById(id);
      if (retailerNameTv == null) {
        break missingId;
      }

      id = R.id.retailer_status_tv;
      TextView retailerStatusTv = (TextView) rootView.findViewById(id);
      if (retailerStatusTv == null) {
        break missingId;
      }

      // Cast here and again in the call below. Both casts apply to the same rootView argument, so
      // the two root fields end up identical.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ItemViewPagerRetailerNewDesignBinding(rootView_, btnChange,
          icClose, icInfo, ivRetailer, linearLayout12, retailerNameHolder, retailerNameTv,
          retailerStatusTv, (ConstraintLayout) rootView);
    }
    // Example: if ic_info is absent but btnChange and ic_close exist, id is R.id.ic_info at the
    // break, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
