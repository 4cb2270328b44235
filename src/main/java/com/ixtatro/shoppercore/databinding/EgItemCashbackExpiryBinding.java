/*
 * View binding for eg_item_cashback_expiry. inflate creates the view tree from the layout, and
 * bind collects its six required children into final fields so callers reach them without
 * findViewById. bind checks the children in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names its resource.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemCashbackExpiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCashBackLogo;

  @NonNull
  public final LinearLayout llCashbackExpiryTime;

  @NonNull
  public final TextView tvExpiryTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvTitle;

  private EgItemCashbackExpiryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCashBackLogo, @NonNull LinearLayout llCashbackExpiryTime, @NonNull TextView tvExpiryTime, @NonNull TextView tvPrice, @NonNull TextView tvReference, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCashBackLogo = ivCashBackLogo;
    this.llCashbackExpiryTime = llCashbackExpiryTime;
    this.tvExpiryTime = tvExpiryTime;
    this.tvPrice = tvPrice;
    this.tvReference = tvReference;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemCashbackExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemCashbackExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_item_cashback_expiry, parent, false);
    // Parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemCashbackExpiryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, on a break, it still names the view that failed.
    missingId: {
      id = R.id.ivCashBackLogo;
      ImageView ivCashBackLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCashBackLogo == null) {
        break missingId;
      }

      id = R.id.llCashbackExpiryTime;
      LinearLayout llCashbackExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (llCashbackExpiryTime == null) {
        break missingId;
      }

      id = R.id.tvExpiryTime;
      TextView tvExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryTime == null) {
        break missingId;
      }

      // For example, if tvPrice is missing, the break leaves id at R.id.tvPrice, the message names
      // it, and tvReference and tvTitle are never looked up.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, and the root must be a ConstraintLayout for the
      // cast.
      return new EgItemCashbackExpiryBinding((ConstraintLayout) rootView, ivCashBackLogo, llCashbackExpiryTime, tvExpiryTime, tvPrice, tvReference, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
