/*
 * Binds the dialog_error_alert layout: a RelativeLayout root with two Buttons plus header and
 * message texts. Instances come from inflate or bind. bind fails fast with a NullPointerException
 * naming the first child ID it cannot find.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class DialogErrorAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Read from R.id.button_forgot as a Button. The basket alert binding reads the same ID as a
   * TextView.
   */
  @NonNull
  public final Button buttonForgot;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textMsg;

  private DialogErrorAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonForgot,
      @NonNull Button buttonOk, @NonNull TextView textHeader, @NonNull TextView textMsg) {
    this.rootView = rootView;
    this.buttonForgot = buttonForgot;
    this.buttonOk = buttonOk;
    this.textHeader = textHeader;
    this.textMsg = textMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent lends only layout params. addView below attaches the view
    // instead, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_error_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs are written with underscores (button_forgot, button_ok) while the fields use
      // camel case, so the layout names and field names differ.
      id = R.id.button_forgot;
      Button buttonForgot = rootView.findViewById(id);
      if (buttonForgot == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.textMsg;
      TextView textMsg = rootView.findViewById(id);
      if (textMsg == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed. A root that is not a RelativeLayout raises
      // ClassCastException here.
      return new DialogErrorAlertBinding((RelativeLayout) rootView, buttonForgot, buttonOk,
          textHeader, textMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
