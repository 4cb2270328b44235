/*
 * Binds the eg_dialog_promo_code layout to typed references for two dividers, two EditText fields,
 * two text views and the root again under the name parent. The inflate overloads create that tree
 * and pass its root to bind. bind looks up six child ids in order, takes parent from the root
 * itself, casts the root to RelativeLayout and builds the binding.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgDialogPromoCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider01;

  @NonNull
  public final View divider02;

  @NonNull
  public final EditText edCVV;

  @NonNull
  public final EditText edPromoCode;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTitle;

  private EgDialogPromoCodeBinding(@NonNull RelativeLayout rootView, @NonNull View divider01,
      @NonNull View divider02, @NonNull EditText edCVV, @NonNull EditText edPromoCode,
      @NonNull RelativeLayout parent, @NonNull TextView txtCancel, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.divider01 = divider01;
    this.divider02 = divider02;
    this.edCVV = edCVV;
    this.edPromoCode = edPromoCode;
    this.parent = parent;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgDialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgDialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_dialog_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgDialogPromoCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.divider01;
      View divider01 = ViewBindings.findChildViewById(rootView, id);
      if (divider01 == null) {
        break missingId;
      }

      id = R.id.divider02;
      View divider02 = ViewBindings.findChildViewById(rootView, id);
      if (divider02 == null) {
        break missingId;
      }

      id = R.id.edCVV;
      // For these EditText fields, a view with this id but of another class throws
      // ClassCastException on assignment, not the missing-id exception.
      EditText edCVV = ViewBindings.findChildViewById(rootView, id);
      if (edCVV == null) {
        break missingId;
      }

      id = R.id.edPromoCode;
      EditText edPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (edPromoCode == null) {
        break missingId;
      }

      // Not looked up, so it can never trigger the missing-id path; it fails only with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new EgDialogPromoCodeBinding((RelativeLayout) rootView, divider01, divider02, edCVV,
          edPromoCode, parent, txtCancel, txtTitle);
    }
    // Example: if edPromoCode is missing, id is R.id.edPromoCode, the root cast and the two text
    // view lookups are skipped, and the message names edPromoCode's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
