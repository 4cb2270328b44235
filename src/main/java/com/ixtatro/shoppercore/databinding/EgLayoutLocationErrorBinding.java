/*
 * Binds the location error layout, a ConstraintLayout root with a title, a message, an icon and a
 * TextView field named btnLocationError. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the four children in field order and returns a binding only when all
 * four exist. Otherwise it throws naming the first one that is absent.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutLocationErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A TextView rather than a Button type, because bind looks this id up as a TextView.
     */
    @NonNull
    public final TextView btnLocationError;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the root and the four views from bind in this order; all four are non-null because
     * bind checks each before calling.
     */
    private EgLayoutLocationErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnLocationError, @NonNull ImageView ivIcon, @NonNull TextView tvMsg,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLocationError = btnLocationError;
        this.ivIcon = ivIcon;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgLayoutLocationErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params; when attachToParent is true, addView is called on it
     * separately, so it must then be non-null.
     */
    @NonNull
    public static EgLayoutLocationErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.eg_layout_location_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgLayoutLocationErrorBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; on the error path it is the id of the view that was
        // not found.
        int id;
        missingId: {
            // Order is button, icon, message, title; if tvMsg and tvTitle are both missing, the
            // first two checks pass and the message names tvMsg only.
            id = R.id.btnLocationError;
            TextView btnLocationError = ViewBindings.findChildViewById(rootView, id);
            if (btnLocationError == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all four lookups pass.
            return new EgLayoutLocationErrorBinding((ConstraintLayout) rootView, btnLocationError,
                    ivIcon, tvMsg, tvTitle);
        }
        // Reached only through a break; getResourceName maps the failed id to its package:id/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
