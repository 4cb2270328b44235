/*
 * Wraps the load-more progress layout, whose root must be a LinearLayout holding one
 * LoadMoreProgressView, and exposes that child as llLoadView. Both inflate overloads end in bind.
 * bind looks the child up by id and throws NullPointerException naming the id when it is absent,
 * so no binding is ever built with a missing child.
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
import com.ixtatro.shoppercore.ui.search.customcomponents.LoadMoreProgressView;

public final class EgLoadMoreProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreProgressView llLoadView;

  private EgLoadMoreProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreProgressView llLoadView) {
    this.rootView = rootView;
    this.llLoadView = llLoadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without attaching;
    // attaching is done below. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.eg_load_more_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLoadMoreProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llLoadView;
      LoadMoreProgressView llLoadView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new EgLoadMoreProgressBinding((LinearLayout) rootView, llLoadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
