/*
 * Binds the add-collector layout, rooted at a RelativeLayout, with typed access to its name and
 * phone inputs, a save checkbox, a header with back and close icons, title texts, a confirm text,
 * a picker container and two plain views. inflate creates the tree and calls bind, which takes the
 * root as contentView and then looks up twelve children by id in a fixed order. The first missing
 * id stops the lookups and is reported in a NullPointerException, so every field of a returned
 * holder is set. contentView and the private root are the same object.
 */
package com.velrivik.shopper.databinding;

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

import com.velrivik.shopper.R;

public final class LayoutAddCollectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private root; bind casts the root for it instead of searching by id.
   */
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

  /**
   * Must be a CheckBox in the layout, because bind casts the found view to that type.
   */
  @NonNull
  public final CheckBox saveCollectorCheckbox;

  /**
   * Read as a plain View with no cast, so a widget of any type carrying this id passes.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCentre;

  /**
   * Also a plain View with no cast. It is looked up last, so it is reported only when all other
   * children exist.
   */
  @NonNull
  public final View viewOutSide;

  private LayoutAddCollectorBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static LayoutAddCollectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only provides layout parameters here. Attaching happens below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_add_collector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCollectorBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Assigned before id is first set. This is fine because nothing can break out before the
      // etName lookup assigns id. The cast throws ClassCastException when the root is not a
      // RelativeLayout.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.etName;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = (EditText) rootView.findViewById(id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = (ImageView) rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ll_container_picker;
      ConstraintLayout llContainerPicker = (ConstraintLayout) rootView.findViewById(id);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.saveCollectorCheckbox;
      CheckBox saveCollectorCheckbox = (CheckBox) rootView.findViewById(id);
      if (saveCollectorCheckbox == null) {
        break missingId;
      }

      // Example: if separator is missing but etName through saveCollectorCheckbox were found, the
      // break leaves id = R.id.separator, and the message names separator rather than later ids
      // such as tv_confirm.
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCentre;
      TextView tvTitleCentre = (TextView) rootView.findViewById(id);
      if (tvTitleCentre == null) {
        break missingId;
      }

      id = R.id.viewOutSide;
      View viewOutSide = rootView.findViewById(id);
      if (viewOutSide == null) {
        break missingId;
      }

      // All twelve lookups have succeeded by this point, so every argument is non-null. rootView
      // is cast again for the private root field.
      return new LayoutAddCollectorBinding((RelativeLayout) rootView, contentView, etName, etPhoneNo,
          header, ivBack, ivCross, llContainerPicker, saveCollectorCheckbox, separator, tvConfirm,
          tvTitle, tvTitleCentre, viewOutSide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
