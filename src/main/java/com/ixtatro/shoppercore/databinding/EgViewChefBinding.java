/*
 * Declares the data-binding class for a chef card, with typed references to an avatar image, its
 * LinearLayout, and description and name text views, plus a bindable Chef model. The constructor
 * hands the binding component, root and local field count to ViewDataBinding. The abstract setChef
 * leaves storing the chef and refreshing the views to a concrete subclass. The static inflate and
 * bind overloads all end in ViewDataBinding's inflateInternal or bind with this class's layout id,
 * and the shorter ones pass a null component.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.recipe.Chef;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class EgViewChefBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView chefAvatarImageView;

  @NonNull
  public final LinearLayout chefAvatarLayout;

  @NonNull
  public final TextView chefDescriptionTextView;

  @NonNull
  public final TextView chefNameTextView;

  @Bindable
  protected Chef mChef;

  public EgViewChefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RoundedImageView chefAvatarImageView, @NonNull LinearLayout chefAvatarLayout,
      @NonNull TextView chefDescriptionTextView, @NonNull TextView chefNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chefAvatarImageView = chefAvatarImageView;
    this.chefAvatarLayout = chefAvatarLayout;
    this.chefDescriptionTextView = chefDescriptionTextView;
    this.chefNameTextView = chefNameTextView;
  }

  /**
   * Abstract, so the concrete binding class decides how a new chef is stored and pushed to the
   * views; null is accepted.
   */
  public abstract void setChef(@Nullable Chef chef);

  @Nullable
  public Chef getChef() {
    return mChef;
  }

  public static EgViewChefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static EgViewChefBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static EgViewChefBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EgViewChefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns its binding object,
    // typed here by the explicit type argument.
    return ViewDataBinding.<EgViewChefBinding>inflateInternal(inflater, R.layout.eg_view_chef, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EgViewChefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgViewChefBinding>inflateInternal(inflater, R.layout.eg_view_chef, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EgViewChefBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind produces the binding for this layout id on the given view, and
    // the result is cast to this class.
    return (EgViewChefBinding)bind(component, view, R.layout.eg_view_chef);
  }
}
