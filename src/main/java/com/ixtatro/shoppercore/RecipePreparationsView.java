/*
 * A FrameLayout that inflates its preparation layout into itself once, at construction. The
 * shorter constructors chain to the three-argument one, so binding is set whichever constructor is
 * used.
 */
package com.ixtatro.shoppercore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixtatro.shoppercore.databinding.EgLayoutRecipePreparationsViewBinding;

/**
 * Shows a recipe's preparation steps: inflates eg_layout_recipe_preparations_view into itself.
 */
public class RecipePreparationsView extends FrameLayout {

    public final EgLayoutRecipePreparationsViewBinding binding;

    public RecipePreparationsView(Context context) {
        this(context, null);
    }

    public RecipePreparationsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecipePreparationsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true adds the inflated root as this frame's child, so no separate addView is
        // needed.
        binding = EgLayoutRecipePreparationsViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
