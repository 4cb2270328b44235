/*
 * Binds layout_edit_profile_fragment: three text inputs with their TextInputLayout wrappers, a
 * save control, a heading text and the ConstraintLayout root, which is also exposed as content.
 * inflate builds the tree and bind fills each field from a fixed R.id, stopping at the first
 * absent view with a NullPointerException naming it. The ids bind reads are not derived from the
 * field names, so a layout change has to keep the ids bind looks up.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutEditProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * The root itself, not a child; bind casts rootView and stores it both here and in rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout etNameLayout;

  @NonNull
  public final TextInputLayout etPhoneLayout;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextView tvPersonalInformation;

  private LayoutEditProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull ConstraintLayout content,
      @NonNull TextInputEditText etEmail, @NonNull TextInputLayout etEmailLayout,
      @NonNull TextInputEditText etName, @NonNull TextInputLayout etNameLayout,
      @NonNull TextInputLayout etPhoneLayout, @NonNull TextInputEditText etPhoneNumber,
      @NonNull TextView tvPersonalInformation) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.content = content;
    this.etEmail = etEmail;
    this.etEmailLayout = etEmailLayout;
    this.etName = etName;
    this.etNameLayout = etNameLayout;
    this.etPhoneLayout = etPhoneLayout;
    this.etPhoneNumber = etPhoneNumber;
    this.tvPersonalInformation = tvPersonalInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.layout_edit_profile_fragment. bind requires that layout to contain every
    // id it looks up.
    View root = inflater.inflate(R.layout.layout_edit_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // btnSave is read from R.id.btnSend; each lookup below likewise uses the id written at that
      // step rather than one matching its field name.
      id = R.id.btnSend;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup, so a missing btnSend is reported before a
      // non-ConstraintLayout root fails with ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // etEmail comes from R.id.etExpiryYearLayout and etEmailLayout from R.id.etFeedback; the
      // view under each id must be of the declared type, or the assignment of findViewById's
      // result throws ClassCastException.
      id = R.id.etExpiryYearLayout;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      TextInputLayout etEmailLayout = rootView.findViewById(id);
      if (etEmailLayout == null) {
        break missingId;
      }

      // etName, etNameLayout, etPhoneLayout and etPhoneNumber come in turn from etGivenName,
      // etOldPasswordLayout, etSearchBuilding and etSecond.
      id = R.id.etGivenName;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etOldPasswordLayout;
      TextInputLayout etNameLayout = rootView.findViewById(id);
      if (etNameLayout == null) {
        break missingId;
      }

      id = R.id.etSearchBuilding;
      TextInputLayout etPhoneLayout = rootView.findViewById(id);
      if (etPhoneLayout == null) {
        break missingId;
      }

      id = R.id.etSecond;
      TextInputEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPersonalInformation;
      TextView tvPersonalInformation = rootView.findViewById(id);
      if (tvPersonalInformation == null) {
        break missingId;
      }

      return new LayoutEditProfileFragmentBinding((ConstraintLayout) rootView, btnSave, content,
          etEmail, etEmailLayout, etName, etNameLayout, etPhoneLayout, etPhoneNumber,
          tvPersonalInformation);
    }
    // The message gives the resource name of the first id, in the lookup order above, whose view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
