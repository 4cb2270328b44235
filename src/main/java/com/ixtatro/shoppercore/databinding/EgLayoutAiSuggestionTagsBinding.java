/*
 * Wraps a layout whose root view is itself a single Chip and gives typed access to it. inflate
 * builds the view and passes it to bind, which casts the root and stores it in the holder.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.ixtatro.shoppercore.R;

public final class EgLayoutAiSuggestionTagsBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private EgLayoutAiSuggestionTagsBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutAiSuggestionTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutAiSuggestionTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards. This way bind
    // always receives the inflated root, not the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.eg_layout_ai_suggestion_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutAiSuggestionTagsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip fails here with ClassCastException. When the cast succeeds, chip
    // and rootView end up as the same object.
    Chip chip = (Chip) rootView;
    return new EgLayoutAiSuggestionTagsBinding((Chip) rootView, chip);
  }
}
