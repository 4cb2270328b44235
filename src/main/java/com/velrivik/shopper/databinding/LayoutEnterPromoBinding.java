/*
 * Binds layout_enter_promo to its promo entry views: an EditText, an apply control, three icons,
 * two inner ConstraintLayout groups and two texts, all under a LinearLayout root. inflate builds
 * the tree and bind looks up each view by id in a fixed order, throwing a NullPointerException
 * that names the first one absent, then casts the root. Unlike the other fields, the root is
 * reachable only through getRoot.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutEnterPromoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so this layout's root must be a LinearLayout or bind's final cast
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApplyPromo;

  @NonNull
  public final EditText etPromo;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivPromo;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutPromo;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvPromoMessage;

  /**
   * Private; bind is the only caller, passing views it has already checked for null.
   */
  private LayoutEnterPromoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApplyPromo,
      @NonNull EditText etPromo, @NonNull ImageView ivCross, @NonNull ImageView ivPromo,
      @NonNull ImageView ivTick, @NonNull ConstraintLayout layoutButtons,
      @NonNull ConstraintLayout layoutPromo, @NonNull TextView tvPromo,
      @NonNull TextView tvPromoMessage) {
    this.rootView = rootView;
    this.btnApplyPromo = btnApplyPromo;
    this.etPromo = etPromo;
    this.ivCross = ivCross;
    this.ivPromo = ivPromo;
    this.ivTick = ivTick;
    this.layoutButtons = layoutButtons;
    this.layoutPromo = layoutPromo;
    this.tvPromo = tvPromo;
    this.tvPromoMessage = tvPromoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's root is returned; attaching to parent is
    // done separately below.
    View root = inflater.inflate(R.layout.layout_enter_promo, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterPromoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Nine lookups run in this order and the first null one ends the block with its id kept: a
      // layout lacking only ivTick reports ivTick after the first four succeed.
      id = R.id.btnApplyPromo;
      TextView btnApplyPromo = rootView.findViewById(id);
      if (btnApplyPromo == null) {
        break missingId;
      }

      id = R.id.etPromo;
      // If the view under R.id.etPromo is not an EditText, this assignment throws
      // ClassCastException rather than the missing-view error.
      EditText etPromo = rootView.findViewById(id);
      if (etPromo == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivPromo;
      ImageView ivPromo = rootView.findViewById(id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      ConstraintLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutPromo;
      ConstraintLayout layoutPromo = rootView.findViewById(id);
      if (layoutPromo == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      TextView tvPromo = rootView.findViewById(id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tvPromoMessage;
      TextView tvPromoMessage = rootView.findViewById(id);
      if (tvPromoMessage == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every lookup succeeded.
      return new LayoutEnterPromoBinding((LinearLayout) rootView, btnApplyPromo, etPromo, ivCross,
          ivPromo, ivTick, layoutButtons, layoutPromo, tvPromo, tvPromoMessage);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
