/*
 * Exposes typed references to the views of the eg_fragment_user_deletion_reason layout: a warning
 * row, a heading, a list of reasons, a feedback section with a text field, and a confirm text. The
 * static inflate and bind methods hand off to ViewDataBinding, which picks the concrete subclass
 * from the layout id. The overloads without a component pass null to the deprecated ones, which
 * make the library call. All fields are final and assigned once in the constructor.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;

public abstract class EgFragmentUserDeletionReasonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExtraFeedback;

  /**
   * Typed only as View, so callers get no widget-specific API for it.
   */
  @NonNull
  public final View editTextSeparator;

  @NonNull
  public final EditText etFeedback;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references rather than drawing
   * content of its own.
   */
  @NonNull
  public final Flow flowTopWarning;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * Only the RecyclerView is held here; its adapter and items are supplied elsewhere.
   */
  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final AppCompatTextView tvConfirmDeletion;

  @NonNull
  public final AppCompatTextView tvDeleteUserHeading;

  @NonNull
  public final AppCompatTextView tvTopWarning;

  /**
   * Nine view references follow the base arguments; the subclass supplies them from its mapped
   * slots in this parameter order, not in slot order.
   */
  public EgFragmentUserDeletionReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clExtraFeedback, View editTextSeparator,
      EditText etFeedback, Flow flowTopWarning, AppCompatImageView ivInfo, RecyclerView rvReasons,
      AppCompatTextView tvConfirmDeletion, AppCompatTextView tvDeleteUserHeading,
      AppCompatTextView tvTopWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExtraFeedback = clExtraFeedback;
    this.editTextSeparator = editTextSeparator;
    this.etFeedback = etFeedback;
    this.flowTopWarning = flowTopWarning;
    this.ivInfo = ivInfo;
    this.rvReasons = rvReasons;
    this.tvConfirmDeletion = tvConfirmDeletion;
    this.tvDeleteUserHeading = tvDeleteUserHeading;
    this.tvTopWarning = tvTopWarning;
  }

  @NonNull
  public static EgFragmentUserDeletionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and discarded; null goes on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgFragmentUserDeletionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EgFragmentUserDeletionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.eg_fragment_user_deletion_reason and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<EgFragmentUserDeletionReasonBinding>inflateInternal(inflater, R.layout.eg_fragment_user_deletion_reason, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EgFragmentUserDeletionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<EgFragmentUserDeletionReasonBinding>inflateInternal(inflater, R.layout.eg_fragment_user_deletion_reason, null, false, component);
  }

  public static EgFragmentUserDeletionReasonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgFragmentUserDeletionReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Lookup is keyed by this layout id, so view must be that layout's root.
    return (EgFragmentUserDeletionReasonBinding)bind(component, view, R.layout.eg_fragment_user_deletion_reason);
  }
}
