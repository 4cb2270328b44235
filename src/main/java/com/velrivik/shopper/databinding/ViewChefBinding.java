/*
 * Declares the abstract data-binding class for the view_chef layout: three view fields and a Chef
 * variable. The static inflate and bind overloads route through ViewDataBinding with a binding
 * component, using the default one when none is given. The concrete subclass implements setChef
 * and copies the chef's fields into the views.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.model.recipe.Chef;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ViewChefBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView chefAvatarImageView;

  @NonNull
  public final TextView chefDescriptionTextView;

  @NonNull
  public final TextView chefNameTextView;

  /**
   * Backing field for the chef variable. It stays null until setChef is called, and getChef
   * returns it as is.
   */
  @Bindable
  protected Chef mChef;

  protected ViewChefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView chefAvatarImageView, TextView chefDescriptionTextView,
      TextView chefNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chefAvatarImageView = chefAvatarImageView;
    this.chefDescriptionTextView = chefDescriptionTextView;
    this.chefNameTextView = chefNameTextView;
  }

  /**
   * Implemented in ViewChefBindingImpl, which stores the value, marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setChef(@Nullable Chef chef);

  @Nullable
  public Chef getChef() {
    return mChef;
  }

  @NonNull
  public static ViewChefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_chef and returns the binding object for the new view,
    // attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ViewChefBinding>inflateInternal(inflater, R.layout.view_chef, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChefBinding>inflateInternal(inflater, R.layout.view_chef, null, false, component);
  }

  public static ViewChefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChefBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout ID and casts the result to this
    // type.
    return (ViewChefBinding)bind(component, view, R.layout.view_chef);
  }
}
