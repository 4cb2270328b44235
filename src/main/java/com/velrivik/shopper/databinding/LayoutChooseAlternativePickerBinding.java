/*
 * Binds the alternative-product picker layout to typed fields. inflate loads
 * R.layout.layout_choose_alternative_picker and passes its root to bind, which finds each of
 * twelve required child views by ID. The binding is built only when none of them is missing. The
 * root must be a LinearLayout, matching getRoot's return type, and a failed lookup ends in a
 * NullPointerException that names the missing resource.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

/**
 * Implements ViewBinding, so generic code can take the picker root from getRoot without knowing
 * this class.
 */
public final class LayoutChooseAlternativePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Typed as ConstraintLayout while llNotFound is a LinearLayout; changing either view's element
   * type in the layout must be mirrored in this field and in bind.
   */
  @NonNull
  public final ConstraintLayout llContainerPicker;

  @NonNull
  public final LinearLayout llNotFound;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ConstraintLayout searchField;

  @NonNull
  public final ImageView searchIvCustomView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView txtDescNotFound;

  @NonNull
  public final TextView txtTitleNotFound;

  @NonNull
  public final View viewOutSide;

  private LayoutChooseAlternativePickerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView ivCross,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout llContainerPicker,
      @NonNull LinearLayout llNotFound, @NonNull RecyclerView rvProducts,
      @NonNull ConstraintLayout searchField, @NonNull ImageView searchIvCustomView,
      @NonNull TextView tvConfirm, @NonNull TextView txtDescNotFound,
      @NonNull TextView txtTitleNotFound, @NonNull View viewOutSide) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivCross = ivCross;
    this.layoutHeader = layoutHeader;
    this.llContainerPicker = llContainerPicker;
    this.llNotFound = llNotFound;
    this.rvProducts = rvProducts;
    this.searchField = searchField;
    this.searchIvCustomView = searchIvCustomView;
    this.tvConfirm = tvConfirm;
    this.txtDescNotFound = txtDescNotFound;
    this.txtTitleNotFound = txtTitleNotFound;
    this.viewOutSide = viewOutSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseAlternativePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: the root gets no parent, and the caller decides later where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseAlternativePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself when asked, so bind always receives the
    // picker root; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choose_alternative_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseAlternativePickerBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the labelled block can name whichever
    // view was absent.
    int id;
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      // Underscored resource name mapped to the camel-case llContainerPicker field; renaming the
      // XML ID requires updating this line, not the field.
      id = R.id.ll_container_picker;
      ConstraintLayout llContainerPicker = rootView.findViewById(id);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.llNotFound;
      LinearLayout llNotFound = rootView.findViewById(id);
      if (llNotFound == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.searchField;
      ConstraintLayout searchField = rootView.findViewById(id);
      if (searchField == null) {
        break missingId;
      }

      // search_iv_custom_view in the layout feeds searchIvCustomView, another case where the XML
      // ID and field name differ and change independently.
      id = R.id.search_iv_custom_view;
      ImageView searchIvCustomView = rootView.findViewById(id);
      if (searchIvCustomView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.txtDescNotFound;
      TextView txtDescNotFound = rootView.findViewById(id);
      if (txtDescNotFound == null) {
        break missingId;
      }

      id = R.id.txtTitleNotFound;
      TextView txtTitleNotFound = rootView.findViewById(id);
      if (txtTitleNotFound == null) {
        break missingId;
      }

      id = R.id.viewOutSide;
      View viewOutSide = rootView.findViewById(id);
      if (viewOutSide == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the LinearLayout cast fails with
      // ClassCastException if the layout root has another type.
      return new LayoutChooseAlternativePickerBinding((LinearLayout) rootView, editSearch, ivCross,
          layoutHeader, llContainerPicker, llNotFound, rvProducts, searchField, searchIvCustomView,
          tvConfirm, txtDescNotFound, txtTitleNotFound, viewOutSide);
    }
    // For example, if viewOutSide is the only missing view, every earlier lookup passes, id stays
    // R.id.viewOutSide, and the message ends with id/viewOutSide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
