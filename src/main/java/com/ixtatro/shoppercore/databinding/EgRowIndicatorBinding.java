/*
 * Binds a layout whose ConstraintLayout root holds a single ImageView, ivIndicator. With only one
 * required child, bind needs no labelled block: it does one lookup and either throws with that
 * id's name or returns the binding.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowIndicatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIndicator;

    private EgRowIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIndicator) {
        this.rootView = rootView;
        this.ivIndicator = ivIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgRowIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgRowIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.eg_row_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgRowIndicatorBinding bind(@NonNull View rootView) {
        // The only required child; if it is absent the message always names ivIndicator.
        int id = R.id.ivIndicator;
        ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
        if (ivIndicator == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the child check passes, so a missing child is reported
        // before a wrong root type would be.
        return new EgRowIndicatorBinding((ConstraintLayout) rootView, ivIndicator);
    }
}
