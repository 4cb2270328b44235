/*
 * Binds the eg_act_registration_new_design layout: a ConstraintLayout root with an inner
 * ConstraintLayout, a FrameLayout for fragments, a back ImageView and a title TextView. inflate
 * inflates the layout and passes the root to bind. bind looks up the four children by id in a
 * fixed order and returns a holder of them, or throws a NullPointerException naming the first one
 * not found.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgActRegistrationNewDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by the constraintLayout id, distinct from the root itself, which is held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView titleRegistrationAct;

  private EgActRegistrationNewDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imageBack, @NonNull TextView titleRegistrationAct) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.fragmentContainer = fragmentContainer;
    this.imageBack = imageBack;
    this.titleRegistrationAct = titleRegistrationAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActRegistrationNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActRegistrationNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.eg_act_registration_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActRegistrationNewDesignBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so when one is missing, the code after the block knows
    // which id to report.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.title_registration_act;
      TextView titleRegistrationAct = ViewBindings.findChildViewById(rootView, id);
      if (titleRegistrationAct == null) {
        break missingId;
      }

      return new EgActRegistrationNewDesignBinding((ConstraintLayout) rootView, constraintLayout,
          fragmentContainer, imageBack, titleRegistrationAct);
    }
    // For example, if only imageBack is absent, the lookups stop there, id still holds
    // R.id.imageBack, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
