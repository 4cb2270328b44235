/*
 * Binds the expiring-transaction bottom sheet layout: a ConstraintLayout root with a close image,
 * a cashback-expiry RecyclerView and one TextView. inflate creates the view tree and hands the
 * root to bind, which resolves the three children by ID and returns them in final fields with the
 * root. bind throws, naming the first missing view, if the layout lacks any of them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class FragmentExpiringTransactionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final RecyclerView rvCashbackExpiry;

  @NonNull
  public final TextView tvActiveCashback;

  private FragmentExpiringTransactionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseBtn, @NonNull RecyclerView rvCashbackExpiry,
      @NonNull TextView tvActiveCashback) {
    this.rootView = rootView;
    this.ivCloseBtn = ivCloseBtn;
    this.rvCashbackExpiry = rvCashbackExpiry;
    this.tvActiveCashback = tvActiveCashback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpiringTransactionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpiringTransactionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false; the inflated root is
    // attached manually so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_expiring_transaction_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpiringTransactionBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups go ivCloseBtn, rvCashbackExpiry, tvActiveCashback; e.g. if only rvCashbackExpiry is
    // missing, id is left on rvCashbackExpiry and tvActiveCashback is never searched.
    missingId: {
      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.rvCashbackExpiry;
      RecyclerView rvCashbackExpiry = ViewBindings.findChildViewById(rootView, id);
      if (rvCashbackExpiry == null) {
        break missingId;
      }

      id = R.id.tvActiveCashback;
      TextView tvActiveCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCashback == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout or this cast throws.
      return new FragmentExpiringTransactionBottomSheetBinding((ConstraintLayout) rootView,
          ivCloseBtn, rvCashbackExpiry, tvActiveCashback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
