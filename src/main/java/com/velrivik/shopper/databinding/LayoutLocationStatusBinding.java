/*
 * Binds the location status layout, whose root is a RelativeLayout. The inflate overloads create
 * the tree and call bind. bind takes the root itself as contentView and then looks up a picker
 * container and three text views by id. It returns the binding only if all of them exist, and
 * otherwise throws with the name of the first id it could not find.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutLocationStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ConstraintLayout llContainerPicker;

  @NonNull
  public final AppCompatTextView tvAtStore;

  @NonNull
  public final AppCompatTextView tvOnWay;

  @NonNull
  public final TextView tvTitle;

  private LayoutLocationStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull ConstraintLayout llContainerPicker,
      @NonNull AppCompatTextView tvAtStore, @NonNull AppCompatTextView tvOnWay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.llContainerPicker = llContainerPicker;
    this.tvAtStore = tvAtStore;
    this.tvOnWay = tvOnWay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root is the view passed to bind.
    View root = inflater.inflate(R.layout.layout_location_status, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // contentView is the root cast directly, not looked up, so it cannot be missing. It and
      // rootView end up as the same object. A root that is not a RelativeLayout throws
      // ClassCastException here, before any lookup.
      RelativeLayout contentView = (RelativeLayout) rootView;

      // This is the first lookup that can fail. From here on, id always holds the id that was
      // tried last.
      id = R.id.ll_container_picker;
      ConstraintLayout llContainerPicker = rootView.findViewById(R.id.ll_container_picker);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = 2131363869;
      AppCompatTextView tvAtStore = rootView.findViewById(2131363869);
      if (tvAtStore == null) {
        break missingId;
      }

      id = 2131364032;
      AppCompatTextView tvOnWay = rootView.findViewById(2131364032);
      if (tvOnWay == null) {
        break missingId;
      }

      id = 2131364165;
      TextView tvTitle = rootView.findViewById(2131364165);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as contentView.
      return new LayoutLocationStatusBinding((RelativeLayout) rootView, contentView,
          llContainerPicker, tvAtStore, tvOnWay, tvTitle);
    }
    // Turns the failing id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
