/*
 * Binds the layout of a card-adding screen built around a WebView, with a header of back and title
 * views and a FrameLayout for errors. Inflation goes through bind, which checks the five required
 * views in order and throws with the name of the first missing one. So any instance that is
 * returned has all its fields set.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgActivityEpgAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final WebView webView;

  private EgActivityEpgAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout errorLayout, @NonNull ConstraintLayout header, @NonNull ImageView ivBack,
      @NonNull TextView tvHeaderTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.header = header;
    this.ivBack = ivBack;
    this.tvHeaderTitle = tvHeaderTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActivityEpgAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout parameters until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActivityEpgAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. Attaching happens separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eg_activity_epg_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActivityEpgAddCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id resource is error_layout, while the field is errorLayout.
      id = R.id.error_layout;
      FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // findChildViewById searches the root's descendants, so the WebView may sit at any depth
      // below the root.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five views exist. The root cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new EgActivityEpgAddCardBinding((ConstraintLayout) rootView, errorLayout, header,
          ivBack, tvHeaderTitle, webView);
    }
    // For example, a root lacking header reports that view's full resource name, since id still
    // holds R.id.header when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
