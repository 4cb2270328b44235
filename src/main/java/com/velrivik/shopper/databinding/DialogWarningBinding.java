/*
 * Binds the eight child views of the dialog_warning layout to final fields: two TextViews used as
 * buttons, an icon, a RelativeLayout header, a separator and three text views. The inflate
 * overloads create the root, add it to a parent when asked, then pass it to bind. bind looks up
 * each id in declaration order and either returns a holder with every field set or throws naming
 * the first missing id; a holder is never built partly filled.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * TextView here, although DialogMaterialWarningBinding types the same id as a Button; each
   * layout decides the widget type.
   */
  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final ImageView dialogIcon;

  /**
   * A nested RelativeLayout found by id, distinct from the root, which is also a RelativeLayout.
   */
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
   * Private; the only caller is bind, after every argument has been checked as non-null.
   */
  private DialogWarningBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonNo,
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
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument version with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind run on the root whether or not it is later added to
    // parent.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonNo;
      TextView buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      TextView buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.dialogIcon;
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      // Found by id, so the header must carry this id under the root; if the root itself had this
      // id, findViewById would return the root.
      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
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

      // Checked last; with only txtNote missing, all seven earlier lookups succeed and the message
      // names txtNote.
      id = R.id.txtNote;
      TextView txtNote = rootView.findViewById(id);
      if (txtNote == null) {
        break missingId;
      }

      // Casting the root is done only after all eight lookups succeed, so a wrong root type throws
      // ClassCastException here, not the missing-view exception.
      return new DialogWarningBinding((RelativeLayout) rootView, buttonNo, buttonOk, dialogIcon,
          layoutHeader, separator, textGroceryAdd, textTitle, txtNote);
    }
    // id is left at the value set just before the failed lookup, which is how the message names
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
