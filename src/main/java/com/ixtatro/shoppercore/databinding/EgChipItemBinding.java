/*
 * Binds a layout whose root view is itself a Chip, so getRoot() and the chip field return the same
 * object. inflate always inflates with attachToRoot false and adds the view to parent itself when
 * asked. It then hands the view to bind, which checks for null and casts.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtatro.shoppercore.R;
import com.google.android.material.chip.Chip;

public final class EgChipItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private EgChipItemBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static EgChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout params here; if attachToParent is true, parent must be non-null
    // or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.eg_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgChipItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip fails here with a ClassCastException.
    Chip chip = (Chip) rootView;

    return new EgChipItemBinding((Chip) rootView, chip);
  }
}
