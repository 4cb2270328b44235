/*
 * Binds the dialog_material_warning layout, two Buttons and two TextViews under a RelativeLayout
 * root, to final fields. inflate creates the root and hands it to bind; bind checks buttonNo,
 * buttonOk, textGroceryAdd and textTitle in that order and builds the holder only if all four are
 * found, otherwise it throws naming the first one absent.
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

public final class DialogMaterialWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as Button, so the layout's view with this id must be a Button or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textGroceryAdd;

  @NonNull
  public final TextView textTitle;

  private DialogMaterialWarningBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonNo,
      @NonNull Button buttonOk, @NonNull TextView textGroceryAdd, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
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
  public static DialogMaterialWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attaching; the
    // root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is only used for layout params here; attaching is left to the check
    // below so that bind always sees the inflated root.
    View root = inflater.inflate(R.layout.dialog_material_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break, id names exactly the view
      // that was not found.
      id = R.id.buttonNo;
      Button buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a RelativeLayout; the four child views have
      // already been checked.
      return new DialogMaterialWarningBinding((RelativeLayout) rootView, buttonNo, buttonOk,
          textGroceryAdd, textTitle);
    }
    // Only the first missing view is reported; the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
