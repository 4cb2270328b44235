/*
 * Binds the activity_wrapper_search layout, whose root must be a ConstraintLayout, to its search
 * field and retailer list. inflate builds the tree unattached, attaches it to the parent on
 * request, and passes it to bind. bind looks up the field first and the list second, and throws a
 * NullPointerException naming the first missing ID.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivik.shopper.R;

@SuppressWarnings("unused")
public final class ActivityWrapperSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchField;

  @NonNull
  public final RecyclerView rvRetailers;

  private ActivityWrapperSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchField, @NonNull RecyclerView rvRetailers) {
    this.rootView = rootView;
    this.etSearchField = etSearchField;
    this.rvRetailers = rvRetailers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrapperSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrapperSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wrapper_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrapperSearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path; for example, a missing search
    // field reports R.id.etSearchField without ever checking the list.
    missingId: {
      id = R.id.etSearchField;
      EditText etSearchField = ViewBindings.findChildViewById(rootView, id);
      if (etSearchField == null) {
        break missingId;
      }

      // Shares the rvRetailers ID name with the smiles retailer layout, but is resolved within
      // this root only.
      id = R.id.rvRetailers;
      RecyclerView rvRetailers = ViewBindings.findChildViewById(rootView, id);
      if (rvRetailers == null) {
        break missingId;
      }

      // Reached only when both views were found; the ConstraintLayout cast fails for a root of any
      // other type.
      return new ActivityWrapperSearchBinding((ConstraintLayout) rootView, etSearchField,
          rvRetailers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
