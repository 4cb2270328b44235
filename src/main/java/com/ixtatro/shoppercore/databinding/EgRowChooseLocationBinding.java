/*
 * Holds typed references to the twelve views of the eg_row_choose_location layout besides its
 * root, which must be a ConstraintLayout and also serves as contentView. inflate creates the view
 * tree and passes it to bind; bind searches for eleven children by id in a fixed order and hands
 * them with the root to the private constructor, and getRoot returns the root. A missing child
 * ends the search and raises an exception naming its id, so a caller never gets a holder with an
 * unset field. Several ids differ in spelling from their fields, such as delete_button for
 * deleteButton.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowChooseLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final LinearLayout editButton;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as plain View, so the lookup accepts any view type with this id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textAddName;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvShopperName;

  @NonNull
  public final TextView tvShopperPhone;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtEdit;

  private EgRowChooseLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull LinearLayout deleteButton,
      @NonNull LinearLayout editButton, @NonNull ImageView ivIcon, @NonNull View separator,
      @NonNull TextView textAddName, @NonNull TextView textAddress, @NonNull TextView tvDefault,
      @NonNull TextView tvShopperName, @NonNull TextView tvShopperPhone,
      @NonNull TextView txtDelete, @NonNull TextView txtEdit) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.ivIcon = ivIcon;
    this.separator = separator;
    this.textAddName = textAddName;
    this.textAddress = textAddress;
    this.tvDefault = tvDefault;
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
  public static EgRowChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row without container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself for bind; attaching happens
    // only through addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.eg_row_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowChooseLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup; for example, if txtDelete is absent, the nine
    // lookups before it succeed and the break leaves id equal to R.id.txtDelete for the message.
    missingId: {
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // Layout ids use underscores here, so the resource name in an error message reads
      // delete_button, not deleteButton.
      id = R.id.delete_button;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      LinearLayout editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_addName;
      TextView textAddName = ViewBindings.findChildViewById(rootView, id);
      if (textAddName == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvShopperName;
      TextView tvShopperName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopperName == null) {
        break missingId;
      }

      id = R.id.tvShopperPhone;
      TextView tvShopperPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShopperPhone == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      return new EgRowChooseLocationBinding((ConstraintLayout) rootView, contentView, deleteButton,
          editButton, ivIcon, separator, textAddName, textAddress, tvDefault, tvShopperName,
          tvShopperPhone, txtDelete, txtEdit);
    }
    // getResourceName converts the numeric id into its package-qualified name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
