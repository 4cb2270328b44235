/*
 * Binds the two text views of the error layout, a retry label and a message, to fields under a
 * LinearLayout root. inflate builds the tree and hands its root to bind, which resolves each id
 * and throws a NullPointerException naming the first one missing.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutSomethingWentWrongBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvRetry;

    @NonNull
    public final TextView tvSomethingWentWrong;

    private LayoutSomethingWentWrongBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvRetry, @NonNull TextView tvSomethingWentWrong) {
        this.rootView = rootView;
        this.tvRetry = tvRetry;
        this.tvSomethingWentWrong = tvSomethingWentWrong;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always receives the layout root. When attaching is
        // requested, addView does it, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_something_went_wrong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSomethingWentWrongBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // Lookups run tvRetry first, then tvSomethingWentWrong, so if both are missing the
        // exception names only tvRetry.
        missingId: {
            id = R.id.tvRetry;
            TextView tvRetry = rootView.findViewById(id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tvSomethingWentWrong;
            TextView tvSomethingWentWrong = rootView.findViewById(id);
            if (tvSomethingWentWrong == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutSomethingWentWrongBinding((LinearLayout) rootView, tvRetry,
                    tvSomethingWentWrong);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
