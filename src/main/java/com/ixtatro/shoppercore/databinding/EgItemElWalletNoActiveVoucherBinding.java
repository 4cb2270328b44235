/*
 * Binds the empty-voucher wallet item layout, a ConstraintLayout root with one image and one
 * title, to a holder. inflate creates the view and passes it to bind, which finds both children by
 * id and throws, naming the first one that is absent.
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

public final class EgItemElWalletNoActiveVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoVoucher;

  @NonNull
  public final TextView tvTitle;

  private EgItemElWalletNoActiveVoucherBinding(@NonNull ConstraintLayout rootView,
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
  public static EgItemElWalletNoActiveVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemElWalletNoActiveVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_item_el_wallet_no_active_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemElWalletNoActiveVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // ivNoVoucher is checked before tvTitle, so if both are missing only ivNoVoucher is named in
    // the exception.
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

      // The cast requires the bound root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new EgItemElWalletNoActiveVoucherBinding((ConstraintLayout) rootView, ivNoVoucher,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
