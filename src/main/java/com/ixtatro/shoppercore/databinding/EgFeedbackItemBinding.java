/*
 * Wraps the inflated eg_feedback_item layout: a LinearLayout root holding one title TextView and
 * four RadioButtons, exposed as final fields. Both inflate overloads end in bind, which finds each
 * child by id and only then calls the private constructor. A binding therefore either holds every
 * view or is never returned.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgFeedbackItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView feedbackTitle;

    @NonNull
    public final RadioButton first;

    @NonNull
    public final RadioButton fourth;

    @NonNull
    public final RadioButton second;

    @NonNull
    public final RadioButton third;

    private EgFeedbackItemBinding(@NonNull LinearLayout rootView, @NonNull TextView feedbackTitle,
            @NonNull RadioButton first, @NonNull RadioButton fourth, @NonNull RadioButton second,
            @NonNull RadioButton third) {
        this.rootView = rootView;
        this.feedbackTitle = feedbackTitle;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is inflated without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root for bind,
        // and parent only supplies layout params. If attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.eg_feedback_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgFeedbackItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.feedbackTitle;
            TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTitle == null) {
                break missingId;
            }

            id = R.id.first;
            RadioButton first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            id = R.id.fourth;
            RadioButton fourth = ViewBindings.findChildViewById(rootView, id);
            if (fourth == null) {
                break missingId;
            }

            id = R.id.second;
            RadioButton second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.third;
            RadioButton third = ViewBindings.findChildViewById(rootView, id);
            if (third == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five children are found, so a root
            // of another type throws ClassCastException here.
            return new EgFeedbackItemBinding((LinearLayout) rootView, feedbackTitle, first, fourth,
                    second, third);
        }
        // id still holds the id whose lookup came back null, so a missing third button is reported
        // by the full resource name of R.id.third.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
