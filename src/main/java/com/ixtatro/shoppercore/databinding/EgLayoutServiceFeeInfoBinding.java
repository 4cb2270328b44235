/*
 * Binds the service fee info layout: a close icon, a confirm text, and three ConstraintLayout
 * sections (payment method fee, service fee and small order fee), each paired with its own
 * description TextView. inflate inflates the layout detached, adds the root to the parent if
 * asked, then passes it to bind, which resolves all eight children. The private constructor runs
 * only when every lookup succeeds. Callers therefore get either a fully populated holder or a
 * NullPointerException naming the absent view.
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

public final class EgLayoutServiceFeeInfoBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to ConstraintLayout, so binding a
   * tree whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutPaymentMethodFeeInfo;

  @NonNull
  public final ConstraintLayout layoutServiceFeeInfo;

  @NonNull
  public final ConstraintLayout layoutSmallOrderFeeInfo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPaymentMethodFeeDescription;

  @NonNull
  public final TextView tvServiceFeeDescription;

  @NonNull
  public final TextView tvSmallOrderFeeDescription;

  private EgLayoutServiceFeeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutPaymentMethodFeeInfo, @NonNull ConstraintLayout layoutServiceFeeInfo, @NonNull ConstraintLayout layoutSmallOrderFeeInfo, @NonNull TextView tvConfirm, @NonNull TextView tvPaymentMethodFeeDescription, @NonNull TextView tvServiceFeeDescription, @NonNull TextView tvSmallOrderFeeDescription) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutPaymentMethodFeeInfo = layoutPaymentMethodFeeInfo;
    this.layoutServiceFeeInfo = layoutServiceFeeInfo;
    this.layoutSmallOrderFeeInfo = layoutSmallOrderFeeInfo;
    this.tvConfirm = tvConfirm;
    this.tvPaymentMethodFeeDescription = tvPaymentMethodFeeDescription;
    this.tvServiceFeeDescription = tvServiceFeeDescription;
    this.tvSmallOrderFeeDescription = tvSmallOrderFeeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutServiceFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to build layout params from, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutServiceFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_layout_service_fee_info, parent, false);
    // Attaching here rather than through the inflater keeps root as the layout's top view, because
    // with attachToRoot true the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutServiceFeeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. Because id is set just before
    // each lookup, the message carries that view's name, for example tvConfirm when the close icon
    // and all three sections exist but the confirm text does not.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethodFeeInfo;
      ConstraintLayout layoutPaymentMethodFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethodFeeInfo == null) {
        break missingId;
      }

      id = R.id.layoutServiceFeeInfo;
      ConstraintLayout layoutServiceFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceFeeInfo == null) {
        break missingId;
      }

      id = R.id.layoutSmallOrderFeeInfo;
      ConstraintLayout layoutSmallOrderFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallOrderFeeInfo == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodFeeDescription;
      TextView tvPaymentMethodFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodFeeDescription == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeDescription;
      TextView tvServiceFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeDescription == null) {
        break missingId;
      }

      id = R.id.tvSmallOrderFeeDescription;
      TextView tvSmallOrderFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallOrderFeeDescription == null) {
        break missingId;
      }

      return new EgLayoutServiceFeeInfoBinding((ConstraintLayout) rootView, ivClose, layoutPaymentMethodFeeInfo, layoutServiceFeeInfo, layoutSmallOrderFeeInfo, tvConfirm, tvPaymentMethodFeeDescription, tvServiceFeeDescription, tvSmallOrderFeeDescription);
    }
    // getResourceName returns the full package:id/name form, and it throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
