/*
 * Binds the filter result row to a holder with its ConstraintLayout root, a checkbox and two
 * AppCompatTextViews. inflate builds the row and passes it to bind. bind checks cbFilter,
 * filterTitle and txtCount in that order and throws, naming the first one it cannot find.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemFilterResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout element with id cbFilter must be an AppCompatCheckBox or a subclass, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final AppCompatCheckBox cbFilter;

  @NonNull
  public final AppCompatTextView filterTitle;

  @NonNull
  public final AppCompatTextView txtCount;

  private EgItemFilterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbFilter, @NonNull AppCompatTextView filterTitle,
      @NonNull AppCompatTextView txtCount) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.filterTitle = filterTitle;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row itself, since attachToRoot is false; a given parent supplies LayoutParams
    // and, when attachToParent is true, receives the row through addView.
    View root = inflater.inflate(R.layout.eg_item_filter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemFilterResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: a row holding cbFilter and filterTitle but no txtCount passes the first two checks
    // and breaks with id equal to R.id.txtCount.
    missingId: {
      id = R.id.cbFilter;
      AppCompatCheckBox cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      AppCompatTextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.txtCount;
      AppCompatTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EgItemFilterResultBinding((ConstraintLayout) rootView, cbFilter, filterTitle,
          txtCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
