/*
 * Wraps the tooltip layout, a LinearLayout with no bound children, so the binding only holds and
 * returns the root view. bind does no id lookups and fails only on a null root or a root that is
 * not a LinearLayout.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ItemTooltipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTooltipViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTooltipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTooltipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tooltip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTooltipViewBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a binding whose
    // getRoot returns null despite its @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTooltipViewBinding((LinearLayout) rootView);
  }
}
