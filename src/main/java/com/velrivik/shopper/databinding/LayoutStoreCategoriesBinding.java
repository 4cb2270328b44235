/*
 * Declares the data-binding view holder for the store categories layout: a RecyclerView of
 * categories, a title and a view-all label. Unlike the plain view bindings, it extends
 * ViewDataBinding and is abstract. Its factory methods obtain instances from the data binding
 * library by layout id rather than by calling a constructor. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes one.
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

public abstract class LayoutStoreCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final TextView tvCategoriesViewAll;

    @NonNull
    public final TextView tvTitle;

    protected LayoutStoreCategoriesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvCategories, TextView tvCategoriesViewAll,
        TextView tvTitle) {
        // The superclass receives the binding component, the root view and the number of observed
        // local fields, which sizes the listener storage ViewDataBinding keeps for layout
        // variables. This happens before the view references below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCategories = rvCategories;
        this.tvCategoriesViewAll = tvCategoriesViewAll;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_store_categories through the data binding library. It
        // returns the binding, not the inflated view, even when attachToRoot adds the layout to
        // root.
        return ViewDataBinding.<LayoutStoreCategoriesBinding>inflateInternal(inflater, R.layout.layout_store_categories, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false inflates a detached tree that has no parent-supplied layout
        // params.
        return ViewDataBinding.<LayoutStoreCategoriesBinding>inflateInternal(inflater, R.layout.layout_store_categories, null, false, component);
    }

    public static LayoutStoreCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStoreCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id on the given view and
        // returns it as a plain ViewDataBinding. The cast narrows it to this type.
        return (LayoutStoreCategoriesBinding)bind(component, view, R.layout.layout_store_categories);
    }
}
