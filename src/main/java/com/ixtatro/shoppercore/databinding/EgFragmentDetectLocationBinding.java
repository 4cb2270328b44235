/*
 * Holds direct references to the detect-location screen's views: the back icon and header, the
 * detect control, two images and two texts. inflate builds the tree from
 * R.layout.eg_fragment_detect_location and passes the root to bind. bind resolves seven ids in
 * turn and creates the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first id that was not found. Nothing is observed or rebound
 * afterwards, and the fields stay fixed for the life of the object.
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

public final class EgFragmentDetectLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The detect control is typed as a ConstraintLayout, so callers work with it as a container
     * view rather than a Button.
     */
    @NonNull
    public final ConstraintLayout btnDetectLocation;

    @NonNull
    public final ImageView imgDetectLocation;

    @NonNull
    public final ImageView imgIconDetectCurrentLocation;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final TextView txtDetectCurrentLocation;

    @NonNull
    public final TextView txtDetectLocationInfo;

    /**
     * Private, so the only way to build one is through bind, which has already rejected any
     * missing view.
     */
    private EgFragmentDetectLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnDetectLocation, @NonNull ImageView imgDetectLocation,
            @NonNull ImageView imgIconDetectCurrentLocation, @NonNull ImageView ivBack,
            @NonNull ConstraintLayout layoutHeader, @NonNull TextView txtDetectCurrentLocation,
            @NonNull TextView txtDetectLocationInfo) {
        this.rootView = rootView;
        this.btnDetectLocation = btnDetectLocation;
        this.imgDetectLocation = imgDetectLocation;
        this.imgIconDetectCurrentLocation = imgIconDetectCurrentLocation;
        this.ivBack = ivBack;
        this.layoutHeader = layoutHeader;
        this.txtDetectCurrentLocation = txtDetectCurrentLocation;
        this.txtDetectLocationInfo = txtDetectLocationInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, unchanged.
        return rootView;
    }

    @NonNull
    public static EgFragmentDetectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root has no container layout params until a caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgFragmentDetectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; when attachToParent is true, the root is added by
        // addView below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.eg_fragment_detect_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root, so a layout lacking any of the seven ids fails here instead
        // of later.
        return bind(root);
    }

    @NonNull
    public static EgFragmentDetectLocationBinding bind(@NonNull View rootView) {
        int id;
        // If txtDetectCurrentLocation is missing, the chain breaks after six writes of id, leaving
        // R.id.txtDetectCurrentLocation there for the message, and txtDetectLocationInfo is never
        // looked up.
        missingId: {
            id = R.id.btnDetectLocation;
            // Yields null rather than throwing when the id is absent below rootView, which is why
            // every result is checked.
            ConstraintLayout btnDetectLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnDetectLocation == null) {
                break missingId;
            }

            id = R.id.imgDetectLocation;
            ImageView imgDetectLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgDetectLocation == null) {
                break missingId;
            }

            id = R.id.imgIconDetectCurrentLocation;
            ImageView imgIconDetectCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgIconDetectCurrentLocation == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.txtDetectCurrentLocation;
            TextView txtDetectCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtDetectCurrentLocation == null) {
                break missingId;
            }

            id = R.id.txtDetectLocationInfo;
            TextView txtDetectLocationInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtDetectLocationInfo == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new EgFragmentDetectLocationBinding((ConstraintLayout) rootView,
                    btnDetectLocation, imgDetectLocation, imgIconDetectCurrentLocation, ivBack,
                    layoutHeader, txtDetectCurrentLocation, txtDetectLocationInfo);
        }
        // Resolving the name needs the root's Resources; the id is the one left by the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix and the resource name, so when the back icon is
        // missing it ends in id/ivBack.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
