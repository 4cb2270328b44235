/*
 * Binds the choose-location row: a ConstraintLayout root with edit and delete buttons, an icon, a
 * separator and six text views, all required. contentView is the root itself rather than a child
 * found by id. bind looks up the ids in a fixed order and throws naming the first one missing, and
 * the inflate overloads only inflate the layout and pass it to bind.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowChooseLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final LinearLayout editButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textAddName;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView tvShopperName;

  @NonNull
  public final TextView tvShopperPhone;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtEdit;

  private RowChooseLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull LinearLayout deleteButton,
      @NonNull LinearLayout editButton, @NonNull ImageView ivIcon, @NonNull View separator,
      @NonNull TextView textAddName, @NonNull TextView textAddress, @NonNull TextView tvShopperName,
      @NonNull TextView tvShopperPhone, @NonNull TextView txtDelete, @NonNull TextView txtEdit) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.ivIcon = ivIcon;
    this.separator = separator;
    this.textAddName = textAddName;
    this.textAddress = textAddress;
    this.tvShopperName = tvShopperName;
    this.tvShopperPhone = tvShopperPhone;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the row is inflated unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, so parent must be non-null when
    // attachToParent is true, otherwise NullPointerException is thrown.
    View root = inflater.inflate(R.layout.row_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChooseLocationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // delete_button is checked first, so a layout missing it reports that id even if later views
      // are also absent.
      id = R.id.delete_button;
      LinearLayout deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      // No lookup is done here: contentView is the root cast to ConstraintLayout, so contentView
      // and getRoot() return the same object. A root of another type throws ClassCastException at
      // this line, after delete_button has been found and before edit_button is checked.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.edit_button;
      LinearLayout editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      // This id comes from com.sendbird.ixtatro.R rather than this package's R. findViewById
      // matches only the int, so it must equal the id the layout gives this view.
      id = com.sendbird.ixtatro.R.id.ivIcon;
      // When this lookup fails, id still holds the other package's value, and getResourceName
      // below resolves that same int for the message.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The remaining lookups use this package's R ids.
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_addName;
      TextView textAddName = rootView.findViewById(id);
      if (textAddName == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.tvShopperName;
      TextView tvShopperName = rootView.findViewById(id);
      if (tvShopperName == null) {
        break missingId;
      }

      id = R.id.tvShopperPhone;
      TextView tvShopperPhone = rootView.findViewById(id);
      if (tvShopperPhone == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      TextView txtDelete = rootView.findViewById(id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = rootView.findViewById(id);
      if (txtEdit == null) {
        break missingId;
      }

      // rootView and contentView are passed as the same object; the cast here cannot fail, since
      // the same cast already succeeded above.
      return new RowChooseLocationBinding((ConstraintLayout) rootView, contentView, deleteButton,
          editButton, ivIcon, separator, textAddName, textAddress, tvShopperName, tvShopperPhone,
          txtDelete, txtEdit);
    }
    // For example, with every view present except text_address, id holds R.id.text_address when
    // the break fires and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
