/*
 * Holds typed references to the user address picker layout, whose root is a RelativeLayout. The
 * root is also exposed as contentView. inflate inflates detached, attaches on request, and
 * delegates to bind. bind finds seven children by id in a fixed order and builds the binding only
 * when every one is present. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutUserAddressPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RelativeLayout layoutAddressSelection;

  @NonNull
  public final LinearLayout llContainerPicker;

  @NonNull
  public final TextView noActiveAddress;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final View viewOutSide;

  private EgLayoutUserAddressPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull ConstraintLayout header,
      @NonNull ImageView ivCross, @NonNull RelativeLayout layoutAddressSelection,
      @NonNull LinearLayout llContainerPicker, @NonNull TextView noActiveAddress,
      @NonNull RecyclerView rvAddresses, @NonNull View viewOutSide) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.header = header;
    this.ivCross = ivCross;
    this.layoutAddressSelection = layoutAddressSelection;
    this.llContainerPicker = llContainerPicker;
    this.noActiveAddress = noActiveAddress;
    this.rvAddresses = rvAddresses;
    this.viewOutSide = viewOutSide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutUserAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutUserAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root passed to bind. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.eg_layout_user_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutUserAddressPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      // contentView is the root itself, cast to RelativeLayout, so it has no lookup or null check.
      // A root of another type throws ClassCastException before any lookup runs.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.layoutAddressSelection;
      RelativeLayout layoutAddressSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressSelection == null) {
        break missingId;
      }

      // The id looked up is R.id.ll_container_picker, while the field is named llContainerPicker.
      id = R.id.ll_container_picker;
      LinearLayout llContainerPicker = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.noActiveAddress;
      TextView noActiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (noActiveAddress == null) {
        break missingId;
      }

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.viewOutSide;
      // viewOutSide is typed as plain View, so a view of any class with this id passes.
      View viewOutSide = ViewBindings.findChildViewById(rootView, id);
      if (viewOutSide == null) {
        break missingId;
      }

      // rootView and contentView are passed as the same object in two argument positions.
      return new EgLayoutUserAddressPickerBinding((RelativeLayout) rootView, contentView, header,
          ivCross, layoutAddressSelection, llContainerPicker, noActiveAddress, rvAddresses,
          viewOutSide);
    }
    // id still holds the lookup that broke out, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
