/*
 * Binds the eg_dialog_min_order layout to typed references for one button and two text views. The
 * inflate overloads create that layout's tree and pass its root to bind. bind resolves buttonOk,
 * textGroceryAdd and textTitle in that order, casts the root to RelativeLayout and builds the
 * binding.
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

public final class EgDialogMinOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textGroceryAdd;

  @NonNull
  public final TextView textTitle;

  private EgDialogMinOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonOk,
      @NonNull TextView textGroceryAdd, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.textGroceryAdd = textGroceryAdd;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgDialogMinOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgDialogMinOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.eg_dialog_min_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgDialogMinOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        // A miss leaves the block, so id keeps the missing view's id for the message below.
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

      // The root is cast, not searched, so a layout whose root is not a RelativeLayout fails here
      // with ClassCastException.
      return new EgDialogMinOrderBinding((RelativeLayout) rootView, buttonOk, textGroceryAdd,
          textTitle);
    }
    // If buttonOk is absent, neither text view is looked up and the message names buttonOk's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
