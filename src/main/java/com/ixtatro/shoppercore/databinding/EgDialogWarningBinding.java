/*
 * Wraps the warning dialog layout in an object with one typed field per required view. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks up each
 * child by id in a fixed order and calls the private constructor only once all eight have been
 * found. A missing view ends binding with a NullPointerException carrying the resource name of the
 * first absent id, so a returned binding never has a null field.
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

public final class EgDialogWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textGroceryAdd;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtNote;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance.
   */
  private EgDialogWarningBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonNo,
      @NonNull TextView buttonOk, @NonNull ImageView dialogIcon,
      @NonNull RelativeLayout layoutHeader, @NonNull View separator,
      @NonNull TextView textGroceryAdd, @NonNull TextView textTitle, @NonNull TextView txtNote) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonOk = buttonOk;
    this.dialogIcon = dialogIcon;
    this.layoutHeader = layoutHeader;
    this.separator = separator;
    this.textGroceryAdd = textGroceryAdd;
    this.textTitle = textTitle;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgDialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no layout parameters from an enclosing
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgDialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root rather than the
    // parent, and the root is added by hand instead. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.eg_dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgDialogWarningBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.buttonNo;
      TextView buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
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

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textGroceryAdd;
      TextView textGroceryAdd = ViewBindings.findChildViewById(rootView, id);
      if (textGroceryAdd == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a layout whose root is not a
      // RelativeLayout fails here with a ClassCastException instead of the missing-view exception.
      return new EgDialogWarningBinding((RelativeLayout) rootView, buttonNo, buttonOk, dialogIcon,
          layoutHeader, separator, textGroceryAdd, textTitle, txtNote);
    }
    // Reached only through a break; getResourceName converts the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
