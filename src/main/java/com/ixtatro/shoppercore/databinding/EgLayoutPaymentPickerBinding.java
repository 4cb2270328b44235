/*
 * Binds the eg_layout_payment_picker layout, whose RelativeLayout root contains a header, a
 * RecyclerView, a NestedScrollView, a footer and other views. inflate creates the tree and passes
 * the root to bind, which takes the root itself as contentView and then looks up the ten other
 * children by id, throwing on the first absent one. The binding exposes contentView and the
 * children as final fields, and getRoot returns the same RelativeLayout as contentView.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutPaymentPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind sets both from the one root, so changes made through either
   * affect the same view.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivCross;

  /**
   * Found under the resource id ll_container_picker; the field carries that id in camel case.
   */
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
  public final TextView tvTitle;

  @NonNull
  public final View viewOutSide;

  private EgLayoutPaymentPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull LinearLayout footer,
      @NonNull ConstraintLayout header, @NonNull ImageView ivCross,
      @NonNull ConstraintLayout llContainerPicker, @NonNull RecyclerView rvPaymentMethods,
      @NonNull NestedScrollView scroll, @NonNull View separator, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull View viewOutSide) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.footer = footer;
    this.header = header;
    this.ivCross = ivCross;
    this.llContainerPicker = llContainerPicker;
    this.rvPaymentMethods = rvPaymentMethods;
    this.scroll = scroll;
    this.separator = separator;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewOutSide = viewOutSide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutPaymentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutPaymentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_layout_payment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutPaymentPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentView is the root, not a child, so it is obtained by a cast instead of a lookup that
      // only searches descendants; this cast runs first, so a root that is not a RelativeLayout
      // fails with ClassCastException even when children are missing.
      RelativeLayout contentView = (RelativeLayout) rootView;

      // From here each id is set before its lookup, so a break reports the first missing child in
      // this order, footer first and viewOutSide last.
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      // The lookup uses the snake_case id ll_container_picker, while the other lookups use
      // camel-case ids.
      id = R.id.ll_container_picker;
      ConstraintLayout llContainerPicker = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The NestedScrollView is looked up like any other child, so it must sit below the root and
      // carry exactly this id.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewOutSide;
      View viewOutSide = ViewBindings.findChildViewById(rootView, id);
      if (viewOutSide == null) {
        break missingId;
      }

      // rootView is cast again and passed next to contentView, so the first two constructor
      // arguments are the same view.
      return new EgLayoutPaymentPickerBinding((RelativeLayout) rootView, contentView, footer, header,
          ivCross, llContainerPicker, rvPaymentMethods, scroll, separator, tvConfirm, tvTitle,
          viewOutSide);
    }
    // Converts the failed id to a name of the form package:id/entry, for example one ending in
    // id/tvConfirm, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
