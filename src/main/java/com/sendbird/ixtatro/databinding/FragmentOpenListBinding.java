/*
 * Holds typed references to the views of the fragment_open_list layout: a RelativeLayout root with
 * an empty-state placeholder, a list, a content-loading progress bar and a swipe-to-refresh
 * container. Both inflate overloads end in bind, which looks up each child by ID. bind builds an
 * instance only when all four children are found, so every public field is non-null once an object
 * exists. The fields are final and are set once in the private constructor.
 */
package com.sendbird.ixtatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.ixtatro.R;

public final class FragmentOpenListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutEmptyPlaceholder;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentOpenListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutEmptyPlaceholder, @NonNull ListView listView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutEmptyPlaceholder = layoutEmptyPlaceholder;
    this.listView = listView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params but returns
    // the layout's own root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_open_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found; if list_view and progress_bar are both absent, the message names list_view.
    missingId: {
      id = R.id.layout_empty_placeholder;
      LinearLayout layoutEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The inflated root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentOpenListBinding((RelativeLayout) rootView, layoutEmptyPlaceholder,
          listView, progressBar, refreshLayout);
    }
    // id still holds the failed lookup, and getResourceName turns that int into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
