/*
 * Wraps the sb_view_my_message layout, whose root is itself a MyMessageView, in a binding object.
 * inflate builds the layout unattached, optionally adds it to a parent and passes it to bind, and
 * bind null-checks and casts the root. Both rootView and baseMyMessage hold that same view.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.MyMessageView;

public final class SbViewMyMessageBinding implements ViewBinding {
  @NonNull
  private final MyMessageView rootView;

  @NonNull
  public final MyMessageView baseMyMessage;

  private SbViewMyMessageBinding(@NonNull MyMessageView rootView,
      @NonNull MyMessageView baseMyMessage) {
    this.rootView = rootView;
    this.baseMyMessage = baseMyMessage;
  }

  @Override
  @NonNull
  public MyMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout root is returned rather than the parent; a null parent with
    // attachToParent true throws when the view is added.
    View root = inflater.inflate(R.layout.sb_view_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewMyMessageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check makes a null fail
    // with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is needed, because the bound view is the root; the cast throws a
    // ClassCastException for any other view type.
    MyMessageView baseMyMessage = (MyMessageView) rootView;

    return new SbViewMyMessageBinding((MyMessageView) rootView, baseMyMessage);
  }
}
