/*
 * Wraps the eg_view_snackbar layout, a ConstraintLayout with an image, a message text, an action
 * text, a divider and a Group. bind finds the five children by id in order and stops at the first
 * absent one, throwing NullPointerException with that id's resource name. Both inflate methods
 * inflate the layout and then go through bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

/**
 * A view binding for the eg_view_snackbar.xml layout file.
 */
public final class EgViewSnackbarBinding implements ViewBinding {

    /**
     * The root view that this binding represents
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * View IDs that are bound to this binding
     */
    @NonNull
    public final TextView actionTextView;
    /**
     * A ConstraintLayout helper that draws nothing itself; setting its visibility changes the
     * views it references in the layout.
     */
    @NonNull
    public final Group actionViewGroup;
    /**
     * Typed as a plain View, so any widget with this id passes the lookup.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView messageTextView;

    private EgViewSnackbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionTextView,
                                  @NonNull Group actionViewGroup, @NonNull View dividerView,
                                  @NonNull ImageView imageView, @NonNull TextView messageTextView) {
        this.rootView = rootView;
        this.actionTextView = actionTextView;
        this.actionViewGroup = actionViewGroup;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.messageTextView = messageTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgViewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgViewSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens below, and a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.eg_view_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgViewSnackbarBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that was not found.
        missingId: {
            id = R.id.actionTextView;
            TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
            if (actionTextView == null) {
                break missingId;
            }

            id = R.id.actionViewGroup;
            Group actionViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (actionViewGroup == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // Example: if actionTextView, actionViewGroup and dividerView are found but imageView
            // is not, the block exits here and the lookup of messageTextView never runs.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.messageTextView;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new EgViewSnackbarBinding((ConstraintLayout) rootView, actionTextView,
                    actionViewGroup, dividerView, imageView, messageTextView);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
