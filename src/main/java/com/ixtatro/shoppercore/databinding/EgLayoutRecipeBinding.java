/*
 * Declares a data binding for one recipe tile. It holds typed image, text, container and shadow
 * views and a bindable RecipeInfo. Unlike plain view bindings, it extends ViewDataBinding and is
 * abstract: setRecipe has no body here, so a concrete subclass must supply how a recipe reaches
 * the views. The static bind and inflate overloads without a component all lead, with a null
 * component, into the deprecated component-taking forms. Those forms use ViewDataBinding's bind
 * and inflateInternal with this layout's id, and the result is cast to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.recipe.RecipeInfo;

public abstract class EgLayoutRecipeBinding extends ViewDataBinding {

	public final ImageView ivRecipe;
	public final ImageView ivSaveRecipe;
	public final ConstraintLayout recipeTile;
	public final View shadowView;
	public final TextView tvChefName;
	public final TextView tvRecipeTitle;
	/**
	 * Holds the last recipe set through the binding; getRecipe returns it as is, null until a
	 * recipe is set.
	 */
	@Bindable
	protected RecipeInfo mRecipe;
	/**
	 * The first three arguments go straight to ViewDataBinding; the view arguments are stored as
	 * final public fields.
	 */
	public EgLayoutRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
									ImageView ivRecipe, ImageView ivSaveRecipe,
									ConstraintLayout recipeTile, View shadowView, TextView tvChefName,
									TextView tvRecipeTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivRecipe = ivRecipe;
		this.ivSaveRecipe = ivSaveRecipe;
		this.recipeTile = recipeTile;
		this.shadowView = shadowView;
		this.tvChefName = tvChefName;
		this.tvRecipeTitle = tvRecipeTitle;
	}

	@NonNull
	public static EgLayoutRecipeBinding bind(@NonNull View view) {
		// The value from getDefaultComponent is not used; the call below always passes null as the
		// component.
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Nullable
	public RecipeInfo getRecipe() {
		return mRecipe;
	}

	@NonNull
	public static EgLayoutRecipeBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@NonNull
	public static EgLayoutRecipeBinding inflate(@NonNull LayoutInflater inflater,
												@Nullable ViewGroup parent, boolean attachToParent) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, parent, attachToParent, null);
	}

	@Deprecated
	@NonNull
	public static EgLayoutRecipeBinding bind(@NonNull View view, @Nullable Object component) {
		// The result is cast to this type, so the view must come from eg_layout_recipe or the cast
		// fails.
		return (EgLayoutRecipeBinding)bind(component, view, R.layout.eg_layout_recipe);
	}

	@Deprecated
	@NonNull
	public static EgLayoutRecipeBinding inflate(@NonNull LayoutInflater inflater,
												@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// Inflation and attachment are both left to inflateInternal with this layout id; no bind
		// call is made here directly.
		return (EgLayoutRecipeBinding)inflateInternal(inflater, R.layout.eg_layout_recipe, parent, attachToParent, component);
	}

	@Deprecated
	@NonNull
	public static EgLayoutRecipeBinding inflate(@NonNull LayoutInflater inflater,
												@Nullable Object component) {
		return (EgLayoutRecipeBinding)inflateInternal(inflater, R.layout.eg_layout_recipe, null, false, component);
	}

	/**
	 * Abstract, so the code that pushes a recipe into the views lives in the concrete subclass,
	 * and callers depend only on this signature.
	 */
	public abstract void setRecipe(@Nullable RecipeInfo recipe);
}
