/*
 * Holds typed references to the views of the eg_row_address_picker_location layout: inflate
 * creates the view tree and hands it to bind, which looks up each required child by id and builds
 * the holder, and getRoot returns the top view. The root itself doubles as contentView, so the
 * layout's root must be a ConstraintLayout or the cast in bind fails. A caller either inflates a
 * fresh row or binds an already inflated view, and a missing child id ends in an exception rather
 * than a null field.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowAddressPickerLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutOfDeliveryArea;

  private EgRowAddressPickerLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAddress, @NonNull TextView tvCurrentLocation, @NonNull TextView tvName,
      @NonNull TextView tvOutOfDeliveryArea) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvName = tvName;
    this.tvOutOfDeliveryArea = tvOutOfDeliveryArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowAddressPickerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowAddressPickerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while the
    // inflater still returns the row itself for bind; attaching is done separately below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_row_address_picker_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowAddressPickerLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // first child that was not found.
    missingId: {
      // contentView is the root view itself, cast rather than looked up, so it can never be the
      // missing view.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocation;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOutOfDeliveryArea;
      TextView tvOutOfDeliveryArea = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfDeliveryArea == null) {
        break missingId;
      }

      return new EgRowAddressPickerLocationBinding((ConstraintLayout) rootView, contentView, ivIcon,
          tvAddress, tvCurrentLocation, tvName, tvOutOfDeliveryArea);
    }
    // Turns the failing id into its resource name for the message; for example, a layout without
    // tvName fails after ivIcon, tvAddress and tvCurrentLocation were found and reports the tvName
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
