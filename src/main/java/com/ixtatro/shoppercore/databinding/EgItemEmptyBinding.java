/*
 * Wraps the empty item layout, a LinearLayout root with no bound children, in a holder whose only
 * content is that root.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtatro.shoppercore.R;

public final class EgItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EgItemEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout itself, not the parent.
    View root = inflater.inflate(R.layout.eg_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemEmptyBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation; a non-null root of
    // another class fails the LinearLayout cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EgItemEmptyBinding((LinearLayout) rootView);
  }
}
