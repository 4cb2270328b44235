/*
 * Declares the data-binding holder for a single store category layout: a nested RecyclerView of
 * subcategories, a title text and a view-all text. The class is abstract and extends
 * ViewDataBinding, so its factories get instances from the data binding library keyed by the
 * layout id. Every overload without a component passes DataBindingUtil.getDefaultComponent() to
 * its deprecated counterpart, and all paths end in inflateInternal or ViewDataBinding.bind.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;

public abstract class LayoutStoreCategoryViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView subCategoriesRecyclerView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView viewAllButton;

    protected LayoutStoreCategoryViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView subCategoriesRecyclerView, TextView titleTextView,
        TextView viewAllButton) {
        // The base constructor must run first. It takes the component, the root and the count of
        // observed local fields, and only then are the three view references set.
        super(_bindingComponent, _root, _localFieldCount);
        this.subCategoriesRecyclerView = subCategoriesRecyclerView;
        this.titleTextView = titleTextView;
        this.viewAllButton = viewAllButton;
    }

    @NonNull
    public static LayoutStoreCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStoreCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged. The caller always receives the
        // binding, never the inflated view, whichever flag is given.
        return ViewDataBinding.<LayoutStoreCategoryViewBinding>inflateInternal(inflater, R.layout.layout_store_category_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutStoreCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStoreCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false gives a detached tree; the caller attaches the binding's root
        // itself.
        return ViewDataBinding.<LayoutStoreCategoryViewBinding>inflateInternal(inflater, R.layout.layout_store_category_view, null, false, component);
    }

    public static LayoutStoreCategoryViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStoreCategoryViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the ViewDataBinding that bind produces for layout_store_category_view
        // to this binding type.
        return (LayoutStoreCategoryViewBinding)bind(component, view, R.layout.layout_store_category_view);
    }
}
