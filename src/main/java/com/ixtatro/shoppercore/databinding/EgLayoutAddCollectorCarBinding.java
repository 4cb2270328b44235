/*
 * Binds the views of the eg_layout_add_collector_car layout to typed final fields. The layout adds
 * car-specific text fields, a scroll container and two RecyclerViews to the collector form. Both
 * inflate overloads inflate the layout and hand its root to bind. bind finds fifteen required
 * children in a fixed order and then calls the private constructor. The first child that cannot be
 * found ends the search with a NullPointerException naming its resource ID. The root
 * RelativeLayout is stored twice, as rootView for getRoot and as contentView.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutAddCollectorCarBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root object for both this field and contentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final EditText etCarModel;

  @NonNull
  public final EditText etPlate;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ConstraintLayout llContainerPicker;

  @NonNull
  public final ScrollView llContainerPickerScrollview;

  /**
   * bind only locates this view and the one below; it sets no adapter or layout manager on either,
   * so callers configure them after binding.
   */
  @NonNull
  public final RecyclerView rvCarColors;

  @NonNull
  public final RecyclerView rvCarModels;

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
   * Private, so bind is the only creator and every argument it passes has already been
   * null-checked.
   */
  private EgLayoutAddCollectorCarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull EditText etCarModel, @NonNull EditText etPlate,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack, @NonNull ImageView ivCross,
      @NonNull ConstraintLayout llContainerPicker, @NonNull ScrollView llContainerPickerScrollview,
      @NonNull RecyclerView rvCarColors, @NonNull RecyclerView rvCarModels,
      @NonNull CheckBox saveCollectorCheckbox, @NonNull View separator, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCentre, @NonNull View viewOutSide) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etCarModel = etCarModel;
    this.etPlate = etPlate;
    this.header = header;
    this.ivBack = ivBack;
    this.ivCross = ivCross;
    this.llContainerPicker = llContainerPicker;
    this.llContainerPickerScrollview = llContainerPickerScrollview;
    this.rvCarColors = rvCarColors;
    this.rvCarModels = rvCarModels;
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
   * Equivalent to inflating with a null parent and no attach; the returned root has no
   * parent-derived layout params.
   */
  @NonNull
  public static EgLayoutAddCollectorCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutAddCollectorCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind must receive. The parent,
    // if any, still shapes the root's layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.eg_layout_add_collector_car, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutAddCollectorCarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. id is updated before every lookup, so after a
    // break it still identifies the view that was missing; if only rvCarModels is absent, the
    // message reports rvCarModels.
    missingId: {
      // Casting the root both checks that the layout root is a RelativeLayout, throwing
      // ClassCastException if not, and supplies contentView.
      RelativeLayout contentView = (RelativeLayout) rootView;

      // Lookups search inside rootView's child views by ID; the order here fixes which ID gets
      // reported when several are missing.
      id = R.id.etCarModel;
      EditText etCarModel = ViewBindings.findChildViewById(rootView, id);
      if (etCarModel == null) {
        break missingId;
      }

      id = R.id.etPlate;
      EditText etPlate = ViewBindings.findChildViewById(rootView, id);
      if (etPlate == null) {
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

      id = R.id.ll_container_picker_scrollview;
      ScrollView llContainerPickerScrollview = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPickerScrollview == null) {
        break missingId;
      }

      id = R.id.rvCarColors;
      RecyclerView rvCarColors = ViewBindings.findChildViewById(rootView, id);
      if (rvCarColors == null) {
        break missingId;
      }

      id = R.id.rvCarModels;
      RecyclerView rvCarModels = ViewBindings.findChildViewById(rootView, id);
      if (rvCarModels == null) {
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

      // Reached only after all fifteen lookups succeeded, so no field of the new instance is null.
      return new EgLayoutAddCollectorCarBinding((RelativeLayout) rootView, contentView, etCarModel,
          etPlate, header, ivBack, ivCross, llContainerPicker, llContainerPickerScrollview,
          rvCarColors, rvCarModels, saveCollectorCheckbox, separator, tvConfirm, tvTitle,
          tvTitleCentre, viewOutSide);
    }
    // Resolves the integer ID of the failed lookup to a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
