/*
 * Binds the eg_feedback_subbmitted layout, which exposes no child views: bind only checks the root
 * and wraps it as a LinearLayout, and getRoot returns it.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtatro.shoppercore.R;

public final class EgFeedbackSubbmittedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private EgFeedbackSubbmittedBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgFeedbackSubbmittedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgFeedbackSubbmittedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here; the view is added to it below when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.eg_feedback_subbmitted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgFeedbackSubbmittedBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root is the only case checked, reported with the
        // message rootView. A root that is not a LinearLayout fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EgFeedbackSubbmittedBinding((LinearLayout) rootView);
    }
}
