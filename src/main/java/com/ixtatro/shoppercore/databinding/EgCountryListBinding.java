/*
 * Binds the eg_country_list layout, whose root LinearLayout also serves as bottomSheet, together
 * with its required CountrySelectionView child. inflate inflates detached, adds the view to parent
 * on request and calls bind. bind looks up the child by id inside a labelled block. When the
 * lookup fails, it breaks out and throws a NullPointerException naming the missing resource.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.CountrySelectionView;

public final class EgCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CountrySelectionView countrySelectionView;

  private EgCountryListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull CountrySelectionView countrySelectionView) {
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
  public static EgCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgCountryListBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException first.
    LinearLayout linearLayout = (LinearLayout) rootView;

    int id;
    // id always holds the last id tried, so the error after the block names the view that was
    // missing.
    missingId: {
      id = R.id.countrySelectionView;
      CountrySelectionView countrySelectionView = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionView == null) {
        break missingId;
      }
      // linearLayout is passed twice because the root and bottomSheet are the same view.
      return new EgCountryListBinding(linearLayout, linearLayout, countrySelectionView);
    }
    // getResourceName gives the full package:type/entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
