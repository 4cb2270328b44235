/*
 * Gives typed access to the promo-code entry layout under a LinearLayout root: an input field,
 * apply and remove controls typed as TextView, three icons, two inner containers and two more text
 * views. inflate creates the tree and hands it to bind. bind resolves every view by id before
 * building the binding, so a caller gets either all ten children non-null or an exception, never a
 * partial binding.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutEnterPromoBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the given view to LinearLayout, so binding a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApplyPromo;

  @NonNull
  public final TextView btnRemovePromo;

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

  private EgLayoutEnterPromoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnApplyPromo, @NonNull TextView btnRemovePromo, @NonNull EditText etPromo,
      @NonNull ImageView ivCross, @NonNull ImageView ivPromo, @NonNull ImageView ivTick,
      @NonNull ConstraintLayout layoutButtons, @NonNull ConstraintLayout layoutPromo,
      @NonNull TextView tvPromo, @NonNull TextView tvPromoMessage) {
    this.rootView = rootView;
    this.btnApplyPromo = btnApplyPromo;
    this.btnRemovePromo = btnRemovePromo;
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
  public static EgLayoutEnterPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutEnterPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; attaching afterwards
    // keeps that. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.eg_layout_enter_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutEnterPromoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and findChildViewById searches the root's descendants. They stop
    // at the first miss: if etPromo is absent, id still holds R.id.etPromo at the break, the seven
    // later lookups are skipped and the exception carries that id's resource name.
    missingId: {
      id = R.id.btnApplyPromo;
      TextView btnApplyPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPromo == null) {
        break missingId;
      }

      id = R.id.btnRemovePromo;
      TextView btnRemovePromo = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePromo == null) {
        break missingId;
      }

      id = R.id.etPromo;
      EditText etPromo = ViewBindings.findChildViewById(rootView, id);
      if (etPromo == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivPromo;
      ImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      ConstraintLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutPromo;
      ConstraintLayout layoutPromo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromo == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tvPromoMessage;
      TextView tvPromoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoMessage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every public field is non-null as
      // annotated.
      return new EgLayoutEnterPromoBinding((LinearLayout) rootView, btnApplyPromo, btnRemovePromo,
          etPromo, ivCross, ivPromo, ivTick, layoutButtons, layoutPromo, tvPromo, tvPromoMessage);
    }
    // The id variable carries the failing lookup out of the labelled block, and getResourceName
    // gives a readable name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
