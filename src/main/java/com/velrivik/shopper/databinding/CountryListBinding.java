/*
 * Binds country_list, whose LinearLayout root is also exposed as bottomSheet, to a holder that
 * adds the CountrySelectionView found inside it. inflate builds the tree and calls bind, and bind
 * reads bottomSheet straight from the root and looks up only the selection view, throwing with its
 * resource name if it is absent.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.CountrySelectionView;

public final class CountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CountrySelectionView countrySelectionView;

  private CountryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull CountrySelectionView countrySelectionView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.countrySelectionView = countrySelectionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind casts to LinearLayout; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This field is taken from the root with no lookup, so a root of the wrong type fails at
      // this cast with ClassCastException, before id is ever set.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.countrySelectionView;
      CountrySelectionView countrySelectionView = rootView.findViewById(id);
      if (countrySelectionView == null) {
        break missingId;
      }

      return new CountryListBinding((LinearLayout) rootView, bottomSheet, countrySelectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
