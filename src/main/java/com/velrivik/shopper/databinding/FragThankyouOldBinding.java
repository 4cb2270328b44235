/*
 * Binds the frag_thankyou_old layout, a ConstraintLayout root holding four image views, six
 * container layouts and fourteen text views, to twenty-four final public fields. inflate creates
 * the tree from R.layout.frag_thankyou_old and passes its root to bind. bind looks up the ids in
 * the same order as the fields and stops at the first absent one with a NullPointerException that
 * names it. When every lookup succeeds, the private constructor stores the views, and the binding
 * does not change afterwards. getRoot returns the ConstraintLayout.
 */
package com.velrivik.shopper.databinding;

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

import com.velrivik.shopper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragThankyouOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivOrderStatus;

  /**
   * Typed as RoundedImageView from the makeramen library, so the view at R.id.ivRetailer must be
   * that class or a subclass.
   */
  @NonNull
  public final RoundedImageView ivRetailer;

  @NonNull
  public final ImageView ivTrackOrder;

  @NonNull
  public final LinearLayout llLaunchChatHolder;

  @NonNull
  public final LinearLayout llOrderDetail;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llRetailer;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RelativeLayout rlMyOrder;

  @NonNull
  public final TextView tvLaunchLiveChat;

  @NonNull
  public final TextView tvLaunchLiveChat2;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTimeMsg;

  @NonNull
  public final TextView tvRetailer;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtOrderNoTitle;

  @NonNull
  public final TextView txtThanksText;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalAmountTitle;

  @NonNull
  public final TextView txtTotalItems;

  @NonNull
  public final TextView txtTotalItemsTitle;

  @NonNull
  public final TextView txtTrackOrder;

  /**
   * Private, so bind is the only way to create an instance, which guarantees every field was
   * found; the twenty-five parameters are positional.
   */
  private FragThankyouOldBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOrder,
      @NonNull ImageView ivOrderStatus, @NonNull RoundedImageView ivRetailer,
      @NonNull ImageView ivTrackOrder, @NonNull LinearLayout llLaunchChatHolder,
      @NonNull LinearLayout llOrderDetail, @NonNull LinearLayout llOrderTime,
      @NonNull LinearLayout llRetailer, @NonNull LinearLayout llStatus,
      @NonNull RelativeLayout rlMyOrder, @NonNull TextView tvLaunchLiveChat,
      @NonNull TextView tvLaunchLiveChat2, @NonNull TextView tvNote, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTimeMsg, @NonNull TextView tvRetailer, @NonNull TextView txtOrderNo,
      @NonNull TextView txtOrderNoTitle, @NonNull TextView txtThanksText,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtTotalAmountTitle,
      @NonNull TextView txtTotalItems, @NonNull TextView txtTotalItemsTitle,
      @NonNull TextView txtTrackOrder) {
    this.rootView = rootView;
    this.ivOrder = ivOrder;
    this.ivOrderStatus = ivOrderStatus;
    this.ivRetailer = ivRetailer;
    this.ivTrackOrder = ivTrackOrder;
    this.llLaunchChatHolder = llLaunchChatHolder;
    this.llOrderDetail = llOrderDetail;
    this.llOrderTime = llOrderTime;
    this.llRetailer = llRetailer;
    this.llStatus = llStatus;
    this.rlMyOrder = rlMyOrder;
    this.tvLaunchLiveChat = tvLaunchLiveChat;
    this.tvLaunchLiveChat2 = tvLaunchLiveChat2;
    this.tvNote = tvNote;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTimeMsg = tvOrderTimeMsg;
    this.tvRetailer = tvRetailer;
    this.txtOrderNo = txtOrderNo;
    this.txtOrderNoTitle = txtOrderNoTitle;
    this.txtThanksText = txtThanksText;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalAmountTitle = txtTotalAmountTitle;
    this.txtTotalItems = txtTotalItems;
    this.txtTotalItemsTitle = txtTotalItemsTitle;
    this.txtTrackOrder = txtTrackOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragThankyouOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragThankyouOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ConstraintLayout itself because the last argument is false; with true, inflate
    // would return parent, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.frag_thankyou_old, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must have all twenty-four ids among itself and its descendants, and it must itself be
   * a ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragThankyouOldBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The worst case runs all twenty-four lookups, each a tree search; for example, when only
      // txtTrackOrder is absent, the twenty-three earlier views are found first and the error
      // names that last id.
      id = R.id.ivOrder;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivOrderStatus;
      ImageView ivOrderStatus = rootView.findViewById(id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ivRetailer;
      // If a view of another class is found, the assignment throws ClassCastException, so bind
      // never reaches the missing-id path for it; a null result passes the cast and reaches the
      // null check.
      RoundedImageView ivRetailer = rootView.findViewById(id);
      if (ivRetailer == null) {
        break missingId;
      }

      id = R.id.ivTrackOrder;
      ImageView ivTrackOrder = rootView.findViewById(id);
      if (ivTrackOrder == null) {
        break missingId;
      }

      id = R.id.llLaunchChatHolder;
      LinearLayout llLaunchChatHolder = rootView.findViewById(id);
      if (llLaunchChatHolder == null) {
        break missingId;
      }

      id = R.id.llOrderDetail;
      LinearLayout llOrderDetail = rootView.findViewById(id);
      if (llOrderDetail == null) {
        break missingId;
      }

      id = R.id.llOrderTime;
      LinearLayout llOrderTime = rootView.findViewById(id);
      if (llOrderTime == null) {
        break missingId;
      }

      id = R.id.llRetailer;
      LinearLayout llRetailer = rootView.findViewById(id);
      if (llRetailer == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rlMyOrder;
      RelativeLayout rlMyOrder = rootView.findViewById(id);
      if (rlMyOrder == null) {
        break missingId;
      }

      id = R.id.tvLaunchLiveChat;
      TextView tvLaunchLiveChat = rootView.findViewById(id);
      if (tvLaunchLiveChat == null) {
        break missingId;
      }

      // tvLaunchLiveChat and tvLaunchLiveChat2 are separate ids, and each one is required on its
      // own.
      id = R.id.tvLaunchLiveChat2;
      TextView tvLaunchLiveChat2 = rootView.findViewById(id);
      if (tvLaunchLiveChat2 == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTimeMsg;
      TextView tvOrderTimeMsg = rootView.findViewById(id);
      if (tvOrderTimeMsg == null) {
        break missingId;
      }

      id = R.id.tvRetailer;
      TextView tvRetailer = rootView.findViewById(id);
      if (tvRetailer == null) {
        break missingId;
      }

      id = R.id.txtOrderNo;
      TextView txtOrderNo = rootView.findViewById(id);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.txtOrderNoTitle;
      TextView txtOrderNoTitle = rootView.findViewById(id);
      if (txtOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.txtThanksText;
      TextView txtThanksText = rootView.findViewById(id);
      if (txtThanksText == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = rootView.findViewById(id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalAmountTitle;
      TextView txtTotalAmountTitle = rootView.findViewById(id);
      if (txtTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalItems;
      TextView txtTotalItems = rootView.findViewById(id);
      if (txtTotalItems == null) {
        break missingId;
      }

      id = R.id.txtTotalItemsTitle;
      TextView txtTotalItemsTitle = rootView.findViewById(id);
      if (txtTotalItemsTitle == null) {
        break missingId;
      }

      id = R.id.txtTrackOrder;
      TextView txtTrackOrder = rootView.findViewById(id);
      if (txtTrackOrder == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups; the argument order follows the constructor's
      // parameter list, where most parameters are TextViews, so a swapped pair would still
      // compile.
      return new FragThankyouOldBinding((ConstraintLayout) rootView, ivOrder, ivOrderStatus,
          ivRetailer, ivTrackOrder, llLaunchChatHolder, llOrderDetail, llOrderTime, llRetailer,
          llStatus, rlMyOrder, tvLaunchLiveChat, tvLaunchLiveChat2, tvNote, tvOrderStatus,
          tvOrderTimeMsg, tvRetailer, txtOrderNo, txtOrderNoTitle, txtThanksText, txtTotalAmount,
          txtTotalAmountTitle, txtTotalItems, txtTotalItemsTitle, txtTrackOrder);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry, for example one ending in id/txtTrackOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
