/*
 * Binds the eg_act_substitution layout, a LinearLayout root with one required LinearLayout child
 * found by the substitution_activity_container id. The inflate overloads end in bind, which
 * returns a holder for the root and that child, or throws a NullPointerException naming the
 * missing id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgActSubstitutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout substitutionActivityContainer;

  private EgActSubstitutionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout substitutionActivityContainer) {
    this.rootView = rootView;
    this.substitutionActivityContainer = substitutionActivityContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActSubstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActSubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.eg_act_substitution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActSubstitutionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.substitution_activity_container;
      LinearLayout substitutionActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (substitutionActivityContainer == null) {
        break missingId;
      }

      return new EgActSubstitutionBinding((LinearLayout) rootView, substitutionActivityContainer);
    }
    // Reached only when the child lookup breaks out of the block, with id still set to the
    // container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
