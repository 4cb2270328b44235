/*
 * Binds the all-categories layout, rooted in a ConstraintLayout, to five required views: a
 * collapsing toolbar, a coordinator, an app bar, a category RecyclerView and a search TextView.
 * inflate never asks the inflater to attach the view; it attaches the root itself when asked and
 * then hands it to bind. bind checks each id in turn and either constructs the binding with every
 * view present or throws, naming the first missing id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every field is final and set once in the private constructor, so instances come only from
 * inflate or bind, and a successful bind guarantees that every field is non-null.
 */
public final class EgFragmentAllCategoriesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CollapsingToolbarLayout collapsableLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppBarLayout mainAppBar;

    @NonNull
    public final RecyclerView rvStoreCategories;

    @NonNull
    public final TextView tvSearch;

    private EgFragmentAllCategoriesBinding(@NonNull ConstraintLayout rootView,
        @NonNull CollapsingToolbarLayout collapsableLayout,
        @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout mainAppBar,
        @NonNull RecyclerView rvStoreCategories, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.collapsableLayout = collapsableLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.mainAppBar = mainAppBar;
        this.rvStoreCategories = rvStoreCategories;
        this.tvSearch = tvSearch;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull EgFragmentAllCategoriesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull EgFragmentAllCategoriesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind expects; a non-null
        // parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.eg_fragment_all_categories, parent, false);
        // parent has to be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull EgFragmentAllCategoriesBinding bind(@NonNull View rootView) {
        int id;
        // On each failed lookup, execution breaks out of this block, leaving id set to the view
        // that was absent.
        missingId: {
            // The checks run in field order, so with both collapsableLayout and tvSearch missing,
            // only collapsableLayout is reported.
            id = R.id.collapsableLayout;
            CollapsingToolbarLayout collapsableLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsableLayout == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.mainAppBar;
            AppBarLayout mainAppBar = ViewBindings.findChildViewById(rootView, id);
            if (mainAppBar == null) {
                break missingId;
            }

            id = R.id.rvStoreCategories;
            RecyclerView rvStoreCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvStoreCategories == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with ClassCastException.
            return new EgFragmentAllCategoriesBinding((ConstraintLayout) rootView, collapsableLayout,
                    coordinatorLayout, mainAppBar, rvStoreCategories, tvSearch);
        }
        // The resource name includes the package and type, for example
        // com.ixtatro.shoppercore:id/tvSearch, which identifies exactly which view was absent from
        // the inflated layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
