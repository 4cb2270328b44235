/*
 * Holds the inflated home-options layout and its single RecyclerView, checking at bind time that
 * the view exists. Both inflate overloads funnel into bind, which either returns a binding or
 * throws.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutHomeOptionsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTitles;

  private EgLayoutHomeOptionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTitles) {
    this.rootView = rootView;
    this.rvTitles = rvTitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutHomeOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutHomeOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than parent; when
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.eg_layout_home_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutHomeOptionsViewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out to the error path below instead of reaching the
    // constructor.
    missingId: {
      id = R.id.rvTitles;
      RecyclerView rvTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvTitles == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new EgLayoutHomeOptionsViewBinding((ConstraintLayout) rootView, rvTitles);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
