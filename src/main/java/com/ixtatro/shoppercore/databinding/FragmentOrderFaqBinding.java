/*
 * Declares the data-binding holder for the order FAQ layout: a header ConstraintLayout, three
 * images and the FAQ RecyclerView, all set once in the constructor. The static inflate and bind
 * methods obtain the concrete binding through ViewDataBinding for the fragment_order_faq layout.
 * The non-deprecated overloads forward to the deprecated ones with a null component.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;

public abstract class FragmentOrderFaqBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivSupportBtn;

  @NonNull
  public final RecyclerView rvOrderFaq;

  /**
   * _localFieldCount tells the base class how many observable local fields it has to track for
   * this binding.
   */
  public FragmentOrderFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivBackBtn, ImageView ivInfo, ImageView ivSupportBtn,
      RecyclerView rvOrderFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBackBtn = ivBackBtn;
    this.ivInfo = ivInfo;
    this.ivSupportBtn = ivSupportBtn;
    this.rvOrderFaq = rvOrderFaq;
  }

  @NonNull
  public static FragmentOrderFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentOrderFaqBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns the binding instance created
    // for it, typed as this class.
    return ViewDataBinding.<FragmentOrderFaqBinding>inflateInternal(inflater, R.layout.fragment_order_faq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderFaqBinding>inflateInternal(inflater, R.layout.fragment_order_faq, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_order_faq and passes a null component.
   */
  public static FragmentOrderFaqBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOrderFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the data binding mapper pick the concrete binding class for this view.
    return (FragmentOrderFaqBinding)bind(component, view, R.layout.fragment_order_faq);
  }
}
