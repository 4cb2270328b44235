/*
 * Holds the button, two EditText fields and text label of the setup_contact_details layout under a
 * ConstraintLayout root. inflate creates the tree without attaching it through the inflater, then
 * optionally adds it to parent. bind checks all four ids before construction and throws naming the
 * first one absent.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class SetupContactDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final TextView txtContactTab;

  private SetupContactDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etName, @NonNull EditText etPhoneNo, @NonNull TextView txtContactTab) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etName = etName;
    this.etPhoneNo = etPhoneNo;
    this.txtContactTab = txtContactTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; attach is false here so root stays the
    // inflated top view passed to bind.
    View root = inflater.inflate(R.layout.setup_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupContactDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      // Assigning to Button casts the lookup result, so a non-Button view under btnNext throws
      // ClassCastException rather than the missing-view error.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = rootView.findViewById(id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.txtContactTab;
      TextView txtContactTab = rootView.findViewById(id);
      if (txtContactTab == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs the layout's top view to be a
      // ConstraintLayout.
      return new SetupContactDetailsBinding((ConstraintLayout) rootView, btnNext, etName, etPhoneNo,
          txtContactTab);
    }
    // id is the first id whose lookup returned null; getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
