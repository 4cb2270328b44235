/*
 * Binds the dialog_min_order layout, one Button and two TextViews, to final fields on a holder
 * built from an inflated or supplied root. inflate creates the view tree and passes it to bind,
 * and bind returns a holder only after all three views are found, otherwise it throws naming the
 * first missing id.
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

public final class DialogMinOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textGroceryAdd;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so holders come only from bind, which checks that none of these arguments is null.
   */
  private DialogMinOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonOk,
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
  public static DialogMinOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_min_order, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; with a null parent this
      // call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order buttonOk, textGroceryAdd, textTitle; if only textTitle is
      // missing, the first two succeed and the message names textTitle.
      id = R.id.buttonOk;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.textGroceryAdd;
      TextView textGroceryAdd = rootView.findViewById(id);
      if (textGroceryAdd == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws if the layout uses a different root type.
      return new DialogMinOrderBinding((RelativeLayout) rootView, buttonOk, textGroceryAdd,
          textTitle);
    }
    // id still holds the value of the lookup that failed, because nothing reassigns it after the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
