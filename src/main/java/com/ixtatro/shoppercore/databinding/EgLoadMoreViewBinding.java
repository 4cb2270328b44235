/*
 * Binds the load-more layout to typed fields: a LinearLayout root holding a TextView button, a
 * ProgressBar and a progress TextView. inflate first creates a detached view, adds it to the
 * parent only when asked, and then hands it to bind. bind checks the three children in the order
 * btnLoadMore, progressBar, tvProgressText and fails on the first one that is absent.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLoadMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLoadMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgressText;

  private EgLoadMoreViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLoadMore,
      @NonNull ProgressBar progressBar, @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.progressBar = progressBar;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params; passing true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.eg_load_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLoadMoreViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnLoadMore;
      // The lookup searches the descendants of rootView and its generic result is cast by the
      // assignment, so a view with this id but of another type fails with ClassCastException
      // rather than being reported as missing.
      TextView btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      return new EgLoadMoreViewBinding((LinearLayout) rootView, btnLoadMore, progressBar,
          tvProgressText);
    }
    // For example, if progressBar is absent, id still holds R.id.progressBar here and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
