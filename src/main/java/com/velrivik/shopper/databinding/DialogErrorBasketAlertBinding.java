/*
 * Binds the dialog_error_basket_alert layout: a RelativeLayout root containing a nested
 * RelativeLayout, an icon, a separator view and five TextViews, two of them named as buttons.
 * inflate and bind both end in the same ID lookups. A missing child stops binding with a
 * NullPointerException naming it.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class DialogErrorBasketAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both button fields are TextViews here. They share the IDs button_forgot and button_ok with the
   * Button fields of the plain error alert binding.
   */
  @NonNull
  public final TextView buttonForgot;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Any View class satisfies this lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtNote;

  private DialogErrorBasketAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonForgot, @NonNull TextView buttonOk, @NonNull ImageView dialogIcon,
      @NonNull RelativeLayout layoutHeader, @NonNull View separator, @NonNull TextView textMsg,
      @NonNull TextView textTitle, @NonNull TextView txtNote) {
    this.rootView = rootView;
    this.buttonForgot = buttonForgot;
    this.buttonOk = buttonOk;
    this.dialogIcon = dialogIcon;
    this.layoutHeader = layoutHeader;
    this.separator = separator;
    this.textMsg = textMsg;
    this.textTitle = textTitle;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBasketAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBasketAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. addView attaches the view afterwards and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_error_basket_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBasketAlertBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so views nested at any depth are
    // found the same way as direct children. id is reassigned before each lookup so the error path
    // reports the first missing ID. With dialogIcon absent, the two text buttons are found and the
    // message names dialogIcon.
    missingId: {
      id = R.id.button_forgot;
      TextView buttonForgot = rootView.findViewById(id);
      if (buttonForgot == null) {
        break missingId;
      }

      id = R.id.button_ok;
      TextView buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.dialogIcon;
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textMsg;
      TextView textMsg = rootView.findViewById(id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = rootView.findViewById(id);
      if (txtNote == null) {
        break missingId;
      }

      // Constructed only once all eight lookups succeed, so no field of the result is null. A root
      // that is not a RelativeLayout raises ClassCastException.
      return new DialogErrorBasketAlertBinding((RelativeLayout) rootView, buttonForgot, buttonOk,
          dialogIcon, layoutHeader, separator, textMsg, textTitle, txtNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
