/*
 * Binds a layout with a RelativeLayout root to six required views: two Buttons, a
 * TextInputEditText together with its TextInputLayout, and two text views. Callers get an instance
 * from inflate, which inflates and optionally attaches the root before calling bind, or by calling
 * bind on a root they already hold. bind checks the views in declaration order and throws a
 * NullPointerException with the resource name of the first one missing, so a returned binding
 * holds all six.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EgDialogCvvInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  /**
   * Text is read from this field, while hint and error display belong to the TextInputLayout held
   * in etSecurityCodeLayout.
   */
  @NonNull
  public final TextInputEditText etSecurityCode;

  @NonNull
  public final TextInputLayout etSecurityCodeLayout;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textTitle;

  private EgDialogCvvInputBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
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
  public static EgDialogCvvInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgDialogCvvInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.eg_dialog_cvv_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgDialogCvvInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the throw after this block can report which id failed;
    // the first miss ends the search.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The edit text and its layout are separate lookups, so a layout that lacks either id fails
      // even when the other one is present.
      id = R.id.etSecurityCode;
      TextInputEditText etSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityCode == null) {
        break missingId;
      }

      id = R.id.etSecurityCodeLayout;
      TextInputLayout etSecurityCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityCodeLayout == null) {
        break missingId;
      }

      id = R.id.textMsg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new EgDialogCvvInputBinding((RelativeLayout) rootView, btnCancel, btnContinue,
          etSecurityCode, etSecurityCodeLayout, textMsg, textTitle);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
