/*
 * Declares the typed handle for the chef recipe screen. It holds final fields for the app bar,
 * chef header, story strip, search box, category list, fragment container, toolbar and no-results
 * text, plus one bindable variable: the Chef shown in the header. Callers get a binding from the
 * static methods, which defer to the data binding runtime and return its concrete subclass for
 * R.layout.eg_fragment_chef_recipe. They then call setChef, which the subclass implements to store
 * the value and schedule a rebind of chefView.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.appsamurai.storyly.StorylyView;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.recipe.Chef;
import com.ixtatro.shoppercore.ui.recipe.view.ChefView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class EgFragmentChefRecipeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout chefStoryContainer;

    @NonNull
    public final TextView chefStoryTitle;

    @NonNull
    public final ChefView chefView;

    @NonNull
    public final EditText etSearchRecipe;

    @NonNull
    public final FragmentContainerView recipeFragmentContainer;

    @NonNull
    public final CoordinatorLayout recipesContainer;

    @NonNull
    public final RecyclerView recyclerViewCategory;

    @NonNull
    public final StorylyView storylyView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout toolbarCollapsingLayout;

    @NonNull
    public final TextView tvNoRecipeFound;

    @Bindable
    protected Chef mChef;

    /**
     * Each view arrives already resolved by the subclass, which casts slots of its bindings array
     * in exactly this parameter order.
     */
    public EgFragmentChefRecipeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, LinearLayout chefStoryContainer,
            TextView chefStoryTitle, ChefView chefView, EditText etSearchRecipe,
            FragmentContainerView recipeFragmentContainer, CoordinatorLayout recipesContainer,
            RecyclerView recyclerViewCategory, StorylyView storylyView, Toolbar toolbar,
            LinearLayout toolbarCollapsingLayout, TextView tvNoRecipeFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.chefStoryContainer = chefStoryContainer;
        this.chefStoryTitle = chefStoryTitle;
        this.chefView = chefView;
        this.etSearchRecipe = etSearchRecipe;
        this.recipeFragmentContainer = recipeFragmentContainer;
        this.recipesContainer = recipesContainer;
        this.recyclerViewCategory = recyclerViewCategory;
        this.storylyView = storylyView;
        this.toolbar = toolbar;
        this.toolbarCollapsingLayout = toolbarCollapsingLayout;
        this.tvNoRecipeFound = tvNoRecipeFound;
    }

    /**
     * Abstract so the subclass can mark the chef flag dirty and request a rebind when it stores
     * the value.
     */
    public abstract void setChef(@Nullable Chef chef);

    @Nullable
    public Chef getChef() {
        return mChef;
    }

    @NonNull
    public static EgFragmentChefRecipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The looked-up default component is not used; null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static EgFragmentChefRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent is given, so the returned root is detached and carries no container layout
        // params.
        return inflate(inflater, null);
    }

    @NonNull
    public static EgFragmentChefRecipeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Works only on a root that the data binding runtime inflated for this layout, because the
        // runtime recognises that view by its tag.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static EgFragmentChefRecipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and subclass selection both happen inside the runtime; this method only
        // narrows the returned type.
        return (EgFragmentChefRecipeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_fragment_chef_recipe, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EgFragmentChefRecipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (EgFragmentChefRecipeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_fragment_chef_recipe, null, false, component);
    }

    @Deprecated
    public static EgFragmentChefRecipeBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the runtime for the binding that matches the chef recipe layout id, then casts it
        // to this type.
        return (EgFragmentChefRecipeBinding)bind(component, view, R.layout.eg_fragment_chef_recipe);
    }
}
