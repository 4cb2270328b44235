/*
 * Gives typed access to the views of eg_item_chef and to its chef variable. The subclass
 * constructor hands in the four views once, and they never change. setChef is left to the
 * subclass, while getChef reads the protected mChef that the subclass writes. The short inflate
 * and bind overloads fetch DataBindingUtil's default component and forward to the forms that take
 * a component, which call ViewDataBinding.inflateInternal or bind with this layout id.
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
import com.ixtatro.shoppercore.model.recipe.Chef;
import com.google.android.material.card.MaterialCardView;

/**
 * Data binding for R.layout.eg_item_chef with one variable, chef. The subclass reads chef's image URL
 * and name into ivChef and tvTitle.
 */
public abstract class EgItemChefBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView ivChef;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until the subclass's setChef stores a value, so getChef can return null.
   */
  @Bindable
  protected Chef mChef;

  /**
   * The views are assigned as given; finding them in the layout is the subclass's job.
   */
  protected EgItemChefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView ivChef, ConstraintLayout rootView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivChef = ivChef;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  public abstract void setChef(@Nullable Chef chef);

  @Nullable
  public Chef getChef() {
    return mChef;
  }

  /**
   * With attachToParent true the inflated root is added to parent; parent also supplies its layout
   * params.
   */
  @NonNull
  public static EgItemChefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgItemChefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id must stay eg_item_chef for the result to be this type.
    return ViewDataBinding.<EgItemChefBinding>inflateInternal(inflater, R.layout.eg_item_chef, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the XML root's layout attributes are
   * ignored.
   */
  @NonNull
  public static EgItemChefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgItemChefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgItemChefBinding>inflateInternal(inflater, R.layout.eg_item_chef, null, false, component);
  }

  @NonNull
  public static EgItemChefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgItemChefBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from eg_item_chef, and the cast relies on that.
    return (EgItemChefBinding)bind(component, view, R.layout.eg_item_chef);
  }
}
