/*
 * Binds the eg_dialog_pg18 layout to typed references for an icon, a separator, a body text view
 * and two text views named buttonCancle and buttonOk. The inflate overloads inflate that layout
 * and pass the root to bind. bind resolves the five ids in field order, casts the root to
 * RelativeLayout and builds the binding. The first missing id ends in a NullPointerException.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgDialogPg18Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView, so a Button or any other TextView subclass with this id satisfies the lookup.
   */
  @NonNull
  public final TextView buttonCancle;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final ImageView dialogIcon;

  /**
   * Plain View, so any view class with the separator id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtBody;

  private EgDialogPg18Binding(@NonNull RelativeLayout rootView, @NonNull TextView buttonCancle,
      @NonNull TextView buttonOk, @NonNull ImageView dialogIcon, @NonNull View separator,
      @NonNull TextView txtBody) {
    this.rootView = rootView;
    this.buttonCancle = buttonCancle;
    this.buttonOk = buttonOk;
    this.dialogIcon = dialogIcon;
    this.separator = separator;
    this.txtBody = txtBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgDialogPg18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgDialogPg18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true is served by the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_dialog_pg18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgDialogPg18Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.buttonCancle;
      // The result is cast to the variable's type, so an id found on an unrelated view class
      // throws ClassCastException instead of reaching the missing-id path.
      TextView buttonCancle = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancle == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.dialogIcon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      return new EgDialogPg18Binding((RelativeLayout) rootView, buttonCancle, buttonOk, dialogIcon,
          separator, txtBody);
    }
    // Example: with both buttons and the icon found but no separator, id is R.id.separator,
    // txtBody is never searched, and the message names the separator's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
