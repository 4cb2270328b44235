/*
 * Gives typed fields for the views of the cars fragment layout (the add-car button, the button
 * card, the included no-car layout and the car list) and static entry points that inflate that
 * layout or attach to a view already inflated from it. The overloads without a component argument
 * pass null to the deprecated overloads. Those overloads hand the layout resource to
 * ViewDataBinding.inflateInternal or bind, which create the binding whose constructor fills these
 * fields.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;

public abstract class EgLayoutCarsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnAddCar;

  @NonNull
  public final LinearLayout buttonCard;

  @NonNull
  public final EgLayoutNoCarBinding layoutNoCar;

  @NonNull
  public final RecyclerView rvCars;

  public EgLayoutCarsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnAddCar, LinearLayout buttonCard, EgLayoutNoCarBinding layoutNoCar,
      RecyclerView rvCars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCar = btnAddCar;
    this.buttonCard = buttonCard;
    this.layoutNoCar = layoutNoCar;
    this.rvCars = rvCars;
  }

  @NonNull
  public static EgLayoutCarsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is not used; null is what reaches inflateInternal as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgLayoutCarsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutCarsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so true with a non-null root adds the inflated view to
    // root.
    return ViewDataBinding.<EgLayoutCarsFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_cars_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutCarsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout params from a parent.
    return ViewDataBinding.<EgLayoutCarsFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_cars_fragment, null, false, component);
  }

  public static EgLayoutCarsFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutCarsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by the layout resource id, and the result is cast to this type.
    return (EgLayoutCarsFragmentBinding)bind(component, view, R.layout.eg_layout_cars_fragment);
  }
}
