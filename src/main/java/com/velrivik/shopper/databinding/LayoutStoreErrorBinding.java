/*
 * Binds the store error layout's views to final fields under a ConstraintLayout root: an icon, a
 * title, a message and an action text. inflate creates the tree and passes its root to bind. bind
 * looks each view up by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. getRoot returns that same root for adding to a container.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutStoreErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, so only TextView and View methods are available on it without a cast.
     */
    @NonNull
    public final TextView btnStoreError;

    @NonNull
    public final ImageView ivNoStoreIcon;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvNoStoreTitle;

    private LayoutStoreErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnStoreError, @NonNull ImageView ivNoStoreIcon,
            @NonNull TextView tvMsg, @NonNull TextView tvNoStoreTitle) {
        this.rootView = rootView;
        this.btnStoreError = btnStoreError;
        this.ivNoStoreIcon = ivNoStoreIcon;
        this.tvMsg = tvMsg;
        this.tvNoStoreTitle = tvNoStoreTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoreErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, leaving the caller to add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoreErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the layout root for bind, and parent
        // only supplies layout params. The addView below needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_store_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoreErrorBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // id is overwritten before every lookup, so a break still carries the id just searched. If
        // btnStoreError is present but ivNoStoreIcon is absent, the exception names ivNoStoreIcon,
        // and tvMsg and tvNoStoreTitle are never looked up.
        missingId: {
            id = R.id.btnStoreError;
            TextView btnStoreError = rootView.findViewById(id);
            if (btnStoreError == null) {
                break missingId;
            }

            id = R.id.ivNoStoreIcon;
            ImageView ivNoStoreIcon = rootView.findViewById(id);
            if (ivNoStoreIcon == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvNoStoreTitle;
            TextView tvNoStoreTitle = rootView.findViewById(id);
            if (tvNoStoreTitle == null) {
                break missingId;
            }

            // The cast succeeds only when the layout root is a ConstraintLayout; any other root
            // throws ClassCastException.
            return new LayoutStoreErrorBinding((ConstraintLayout) rootView, btnStoreError,
                    ivNoStoreIcon, tvMsg, tvNoStoreTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
