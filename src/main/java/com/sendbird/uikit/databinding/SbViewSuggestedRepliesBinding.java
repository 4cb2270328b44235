/*
 * Wraps the sb_view_suggested_replies layout, whose root is a SuggestedRepliesView, in a binding
 * object that exposes only that root. inflate builds the layout unattached, optionally adds it to
 * a parent and passes it to bind, which null-checks the root and casts it.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.SuggestedRepliesView;

public final class SbViewSuggestedRepliesBinding implements ViewBinding {
  @NonNull
  private final SuggestedRepliesView rootView;

  private SbViewSuggestedRepliesBinding(@NonNull SuggestedRepliesView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SuggestedRepliesView getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewSuggestedRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewSuggestedRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout root is returned rather than the parent; when attaching, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.sb_view_suggested_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewSuggestedRepliesBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check gives it a named
    // error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child fields to find, so binding is only the cast, which throws a
    // ClassCastException if the root is not a SuggestedRepliesView.
    return new SbViewSuggestedRepliesBinding((SuggestedRepliesView) rootView);
  }
}
