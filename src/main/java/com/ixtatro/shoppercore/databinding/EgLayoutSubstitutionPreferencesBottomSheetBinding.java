/*
 * Declares the typed handle for the substitution preferences bottom sheet layout: three public
 * view fields set once by the constructor, plus static inflate and bind entry points. The
 * non-deprecated overloads forward a null component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and the
 * library uses that id to return the concrete binding for the layout.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;

public abstract class EgLayoutSubstitutionPreferencesBottomSheetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPreferences;
  @NonNull
  public final android.widget.TextView substitutionPreferenceHeading;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and the concrete subclass passes 0. The
   * views are stored as given, so callers must pass them in the order close icon, list, heading.
   */
  public EgLayoutSubstitutionPreferencesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvPreferences,
      TextView substitutionPreferenceHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvPreferences = rvPreferences;
    this.substitutionPreferenceHeading = substitutionPreferenceHeading;
  }

  @NonNull
  public static EgLayoutSubstitutionPreferencesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload with a null component, which inflates with a
    // null parent and attach set to false, so the returned root has no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgLayoutSubstitutionPreferencesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards parent and attachToParent unchanged. parent supplies layout parameters, and
    // attachToParent decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutSubstitutionPreferencesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout id passed here tells the library which binding to build. A null parent with
    // attach false returns a detached root.
    return ((EgLayoutSubstitutionPreferencesBottomSheetBinding)ViewDataBinding.<EgLayoutSubstitutionPreferencesBottomSheetBinding>inflateInternal(inflater, R.layout.eg_layout_substitution_preferences_bottom_sheet, null, false, component));
  }

  @Deprecated
  @NonNull
  public static EgLayoutSubstitutionPreferencesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ((EgLayoutSubstitutionPreferencesBottomSheetBinding)ViewDataBinding.<EgLayoutSubstitutionPreferencesBottomSheetBinding>inflateInternal(inflater, R.layout.eg_layout_substitution_preferences_bottom_sheet, parent, attachToParent, component));
  }

  @NonNull
  public static EgLayoutSubstitutionPreferencesBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view should be the root of this same layout, because the lookup below is keyed by this
    // layout's resource id.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutSubstitutionPreferencesBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library match the view to this layout's binding, not to one
    // chosen from the view alone.
    return (EgLayoutSubstitutionPreferencesBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.eg_layout_substitution_preferences_bottom_sheet);
  }
}
