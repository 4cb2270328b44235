/*
 * Wraps the sb_view_other_message layout, whose root is itself an OtherMessageView, in a binding
 * object. inflate builds the layout unattached, optionally adds it to a parent and passes it to
 * bind, and bind null-checks and casts the root. Both rootView and baseOtherMessage hold the same
 * view.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.OtherMessageView;

public final class SbViewOtherMessageBinding implements ViewBinding {
  @NonNull
  private final OtherMessageView rootView;

  @NonNull
  public final OtherMessageView baseOtherMessage;

  private SbViewOtherMessageBinding(@NonNull OtherMessageView rootView,
      @NonNull OtherMessageView baseOtherMessage) {
    this.rootView = rootView;
    this.baseOtherMessage = baseOtherMessage;
  }

  @Override
  @NonNull
  public OtherMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewOtherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root rather than the parent; if
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.sb_view_other_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewOtherMessageBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check reports a null root by name
    // instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bound view is the root itself, so no search by id is made; a view of any other type
    // throws a ClassCastException here.
    OtherMessageView baseOtherMessage = (OtherMessageView) rootView;

    return new SbViewOtherMessageBinding((OtherMessageView) rootView, baseOtherMessage);
  }
}
