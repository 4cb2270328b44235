/*
 * Binds the home store fragment layout: a RecyclerView, a fragment container, and two included
 * sub-layouts for error and loading, each wrapped in its own binding. bind resolves the children
 * in a fixed order and hands the included views to their bindings' bind methods. It throws a
 * NullPointerException naming the first id it cannot find. The root ConstraintLayout is exposed
 * twice, through getRoot and as rootLayout.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class NewFragHomeStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSomethingWentWrongBinding errorLayout;

  @NonNull
  public final FragmentRetailerLoaderBinding loadingView;

  @NonNull
  public final FragmentContainerView recipeFragmentContainer;

  /**
   * Same object as the binding's root, with no separate child lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvHome;

  private NewFragHomeStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSomethingWentWrongBinding errorLayout,
      @NonNull FragmentRetailerLoaderBinding loadingView,
      @NonNull FragmentContainerView recipeFragmentContainer,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingView = loadingView;
    this.recipeFragmentContainer = recipeFragmentContainer;
    this.rootLayout = rootLayout;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the returned view is
    // always the layout root.
    View root = inflater.inflate(R.layout.new_frag_home_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragHomeStoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included error view is bound at once, so any exception from this nested bind is raised
      // before loadingView is looked up.
      LayoutSomethingWentWrongBinding binding_errorLayout = LayoutSomethingWentWrongBinding.bind(errorLayout);

      id = R.id.loadingView;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      FragmentRetailerLoaderBinding binding_loadingView = FragmentRetailerLoaderBinding.bind(loadingView);

      id = R.id.recipeFragmentContainer;
      FragmentContainerView recipeFragmentContainer = rootView.findViewById(id);
      if (recipeFragmentContainer == null) {
        break missingId;
      }

      // No lookup is needed because the root fills this role. A ClassCastException here means the
      // layout root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvHome;
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      // Reached only once errorLayout, loadingView, recipeFragmentContainer and rvHome have all
      // been found.
      return new NewFragHomeStoreBinding((ConstraintLayout) rootView, binding_errorLayout,
          binding_loadingView, recipeFragmentContainer, rootLayout, rvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
