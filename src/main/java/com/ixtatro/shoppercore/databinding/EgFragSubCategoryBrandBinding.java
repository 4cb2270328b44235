/*
 * Binds the sub-category brand layout, a RelativeLayout holding a progress bar and a product
 * RecyclerView, to typed fields. inflate always inflates without attaching and then adds the view
 * itself if asked, so bind always receives the layout root. bind looks up each required view by id
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgFragSubCategoryBrandBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar brandsProdProgressBar;

    @NonNull
    public final RecyclerView rvBrandsProducts;

    private EgFragSubCategoryBrandBinding(@NonNull RelativeLayout rootView,
        @NonNull ProgressBar brandsProdProgressBar, @NonNull RecyclerView rvBrandsProducts) {
        this.rootView = rootView;
        this.brandsProdProgressBar = brandsProdProgressBar;
        this.rvBrandsProducts = rvBrandsProducts;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull EgFragSubCategoryBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull EgFragSubCategoryBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false makes the inflater return the layout's own root
        // rather than the parent; parent still supplies layout parameters when it is non-null.
        View root = inflater.inflate(R.layout.eg_frag_sub_category_brand, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull EgFragSubCategoryBrandBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor; at that point id
        // still holds the id that was being looked up, which the error message then reports.
        missingId: {
            id = R.id.brandsProdProgressBar;
            ProgressBar brandsProdProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (brandsProdProgressBar == null) {
                break missingId;
            }

            // Lookups run in field order, so if both views are missing, the progress bar is the
            // one reported.
            id = R.id.rvBrandsProducts;
            RecyclerView rvBrandsProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvBrandsProducts == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so binding a view whose root is another type
            // fails with ClassCastException instead of the missing-view error.
            return new EgFragSubCategoryBrandBinding((RelativeLayout) rootView, brandsProdProgressBar,
                rvBrandsProducts);
        }
        // getResourceName returns the full name, in the form package:id/entry, such as
        // com.ixtatro.shoppercore:id/rvBrandsProducts, so the exception names the absent view
        // exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
