/*
 * Binds the expirable-cashback banner layout to typed fields. inflate creates the view tree and
 * passes its root to bind. bind checks for the icon, the detail button and the title by id, and
 * builds the binding only when all three exist; otherwise it throws a NullPointerException naming
 * the first missing id. The root serves twice, both as rootView and as clCashBackExpiry.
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

public final class EgExpirableCashbackBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCashBackExpiry;

  @NonNull
  public final ImageView ivCashBackExpiryIcon;

  @NonNull
  public final TextView tvCashBackDetailBtn;

  @NonNull
  public final TextView tvCashBackExpiryTitle;

  private EgExpirableCashbackBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCashBackExpiry, @NonNull ImageView ivCashBackExpiryIcon,
      @NonNull TextView tvCashBackDetailBtn, @NonNull TextView tvCashBackExpiryTitle) {
    this.rootView = rootView;
    this.clCashBackExpiry = clCashBackExpiry;
    this.ivCashBackExpiryIcon = ivCashBackExpiryIcon;
    this.tvCashBackDetailBtn = tvCashBackDetailBtn;
    this.tvCashBackExpiryTitle = tvCashBackExpiryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgExpirableCashbackBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgExpirableCashbackBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the banner's own root; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.eg_expirable_cashback_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgExpirableCashbackBannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // clCashBackExpiry is the root itself rather than a child lookup, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout clCashBackExpiry = (ConstraintLayout) rootView;

      id = R.id.ivCashBackExpiryIcon;
      ImageView ivCashBackExpiryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCashBackExpiryIcon == null) {
        break missingId;
      }

      id = R.id.tvCashBackDetailBtn;
      TextView tvCashBackDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackDetailBtn == null) {
        break missingId;
      }

      id = R.id.tvCashBackExpiryTitle;
      TextView tvCashBackExpiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackExpiryTitle == null) {
        break missingId;
      }

      return new EgExpirableCashbackBannerBinding((ConstraintLayout) rootView, clCashBackExpiry,
          ivCashBackExpiryIcon, tvCashBackDetailBtn, tvCashBackExpiryTitle);
    }
    // Reached only after a break, when id holds the failed lookup; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
