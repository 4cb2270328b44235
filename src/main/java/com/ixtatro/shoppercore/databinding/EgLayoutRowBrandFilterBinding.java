/*
 * Holds direct references to the root and the brand checkbox of the eg_layout_row_brand_filter
 * layout. inflate creates the row and hands it to bind, which requires the checkbox and throws a
 * NullPointerException naming its id if the checkbox is missing.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutRowBrandFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBrand;

  private EgLayoutRowBrandFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbBrand) {
    this.rootView = rootView;
    this.cbBrand = cbBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutRowBrandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutRowBrandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the row only when attachToParent is true. A null
    // parent with true throws.
    View root = inflater.inflate(R.layout.eg_layout_row_brand_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutRowBrandFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup skip building the holder and go straight to the
    // error below.
    missingId: {
      id = R.id.cbBrand;
      AppCompatCheckBox cbBrand = ViewBindings.findChildViewById(rootView, id);
      if (cbBrand == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if the view given is any other type.
      return new EgLayoutRowBrandFilterBinding((ConstraintLayout) rootView, cbBrand);
    }
    // id still holds the id of the checkbox, so the message names that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
