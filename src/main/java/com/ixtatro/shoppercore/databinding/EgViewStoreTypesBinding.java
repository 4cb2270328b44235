/*
 * Wraps the eg_view_store_types layout, a ConstraintLayout with one RecyclerView. inflate creates
 * the layout and passes it to bind. bind finds the list by id and builds the binding, or throws an
 * exception naming the missing id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

/**
 * A view binding for the eg_view_store_types.xml layout file.
 */
public final class EgViewStoreTypesBinding implements ViewBinding {

    /**
     * The root view that this binding represents
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * View IDs that are bound to this binding
     */
    @NonNull
    public final RecyclerView recyclerView;

    private EgViewStoreTypesBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgViewStoreTypesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached and without layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgViewStoreTypesBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value; with attachToParent true and
        // a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.eg_view_store_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgViewStoreTypesBinding bind(@NonNull View rootView) {
        // There is only one required view, so a plain null check takes the place of a labeled
        // block over several lookups.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
        return new EgViewStoreTypesBinding((ConstraintLayout) rootView, recyclerView);
    }
}
