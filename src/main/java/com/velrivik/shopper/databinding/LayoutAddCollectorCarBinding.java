/*
 * Gives typed, final references to the views of the layout_add_collector_car layout, so callers
 * reach them without their own lookups. inflate builds the view tree from that resource and passes
 * its root to bind. bind finds each required child by id in a fixed order and hands them all to
 * the private constructor; after that the object only holds references. If any lookup comes back
 * null, bind stops at that id and throws a NullPointerException carrying its resource name. bind
 * casts the root to RelativeLayout, and that same object is both getRoot() and contentView.
 */
package com.velrivik.shopper.databinding;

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

import com.velrivik.shopper.R;

public final class LayoutAddCollectorCarBinding implements ViewBinding {
  /**
   * Not a separate child: bind assigns the cast root view here, so contentView and getRoot() are
   * the same object and changes made through one show on the other.
   */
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
   * Kept private and exposed only through getRoot(), which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private LayoutAddCollectorCarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull EditText etCarModel, @NonNull EditText etPlate,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack, @NonNull ImageView ivCross,
      @NonNull ConstraintLayout llContainerPicker,
      @NonNull ScrollView llContainerPickerScrollview, @NonNull RecyclerView rvCarColors,
      @NonNull RecyclerView rvCarModels, @NonNull CheckBox saveCollectorCheckbox,
      @NonNull View separator, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCentre, @NonNull View viewOutSide) {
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

  @NonNull
  public static LayoutAddCollectorCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment; with a null parent, LayoutInflater ignores the
    // root's XML layout params, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCollectorCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attach is
    // always false; attaching happens below with addView, so root is always the inflated view and
    // never the parent.
    View root = inflater.inflate(R.layout.layout_add_collector_car, parent, false);
    if (attachToParent) {
      // parent is used here without a check, so callers passing attachToParent as true must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCollectorCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, and the
    // code after the block reports it; a full run returns from inside and never reaches the throw.
    missingId: {
      // This cast happens before any lookup, so a root that isn't a RelativeLayout fails with
      // ClassCastException even when every child is present.
      RelativeLayout contentView = (RelativeLayout) rootView;

      // findViewById checks rootView itself and then its descendants. Lookups run in a fixed
      // order, so if both etCarModel and tvConfirm were absent, the error would name etCarModel,
      // the first one checked.
      id = R.id.etCarModel;
      EditText etCarModel = rootView.findViewById(id);
      if (etCarModel == null) {
        break missingId;
      }

      id = R.id.etPlate;
      EditText etPlate = rootView.findViewById(id);
      if (etPlate == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The lookup id is iv_back while the field is ivBack; the layout must define iv_back.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ll_container_picker;
      ConstraintLayout llContainerPicker = rootView.findViewById(id);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.ll_container_picker_scrollview;
      ScrollView llContainerPickerScrollview = rootView.findViewById(id);
      if (llContainerPickerScrollview == null) {
        break missingId;
      }

      id = R.id.rvCarColors;
      RecyclerView rvCarColors = rootView.findViewById(id);
      if (rvCarColors == null) {
        break missingId;
      }

      id = R.id.rvCarModels;
      RecyclerView rvCarModels = rootView.findViewById(id);
      if (rvCarModels == null) {
        break missingId;
      }

      id = R.id.saveCollectorCheckbox;
      CheckBox saveCollectorCheckbox = rootView.findViewById(id);
      if (saveCollectorCheckbox == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCentre;
      TextView tvTitleCentre = rootView.findViewById(id);
      if (tvTitleCentre == null) {
        break missingId;
      }

      id = R.id.viewOutSide;
      View viewOutSide = rootView.findViewById(id);
      if (viewOutSide == null) {
        break missingId;
      }

      return new LayoutAddCollectorCarBinding((RelativeLayout) rootView, contentView, etCarModel,
          etPlate, header, ivBack, ivCross, llContainerPicker, llContainerPickerScrollview,
          rvCarColors, rvCarModels, saveCollectorCheckbox, separator, tvConfirm, tvTitle,
          tvTitleCentre, viewOutSide);
    }
    // getResourceName turns the numeric id left by the failed lookup into a full package:type/name
    // string, for example one ending in id/viewOutSide if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
