/*
 * Binds the empty transaction-history wallet item layout to its ConstraintLayout root, an image
 * and a title. inflate passes the new view to bind, which finds both children by id and either
 * returns the holder or throws naming the missing id.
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

public final class EgItemElWalletNoTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id.ivNoVoucher as the empty-voucher item, but each binding searches only
   * beneath its own root, so the two layouts do not clash.
   */
  @NonNull
  public final ImageView ivNoVoucher;

  @NonNull
  public final TextView tvTitle;

  private EgItemElWalletNoTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoVoucher, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoVoucher = ivNoVoucher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemElWalletNoTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout size attributes get no LayoutParams; prefer the
    // three-argument form when the item goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemElWalletNoTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_item_el_wallet_no_transaction_history, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemElWalletNoTransactionHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivNoVoucher;
      ImageView ivNoVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVoucher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EgItemElWalletNoTransactionHistoryBinding((ConstraintLayout) rootView, ivNoVoucher,
          tvTitle);
    }
    // getResourceName gives the readable name of the id held when the block broke out, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
