/*
 * Declares the typed fields of the substitution preferences layout on top of the data binding
 * runtime. One of these fields is a nested row binding rather than a view. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores the
 * five fields. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, which produce the concrete binding. The short
 * overloads call DataBindingUtil.getDefaultComponent, ignore its result, and pass a null
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.ixtatro.shoppercore.R;

public abstract class EgLayoutSubstitutionPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final EgRowCancelReasonBinding cancelReasonRow;

  @NonNull
  public final ConstraintLayout clsubstitutionPreferenceHeading;

  @NonNull
  public final ImageView ivEditPreference;

  @NonNull
  public final TextView substitutionPreferenceHeading;

  @NonNull
  public final EmojiAppCompatTextView txtOutOfStockItem;

  public EgLayoutSubstitutionPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EgRowCancelReasonBinding cancelReasonRow,
      ConstraintLayout clsubstitutionPreferenceHeading, ImageView ivEditPreference,
      TextView substitutionPreferenceHeading, EmojiAppCompatTextView txtOutOfStockItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReasonRow = cancelReasonRow;
    this.clsubstitutionPreferenceHeading = clsubstitutionPreferenceHeading;
    this.ivEditPreference = ivEditPreference;
    this.substitutionPreferenceHeading = substitutionPreferenceHeading;
    this.txtOutOfStockItem = txtOutOfStockItem;
  }

  @NonNull
  public static EgLayoutSubstitutionPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Ends in the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgLayoutSubstitutionPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutSubstitutionPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root, attaching it when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<EgLayoutSubstitutionPreferencesBinding>inflateInternal(inflater, R.layout.eg_layout_substitution_preferences, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutSubstitutionPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<EgLayoutSubstitutionPreferencesBinding>inflateInternal(inflater, R.layout.eg_layout_substitution_preferences, null, false, component);
  }

  public static EgLayoutSubstitutionPreferencesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated two-argument form with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutSubstitutionPreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding for the view by this layout's id; the cast narrows its
    // ViewDataBinding result to this type.
    return (EgLayoutSubstitutionPreferencesBinding)bind(component, view, R.layout.eg_layout_substitution_preferences);
  }
}
