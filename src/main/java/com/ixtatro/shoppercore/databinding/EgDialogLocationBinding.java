/*
 * Binds the eg_dialog_location layout to typed references for its two buttons and two text views,
 * so callers reach them without repeated findViewById calls. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind looks up each child by id, casts the root
 * to RelativeLayout and builds the instance, whose fields are all final. bind also accepts a tree
 * inflated elsewhere, as long as it carries the same ids.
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

public final class EgDialogLocationBinding implements ViewBinding {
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

  private EgDialogLocationBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCancle,
      @NonNull Button buttonOk, @NonNull TextView textGrocery, @NonNull TextView textGroceryAdd) {
    this.rootView = rootView;
    this.buttonCancle = buttonCancle;
    this.buttonOk = buttonOk;
    this.textGrocery = textGrocery;
    this.textGroceryAdd = textGroceryAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgDialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgDialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching happens below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.eg_dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgDialogLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.buttonCancle;
      Button buttonCancle = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancle == null) {
        // Breaking out skips every later lookup and leaves id holding the view that was not found.
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.textGrocery;
      TextView textGrocery = ViewBindings.findChildViewById(rootView, id);
      if (textGrocery == null) {
        break missingId;
      }

      id = R.id.textGroceryAdd;
      TextView textGroceryAdd = ViewBindings.findChildViewById(rootView, id);
      if (textGroceryAdd == null) {
        break missingId;
      }

      return new EgDialogLocationBinding((RelativeLayout) rootView, buttonCancle, buttonOk,
          textGrocery, textGroceryAdd);
    }
    // Example: if buttonCancle is found but buttonOk is not, id is R.id.buttonOk, textGrocery is
    // never searched, and the message ends with buttonOk's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
