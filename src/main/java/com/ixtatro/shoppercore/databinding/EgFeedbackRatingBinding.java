/*
 * Binds the eg_feedback_rating layout: a ConstraintLayout root with a title TextView, a platform
 * RatingBar and a ScaleRatingBar from the willy ratingbar library. inflate builds the view tree
 * and hands it to bind. bind resolves the three children and constructs the binding only when all
 * are present; otherwise it throws before any binding exists.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class EgFeedbackRatingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView feedbackTitle;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final ScaleRatingBar ratingBarNew;

    private EgFeedbackRatingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView feedbackTitle, @NonNull RatingBar ratingBar,
            @NonNull ScaleRatingBar ratingBarNew) {
        this.rootView = rootView;
        this.feedbackTitle = feedbackTitle;
        this.ratingBar = ratingBar;
        this.ratingBarNew = ratingBarNew;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and the view is added manually below, so bind always gets the
        // layout root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.eg_feedback_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgFeedbackRatingBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.feedbackTitle;
            TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTitle == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            // The lookup is generic, so if the ratingBar id belongs to a view that is not a
            // RatingBar, this assignment throws ClassCastException instead of taking the
            // missing-id path.
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.ratingBarNew;
            ScaleRatingBar ratingBarNew = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarNew == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three children are found.
            return new EgFeedbackRatingBinding((ConstraintLayout) rootView, feedbackTitle, ratingBar,
                    ratingBarNew);
        }
        // The message carries the resource name of the last id tried, the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
