/*
 * Gives typed access to the eight views of fragment_chef_recipe and carries one Chef for the
 * layout. An instance comes from inflate or bind through ViewDataBinding, which returns a concrete
 * subclass instance for the layout id. A caller then hands the chef to setChef, whose body lives
 * in that subclass, and getChef reads the stored field back.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.appsamurai.storyly.StorylyView;
import com.velrivik.shopper.R;
import com.velrivik.shopper.model.recipe.Chef;

/**
 * Abstract binding for fragment_chef_recipe. Besides the view references, it carries one bindable
 * variable, chef.
 */
public abstract class FragmentChefRecipeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout chefStoryContainer;

    @NonNull
    public final EditText etSearchRecipe;

    @NonNull
    public final FragmentContainerView recipeFragmentContainer;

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
     * Stores each view once in a final field. No chef is taken here, so mChef starts null.
     */
    public FragmentChefRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout chefStoryContainer, EditText etSearchRecipe,
            FragmentContainerView recipeFragmentContainer, RecyclerView recyclerViewCategory,
            StorylyView storylyView, Toolbar toolbar, LinearLayout toolbarCollapsingLayout,
            TextView tvNoRecipeFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chefStoryContainer = chefStoryContainer;
        this.etSearchRecipe = etSearchRecipe;
        this.recipeFragmentContainer = recipeFragmentContainer;
        this.recyclerViewCategory = recyclerViewCategory;
        this.storylyView = storylyView;
        this.toolbar = toolbar;
        this.toolbarCollapsingLayout = toolbarCollapsingLayout;
        this.tvNoRecipeFound = tvNoRecipeFound;
    }

    public abstract void setChef(@Nullable Chef chef);

    @Nullable
    public Chef getChef() {
        return mChef;
    }

    @NonNull
    public static FragmentChefRecipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root and attachToRoot mean what they mean for
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChefRecipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties the result to fragment_chef_recipe, and the type argument spares a
        // cast.
        return ViewDataBinding.<FragmentChefRecipeBinding>inflateInternal(inflater, R.layout.fragment_chef_recipe, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChefRecipeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChefRecipeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is declared with the base type, hence the cast to this binding.
        return (FragmentChefRecipeBinding) bind(component, view, R.layout.fragment_chef_recipe);
    }
}
