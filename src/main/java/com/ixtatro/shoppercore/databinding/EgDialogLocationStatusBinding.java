/*
 * Binds the eg_dialog_location_status layout to typed references for a title, a body text, an
 * icon, a separator and two text views named btnAtStore and btnOnWay. Both inflate overloads
 * inflate that layout and hand the root to bind. bind searches for the six ids in field order,
 * casts the root to RelativeLayout and builds the instance. A missing id ends the search with a
 * NullPointerException that names it.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgDialogLocationStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAtStore;

  @NonNull
  public final TextView btnOnWay;

  @NonNull
  public final ImageView dialogIcon;

  /**
   * Typed as plain View, so any view class carrying the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  private EgDialogLocationStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAtStore, @NonNull TextView btnOnWay, @NonNull ImageView dialogIcon,
      @NonNull View separator, @NonNull TextView txtBody, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAtStore = btnAtStore;
    this.btnOnWay = btnOnWay;
    this.dialogIcon = dialogIcon;
    this.separator = separator;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgDialogLocationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgDialogLocationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.eg_dialog_location_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgDialogLocationStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnAtStore;
      // The returned view is cast to the declared type on assignment, so a view with this id but
      // an unrelated class throws ClassCastException rather than taking the missing-id path.
      TextView btnAtStore = ViewBindings.findChildViewById(rootView, id);
      if (btnAtStore == null) {
        break missingId;
      }

      id = R.id.btnOnWay;
      TextView btnOnWay = ViewBindings.findChildViewById(rootView, id);
      if (btnOnWay == null) {
        break missingId;
      }

      id = R.id.dialogIcon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root itself is not searched; it must be a RelativeLayout, or this cast throws after
      // all six lookups succeed.
      return new EgDialogLocationStatusBinding((RelativeLayout) rootView, btnAtStore, btnOnWay,
          dialogIcon, separator, txtBody, txtTitle);
    }
    // With btnAtStore and btnOnWay present but dialogIcon absent, id is R.id.dialogIcon here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
