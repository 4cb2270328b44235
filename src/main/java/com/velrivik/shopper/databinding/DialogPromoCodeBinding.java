/*
 * Binds the dialog_promo_code layout: two dividers, two EditTexts, a cancel text, a title and the
 * RelativeLayout root, which is exposed a second time as the field parent. inflate creates the
 * view tree and passes it to bind; bind looks up each child id in order and throws naming the
 * first one not found, and only once all are present does it build the holder.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class DialogPromoCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider01;

  @NonNull
  public final View divider02;

  /**
   * An EditText, so typed input is read from it with getText.
   */
  @NonNull
  public final EditText edCVV;

  @NonNull
  public final EditText edPromoCode;

  /**
   * Holds the root view itself, the same object getRoot returns, not a separately found child.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTitle;

  private DialogPromoCodeBinding(@NonNull RelativeLayout rootView, @NonNull View divider01,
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
  public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parameter parent here is the container to attach to and is unrelated to the parent field
   * of the holder.
   */
  @NonNull
  public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_promo_code, parent, false);
    if (attachToParent) {
      // Adds the root only after inflating without attaching; a null parent with attachToParent
      // true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider01;
      View divider01 = rootView.findViewById(id);
      if (divider01 == null) {
        break missingId;
      }

      id = R.id.divider02;
      View divider02 = rootView.findViewById(id);
      if (divider02 == null) {
        break missingId;
      }

      // Both EditText lookups throw ClassCastException if the view under the id is another widget
      // type.
      id = R.id.edCVV;
      EditText edCVV = rootView.findViewById(id);
      if (edCVV == null) {
        break missingId;
      }

      id = R.id.edPromoCode;
      EditText edPromoCode = rootView.findViewById(id);
      if (edPromoCode == null) {
        break missingId;
      }

      // Needs no lookup because it is the root, so it can never be the missing id; the cast throws
      // if the root is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      // id is set again here, so a missing txtCancel is reported by its own name rather than that
      // of edPromoCode.
      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as parent, so both fields refer to the
      // same view.
      return new DialogPromoCodeBinding((RelativeLayout) rootView, divider01, divider02, edCVV,
          edPromoCode, parent, txtCancel, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
