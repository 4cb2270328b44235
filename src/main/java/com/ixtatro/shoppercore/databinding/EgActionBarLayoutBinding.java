/*
 * Binds the eg_action_bar_layout layout, a RelativeLayout root with a back ImageView and a title
 * TextView. inflate inflates the layout and hands the root to bind. bind looks up the two children
 * by id and returns a holder, or throws naming the first id not found.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgActionBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView; bind sets it from the root cast, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout actionbarContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private EgActionBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarContainer, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbarContainer = actionbarContainer;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_action_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActionBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and cannot be the missing view. A
      // root that is not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout actionbarContainer = (RelativeLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EgActionBarLayoutBinding((RelativeLayout) rootView, actionbarContainer, ivBack,
          tvTitle);
    }
    // id is only assigned at the two lookups, so on reaching here it holds R.id.ivBack or
    // R.id.tvTitle, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
