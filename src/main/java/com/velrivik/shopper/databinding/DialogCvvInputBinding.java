/*
 * Binds the views of the dialog_cvv_input layout: a RelativeLayout root with cancel and continue
 * buttons, a security-code text field inside its TextInputLayout, and title and message texts.
 * Both inflate methods end in bind, which resolves each child by ID and, if one is absent, throws
 * a NullPointerException naming it. The returned object only holds the references it found.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogCvvInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etSecurityCode;

  @NonNull
  public final TextInputLayout etSecurityCodeLayout;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textTitle;

  private DialogCvvInputBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnContinue, @NonNull TextInputEditText etSecurityCode,
      @NonNull TextInputLayout etSecurityCodeLayout, @NonNull TextView textMsg,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.etSecurityCode = etSecurityCode;
    this.etSecurityCodeLayout = etSecurityCodeLayout;
    this.textMsg = textMsg;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCvvInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCvvInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater derive layout params from
    // parent without attaching the view. Attachment is done by addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cvv_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCvvInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // first missing view in this order. For example, with btnCancel found but btnContinue absent,
    // the break at the second check reports btnContinue.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etSecurityCode;
      TextInputEditText etSecurityCode = rootView.findViewById(id);
      if (etSecurityCode == null) {
        break missingId;
      }

      id = R.id.etSecurityCodeLayout;
      TextInputLayout etSecurityCodeLayout = rootView.findViewById(id);
      if (etSecurityCodeLayout == null) {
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

      // The cast fails with ClassCastException if the root passed in is not a RelativeLayout.
      return new DialogCvvInputBinding((RelativeLayout) rootView, btnCancel, btnContinue,
          etSecurityCode, etSecurityCodeLayout, textMsg, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
