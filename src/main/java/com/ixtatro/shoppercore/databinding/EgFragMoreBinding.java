/*
 * Binds the eg_frag_more layout, whose root is a RelativeLayout, to a binding that exposes its
 * single required child, a RecyclerView. Inflation, optional attachment and lookup follow one
 * path: inflate ends in bind. bind either returns a complete binding or throws a
 * NullPointerException carrying the resource name of rvSettingOptions.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgFragMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSettingOptions;

  private EgFragMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSettingOptions) {
    this.rootView = rootView;
    this.rvSettingOptions = rvSettingOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgFragMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFragMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout root itself. The explicit
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_frag_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgFragMoreBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvSettingOptions;
      RecyclerView rvSettingOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingOptions == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException, even when rvSettingOptions was found.
      return new EgFragMoreBinding((RelativeLayout) rootView, rvSettingOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
