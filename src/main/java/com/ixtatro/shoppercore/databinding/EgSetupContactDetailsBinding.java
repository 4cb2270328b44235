/*
 * Binds the contact-details setup layout, rooted in a ConstraintLayout, to its next button, its
 * name and phone inputs and a tab label. inflate creates the tree and passes it to bind. bind
 * requires all four IDs below the root and throws a NullPointerException naming the first one
 * absent. Nothing here reads or checks the input; the fields only expose the views.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgSetupContactDetailsBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Declared as Button, so the element with this ID must be a Button or a subclass of it.
 */
@NonNull
public final Button btnNext;

@NonNull
public final EditText etName;

@NonNull
public final EditText etPhoneNo;

@NonNull
public final TextView txtContactTab;

private EgSetupContactDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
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
public static EgSetupContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static EgSetupContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The same attach rule applies: parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.eg_setup_contact_details, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static EgSetupContactDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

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

      id = R.id.txtContactTab;
      TextView txtContactTab = ViewBindings.findChildViewById(rootView, id);
      if (txtContactTab == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, and the root cast requires a
      // ConstraintLayout.
      return new EgSetupContactDetailsBinding((ConstraintLayout) rootView, btnNext, etName,
          etPhoneNo, txtContactTab);
    }
    // For a layout that has btnNext and etName but lacks etPhoneNo, the message ends in
    // id/etPhoneNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
