/*
 * Holds direct references to the views of the eg_layout_search_other_stores_button layout. inflate
 * creates the view tree and hands it to bind, which looks up each required child by id and builds
 * the holder, throwing as soon as one is absent.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutSearchOtherStoresButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnSearchOtherStores;

    @NonNull
    public final LinearLayout llSearchOtherStores;

    private EgLayoutSearchOtherStoresButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnSearchOtherStores, @NonNull LinearLayout llSearchOtherStores) {
        this.rootView = rootView;
        this.btnSearchOtherStores = btnSearchOtherStores;
        this.llSearchOtherStores = llSearchOtherStores;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgLayoutSearchOtherStoresButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgLayoutSearchOtherStoresButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the layout params come from the
        // parent, while attaching happens separately. When attachToParent is true, the parent must
        // not be null.
        View root = inflater.inflate(R.layout.eg_layout_search_other_stores_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgLayoutSearchOtherStoresButtonBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out of the labelled block leaves id set to
        // the first missing view, and the exception message then names that view.
        missingId: {
            id = R.id.btnSearchOtherStores;
            LinearLayout btnSearchOtherStores = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchOtherStores == null) {
                break missingId;
            }

            id = R.id.llSearchOtherStores;
            LinearLayout llSearchOtherStores = ViewBindings.findChildViewById(rootView, id);
            if (llSearchOtherStores == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so binding a root view of any other
            // type throws ClassCastException.
            return new EgLayoutSearchOtherStoresButtonBinding((ConstraintLayout) rootView,
                    btnSearchOtherStores, llSearchOtherStores);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
