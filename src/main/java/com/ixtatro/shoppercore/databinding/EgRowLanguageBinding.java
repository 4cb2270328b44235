/*
 * Binds the language row layout. Unlike most rows, its root is a RelativeLayout, and the
 * ConstraintLayout clParent is a separate child found by id. bind resolves the container, two
 * images, a divider and the title in that order and throws on the first missing one. getRoot
 * returns the RelativeLayout, so any code that adds this row to a parent receives that type.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

/**
 * Use this class to access the UI widgets.
 */
public final class EgRowLanguageBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so bind's final cast requires the layout's top-level element to be
     * that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSelection;

    /**
     * Declared as a plain View, so any widget class with this id passes the lookup without a cast
     * failure.
     */
    @NonNull
    public final View languageSeparator;

    @NonNull
    public final TextView tvTitle;

    private EgRowLanguageBinding(@NonNull RelativeLayout rootView,
                                 @NonNull ConstraintLayout clParent, @NonNull ImageView ivIcon,
                                 @NonNull ImageView ivSelection, @NonNull View languageSeparator,
                                 @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.ivIcon = ivIcon;
        this.ivSelection = ivSelection;
        this.languageSeparator = languageSeparator;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgRowLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgRowLanguageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.eg_row_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgRowLanguageBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.clParent;
            // Because clParent is looked up by id instead of taken from the root, it is a distinct
            // view nested inside the RelativeLayout.
            ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivSelection;
            ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
            if (ivSelection == null) {
                break missingId;
            }

            id = R.id.languageSeparator;
            // No narrower type is asked for here, so this step can fail only when no view with the
            // id exists.
            View languageSeparator = ViewBindings.findChildViewById(rootView, id);
            if (languageSeparator == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every lookup has already succeeded; the only failure left at this point is the cast
            // to RelativeLayout.
            return new EgRowLanguageBinding((RelativeLayout) rootView, clParent, ivIcon, ivSelection,
                    languageSeparator, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
