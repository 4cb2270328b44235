/*
 * Collects the root and six child views of the eg_layout_collector_information layout into one
 * binding. Both inflate overloads build the tree and pass its root to bind, which checks the
 * children by id in a fixed order. bind stops at the first missing view and reports it by resource
 * name in a NullPointerException, so a returned binding has no null fields.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutCollectorInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: the root is stored twice, privately for getRoot and
   * publicly under this name.
   */
  @NonNull
  public final ConstraintLayout collectorDetailsViewContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutSelected;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitle;

  private EgLayoutCollectorInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collectorDetailsViewContainer, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutSelected, @NonNull TextView tvChange,
      @NonNull TextView tvHeading, @NonNull TextView tvSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.collectorDetailsViewContainer = collectorDetailsViewContainer;
    this.ivIcon = ivIcon;
    this.layoutSelected = layoutSelected;
    this.tvChange = tvChange;
    this.tvHeading = tvHeading;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutCollectorInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutCollectorInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added by hand, so bind always receives the inflated
    // root and not the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.eg_layout_collector_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutCollectorInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root instead of by lookup, because this container is the root itself;
      // a root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout collectorDetailsViewContainer = (ConstraintLayout) rootView;

      // id is updated before each lookup so that the error path can name the view that was not
      // found.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutSelected;
      ConstraintLayout layoutSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelected == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EgLayoutCollectorInformationBinding((ConstraintLayout) rootView,
          collectorDetailsViewContainer, ivIcon, layoutSelected, tvChange, tvHeading, tvSelected,
          tvTitle);
    }
    // Reached only through a break. For example, if ivIcon and tvTitle are both absent, the first
    // check breaks with id equal to R.id.ivIcon, so only ivIcon is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
