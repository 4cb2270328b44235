/*
 * Binds the eg_country_list_item layout: a ConstraintLayout root and its required tvContent
 * TextView. inflate inflates detached, adds the view to parent on request and calls bind. bind
 * searches the hierarchy for tvContent. If it is absent, control leaves the labelled block and a
 * NullPointerException is thrown carrying the resource name of the missing id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgCountryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  private EgCountryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgCountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgCountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_country_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgCountryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing tvContent is reported before
      // a wrong root type.
      return new EgCountryListItemBinding((ConstraintLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when tvContent was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
