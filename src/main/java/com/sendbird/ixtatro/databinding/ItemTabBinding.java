/*
 * Wraps the item_tab layout, whose root is itself a TextView, so bind needs no child lookup and
 * never reports a missing ID.
 */
package com.sendbird.ixtatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.ixtatro.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTextView;

  private ItemTabBinding(@NonNull TextView rootView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // bind checks for null explicitly, because no lookup would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // titleTextView and rootView are the same object; a root that is not a TextView fails here
    // with ClassCastException.
    TextView titleTextView = (TextView) rootView;

    return new ItemTabBinding((TextView) rootView, titleTextView);
  }
}
