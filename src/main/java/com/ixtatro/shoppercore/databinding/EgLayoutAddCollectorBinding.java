/*
 * Binds the views of the eg_layout_add_collector layout to typed final fields so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by ID in a fixed order and only then calls the private
 * constructor. A missing child stops the lookup and raises a NullPointerException that names that
 * ID. An instance holds nothing but view references, and getRoot returns the same RelativeLayout
 * that contentView holds.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutAddCollectorBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object as contentView, because bind passes the
   * root for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ConstraintLayout llContainerPicker;

  @NonNull
  public final CheckBox saveCollectorCheckbox;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCentre;

  @NonNull
  public final View viewOutSide;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private EgLayoutAddCollectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull EditText etName, @NonNull EditText etPhoneNo,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack, @NonNull ImageView ivCross,
      @NonNull ConstraintLayout llContainerPicker, @NonNull CheckBox saveCollectorCheckbox,
      @NonNull View separator, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCentre, @NonNull View viewOutSide) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etName = etName;
    this.etPhoneNo = etPhoneNo;
    this.header = header;
    this.ivBack = ivBack;
    this.ivCross = ivCross;
    this.llContainerPicker = llContainerPicker;
    this.saveCollectorCheckbox = saveCollectorCheckbox;
    this.separator = separator;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvTitleCentre = tvTitleCentre;
    this.viewOutSide = viewOutSide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static EgLayoutAddCollectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutAddCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent is still passed so the root's layout params are built
    // for it.
    View root = inflater.inflate(R.layout.eg_layout_add_collector, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutAddCollectorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // always holds the last ID tried, the message names the first missing view: a layout that has
    // etName but lacks etPhoneNo fails on the second lookup and reports etPhoneNo.
    missingId: {
      // The root itself serves as contentView; a root that is not a RelativeLayout fails here with
      // ClassCastException before any child lookup.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ll_container_picker;
      ConstraintLayout llContainerPicker = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.saveCollectorCheckbox;
      CheckBox saveCollectorCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (saveCollectorCheckbox == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCentre;
      TextView tvTitleCentre = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCentre == null) {
        break missingId;
      }

      id = R.id.viewOutSide;
      View viewOutSide = ViewBindings.findChildViewById(rootView, id);
      if (viewOutSide == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned a view.
      return new EgLayoutAddCollectorBinding((RelativeLayout) rootView, contentView, etName,
          etPhoneNo, header, ivBack, ivCross, llContainerPicker, saveCollectorCheckbox, separator,
          tvConfirm, tvTitle, tvTitleCentre, viewOutSide);
    }
    // Converts the numeric ID of the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
