/*
 * Holds typed references to the views of the eg_layout_single_store_error layout, using view
 * binding rather than data binding. Both inflate overloads end in bind. bind looks up four
 * children by id under the root and builds the holder only when all of them are found; otherwise
 * it throws. getRoot returns the ConstraintLayout root, which callers add to a screen.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutSingleStoreErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSingleStoreError;

  @NonNull
  public final ImageView ivNoSingleStoreIcon;

  @NonNull
  public final TextView tvNoSingleStoreTitle;

  @NonNull
  public final TextView tvSingleStoreMsg;

  /**
   * Private, so instances come only from bind, after each view has been checked to be non-null.
   */
  private EgLayoutSingleStoreErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSingleStoreError, @NonNull ImageView ivNoSingleStoreIcon,
      @NonNull TextView tvNoSingleStoreTitle, @NonNull TextView tvSingleStoreMsg) {
    this.rootView = rootView;
    this.btnSingleStoreError = btnSingleStoreError;
    this.ivNoSingleStoreIcon = ivNoSingleStoreIcon;
    this.tvNoSingleStoreTitle = tvNoSingleStoreTitle;
    this.tvSingleStoreMsg = tvSingleStoreMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutSingleStoreErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutSingleStoreErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, and attaching is
    // then done by hand. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.eg_layout_single_store_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutSingleStoreErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break leaves the labelled block with id still holding the id that failed. For example,
    // if tvNoSingleStoreTitle is absent, the block exits with id equal to
    // R.id.tvNoSingleStoreTitle and execution skips to the error path below.
    missingId: {
      id = R.id.btnSingleStoreError;
      TextView btnSingleStoreError = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleStoreError == null) {
        break missingId;
      }

      id = R.id.ivNoSingleStoreIcon;
      ImageView ivNoSingleStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSingleStoreIcon == null) {
        break missingId;
      }

      id = R.id.tvNoSingleStoreTitle;
      TextView tvNoSingleStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSingleStoreTitle == null) {
        break missingId;
      }

      id = R.id.tvSingleStoreMsg;
      TextView tvSingleStoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleStoreMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EgLayoutSingleStoreErrorBinding((ConstraintLayout) rootView, btnSingleStoreError,
          ivNoSingleStoreIcon, tvNoSingleStoreTitle, tvSingleStoreMsg);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
