/*
 * Binds the multisearch recipe row, a LinearLayout root holding a RoundedImageView and a title
 * TextView. The inflate overloads inflate the layout and hand the root to bind, which checks the
 * image first and then the name, and breaks out to throw on the first that is absent. getRoot is
 * typed as LinearLayout, so the layout's top-level element must be that class.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Use this class to access the UI widgets.
 */
public final class EgRowMultisearchRecipeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the rounded image class from the imported library; a plain ImageView with this id
     * would throw ClassCastException at the lookup in bind.
     */
    @NonNull
    public final RoundedImageView ivRecipe;

    @NonNull
    public final TextView tvRecipeName;

    private EgRowMultisearchRecipeBinding(@NonNull LinearLayout rootView,
                                          @NonNull RoundedImageView ivRecipe,
                                          @NonNull TextView tvRecipeName) {
        this.rootView = rootView;
        this.ivRecipe = ivRecipe;
        this.tvRecipeName = tvRecipeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgRowMultisearchRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgRowMultisearchRecipeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView keeps the return value of
        // inflate equal to the row root, which bind needs as its argument.
        View root = inflater.inflate(R.layout.eg_row_multisearch_recipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgRowMultisearchRecipeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Example: if ivRecipe is found but tvRecipeName is missing, id equals R.id.tvRecipeName
        // when the break leaves this block, and the message names it.
        missingId: {
            id = R.id.ivRecipe;
            RoundedImageView ivRecipe = ViewBindings.findChildViewById(rootView, id);
            if (ivRecipe == null) {
                break missingId;
            }

            id = R.id.tvRecipeName;
            TextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeName == null) {
                break missingId;
            }

            // Reached only when both children are found; the LinearLayout cast is the last check
            // that can fail.
            return new EgRowMultisearchRecipeBinding((LinearLayout) rootView, ivRecipe, tvRecipeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
