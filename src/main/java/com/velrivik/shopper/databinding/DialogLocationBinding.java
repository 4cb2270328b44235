/*
 * Binds the two buttons and two text views of the dialog_location layout to final fields, read
 * once from an inflated root. Callers either inflate, which creates the root and passes it to
 * bind, or hand an existing root to bind, then read the fields and show getRoot. bind checks the
 * ids in a fixed order, so a layout missing several views reports only the first: with buttonOk
 * and textGrocery both absent, the message names buttonOk.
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

public final class DialogLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancle;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textGrocery;

  @NonNull
  public final TextView textGroceryAdd;

  private DialogLocationBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCancle,
      @NonNull Button buttonOk, @NonNull TextView textGrocery,
      @NonNull TextView textGroceryAdd) {
    this.rootView = rootView;
    this.buttonCancle = buttonCancle;
    this.buttonOk = buttonOk;
    this.textGrocery = textGrocery;
    this.textGroceryAdd = textGroceryAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received, so putting it into a dialog shows exactly
    // the views held in these fields.
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this point; the root is not yet inside it.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonCancle;
      // The lookup is typed as Button, so a view under this id that is some other widget throws
      // ClassCastException here instead of returning null.
      Button buttonCancle = rootView.findViewById(id);
      if (buttonCancle == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.textGrocery;
      TextView textGrocery = rootView.findViewById(id);
      if (textGrocery == null) {
        break missingId;
      }

      id = R.id.textGroceryAdd;
      TextView textGroceryAdd = rootView.findViewById(id);
      if (textGroceryAdd == null) {
        break missingId;
      }

      return new DialogLocationBinding((RelativeLayout) rootView, buttonCancle, buttonOk,
          textGrocery, textGroceryAdd);
    }
    // Reached only through a break, with id holding the first lookup that came back null;
    // getResourceName turns it into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
