/*
 * Wraps the dialog_freebie_minimum layout in typed view references. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds the message and okay TextViews under that
 * root and stores them with the root LinearLayout. The constructor is private and is only called
 * from bind after both lookups succeed, so any instance holds non-null views; if a view is
 * missing, bind throws instead.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class DialogFreebieMinimumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogOkay;

  private DialogFreebieMinimumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogOkay) {
    this.rootView = rootView;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogOkay = tvDialogOkay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreebieMinimumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreebieMinimumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so parent only supplies layout params; attaching
    // is done by hand afterwards. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_freebie_minimum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreebieMinimumBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogOkay;
      TextView tvDialogOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOkay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and a different root type throws
      // ClassCastException.
      return new DialogFreebieMinimumBinding((LinearLayout) rootView, tvDialogMessage,
          tvDialogOkay);
    }
    // This is reached only through a break, and turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
