/*
 * Binds the eg_dialog_material_warning layout to typed references for buttonNo, buttonOk and two
 * text views. The inflate overloads inflate that layout and pass the root to bind. bind resolves
 * the four ids in the order buttonNo, buttonOk, textGroceryAdd, textTitle, casts the root to
 * RelativeLayout and constructs the instance.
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

public final class EgDialogMaterialWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textGroceryAdd;

  @NonNull
  public final TextView textTitle;

  private EgDialogMaterialWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonNo, @NonNull Button buttonOk, @NonNull TextView textGroceryAdd,
      @NonNull TextView textTitle) {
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
  public static EgDialogMaterialWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgDialogMaterialWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.eg_dialog_material_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgDialogMaterialWarningBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.buttonNo;
      Button buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        // On any miss the labeled block is left at once, so later views are not searched and id
        // names the missing one.
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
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

      return new EgDialogMaterialWarningBinding((RelativeLayout) rootView, buttonNo, buttonOk,
          textGroceryAdd, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only textTitle is missing, the first three lookups succeed, id is
    // R.id.textTitle, and the message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
