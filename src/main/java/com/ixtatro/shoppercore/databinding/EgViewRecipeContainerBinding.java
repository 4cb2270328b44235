/*
 * Wraps the eg_view_recipe_container layout, a ConstraintLayout holding a chef list, a recipe
 * slider and two text views. inflate creates the layout and passes its root to bind. bind looks up
 * the four children by id in a fixed order and builds the binding. If any child is absent, it
 * throws with that id's resource name.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.RecipeSliderView;

/**
 * A view binding for the eg_view_recipe_container.xml layout file.
 */
public final class EgViewRecipeContainerBinding implements ViewBinding {

    /**
     * The root view that this binding represents
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * View IDs that are bound to this binding
     */
    @NonNull
    public final RecyclerView rvChefs;
    @NonNull
    public final RecipeSliderView rvRecipes;
    @NonNull
    public final TextView selectedRecipeTitle;
    @NonNull
    public final TextView tvRecipeViewAll;

    /**
     * Reached only through bind, after every view has been found non-null.
     */
    private EgViewRecipeContainerBinding(@NonNull ConstraintLayout rootView,@NonNull RecyclerView rvChefs,
                                         @NonNull RecipeSliderView rvRecipes, @NonNull TextView selectedRecipeTitle,
                                         @NonNull TextView tvRecipeViewAll) {
        this.rootView = rootView;
        this.rvChefs = rvChefs;
        this.rvRecipes = rvRecipes;
        this.selectedRecipeTitle = selectedRecipeTitle;
        this.tvRecipeViewAll = tvRecipeViewAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgViewRecipeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgViewRecipeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand keeps the inflated root as the value
        // passed to bind, while the parent still supplies layout params. If attachToParent is
        // true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.eg_view_recipe_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgViewRecipeContainerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of the block leaves id
        // naming the first missing view.
        missingId: {
            id = R.id.rvChefs;
            RecyclerView rvChefs = ViewBindings.findChildViewById(rootView, id);
            if (rvChefs == null) {
                break missingId;
            }

            id = R.id.rvRecipes;
            RecipeSliderView rvRecipes = ViewBindings.findChildViewById(rootView, id);
            if (rvRecipes == null) {
                break missingId;
            }

            id = R.id.selectedRecipeTitle;
            TextView selectedRecipeTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectedRecipeTitle == null) {
                break missingId;
            }

            id = R.id.tvRecipeViewAll;
            TextView tvRecipeViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeViewAll == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new EgViewRecipeContainerBinding((ConstraintLayout) rootView, rvChefs, rvRecipes,
                    selectedRecipeTitle, tvRecipeViewAll);
        }
        // Example: if rvChefs is found but rvRecipes is not, the message reads "Missing required
        // view with ID: " followed by the resource name of R.id.rvRecipes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
