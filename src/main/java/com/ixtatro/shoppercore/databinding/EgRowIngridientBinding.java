/*
 * Binds the ingredient row layout: two image views and three text views under a ConstraintLayout
 * root. Callers either inflate a fresh row through the inflate overloads or wrap an existing view
 * with bind; both routes go through the same id checks. bind resolves the five children in field
 * order and stops at the first one that is absent, so a returned binding always has all five
 * fields set.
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

/**
 * Use this class to access the UI widgets.
 */
public final class EgRowIngridientBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Listed first in bind, so it is the id reported whenever this view is missing, whatever else
     * is missing with it.
     */
    @NonNull
    public final ImageView ivAddIngredient;

    @NonNull
    public final ImageView ivIngredient;

    @NonNull
    public final TextView tvIngredientQuantity;

    @NonNull
    public final TextView tvIngredientUnitSize;

    @NonNull
    public final TextView tvTitle;

    private EgRowIngridientBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView ivAddIngredient,
                                   @NonNull ImageView ivIngredient,
                                   @NonNull TextView tvIngredientQuantity,
                                   @NonNull TextView tvIngredientUnitSize, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAddIngredient = ivAddIngredient;
        this.ivIngredient = ivIngredient;
        this.tvIngredientQuantity = tvIngredientQuantity;
        this.tvIngredientUnitSize = tvIngredientUnitSize;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgRowIngridientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgRowIngridientBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Calling addView separately, rather than passing attachToParent to the inflater, means
        // inflate always receives the inflated root itself, not the parent.
        View root = inflater.inflate(R.layout.eg_row_ingridient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgRowIngridientBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id is reassigned before every lookup, so when a break leaves this block it names exactly
        // the view that failed and not one that was found earlier.
        missingId: {
            id = R.id.ivAddIngredient;
            ImageView ivAddIngredient = ViewBindings.findChildViewById(rootView, id);
            if (ivAddIngredient == null) {
                break missingId;
            }

            id = R.id.ivIngredient;
            ImageView ivIngredient = ViewBindings.findChildViewById(rootView, id);
            if (ivIngredient == null) {
                break missingId;
            }

            id = R.id.tvIngredientQuantity;
            TextView tvIngredientQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvIngredientQuantity == null) {
                break missingId;
            }

            id = R.id.tvIngredientUnitSize;
            TextView tvIngredientUnitSize = ViewBindings.findChildViewById(rootView, id);
            if (tvIngredientUnitSize == null) {
                break missingId;
            }

            // Example: if all four views above are found and tvTitle is absent, control breaks
            // here with id equal to R.id.tvTitle, and the exception message ends with that entry's
            // resource name.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here; a different root class throws
            // ClassCastException after the lookups succeed.
            return new EgRowIngridientBinding((ConstraintLayout) rootView, ivAddIngredient,
                    ivIngredient, tvIngredientQuantity, tvIngredientUnitSize, tvTitle);
        }
        // The exception is a NullPointerException carrying the resource name, so a stack trace
        // shows which id the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
