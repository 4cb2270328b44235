/*
 * Binds the payment picker layout: a RelativeLayout root, also exposed as contentView, plus eleven
 * child views. These include a terms checkbox and terms text, a confirm text, a header, a footer,
 * a NestedScrollView, a RecyclerView of payment methods, a container, a separator, an outside view
 * and a cross icon. bind looks the children up one id at a time, taking contentView straight from
 * the root after the first lookup. It throws a NullPointerException naming the first id that is
 * absent. The inflate overloads read R.layout.layout_payment_picker and always finish in bind, so
 * every field of a returned binding is non-null.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutPaymentPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxPaymentPickerTerms;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ConstraintLayout llContainerPicker;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final View viewOutSide;

  /**
   * Private; bind passes the thirteen arguments positionally, so adding or reordering a field
   * means changing both this signature and the call in bind.
   */
  private LayoutPaymentPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxPaymentPickerTerms, @NonNull RelativeLayout contentView,
      @NonNull LinearLayout footer, @NonNull ConstraintLayout header, @NonNull ImageView ivCross,
      @NonNull ConstraintLayout llContainerPicker, @NonNull RecyclerView rvPaymentMethods,
      @NonNull NestedScrollView scroll, @NonNull View separator, @NonNull TextView tvConfirm,
      @NonNull TextView tvTerms, @NonNull View viewOutSide) {
    this.rootView = rootView;
    this.checkboxPaymentPickerTerms = checkboxPaymentPickerTerms;
    this.contentView = contentView;
    this.footer = footer;
    this.header = header;
    this.ivCross = ivCross;
    this.llContainerPicker = llContainerPicker;
    this.rvPaymentMethods = rvPaymentMethods;
    this.scroll = scroll;
    this.separator = separator;
    this.tvConfirm = tvConfirm;
    this.tvTerms = tvTerms;
    this.viewOutSide = viewOutSide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward when asked; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkboxPaymentPickerTerms;
      CheckBox checkboxPaymentPickerTerms = rootView.findViewById(id);
      if (checkboxPaymentPickerTerms == null) {
        break missingId;
      }

      // contentView is the root cast to RelativeLayout rather than a lookup, so it is the same
      // object getRoot() returns. A root of another type throws ClassCastException here, after the
      // checkbox lookup has already run.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // Two ids, iv_cross and ll_container_picker, are snake_case while their fields are
      // camelCase. The R.id names must match the layout's ids, not the field names.
      id = R.id.iv_cross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ll_container_picker;
      ConstraintLayout llContainerPicker = rootView.findViewById(id);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = rootView.findViewById(id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator, like viewOutSide below, is read as a plain View, so any widget type carrying
      // that id satisfies bind.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.viewOutSide;
      View viewOutSide = rootView.findViewById(id);
      if (viewOutSide == null) {
        break missingId;
      }

      // The root is cast again here. That is the same object already held in contentView, so the
      // two fields refer to one view.
      return new LayoutPaymentPickerBinding((RelativeLayout) rootView, checkboxPaymentPickerTerms,
          contentView, footer, header, ivCross, llContainerPicker, rvPaymentMethods, scroll,
          separator, tvConfirm, tvTerms, viewOutSide);
    }
    // Lookups stop at the first failure. For example, if scroll is absent, the message names only
    // R.id.scroll, even if separator or later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
