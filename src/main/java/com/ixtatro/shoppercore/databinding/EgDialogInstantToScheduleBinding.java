/*
 * Exposes the image and text views of the eg_dialog_instant_to_schedule layout next to its
 * RelativeLayout root. inflate builds the tree, optionally attaches it to a parent, and passes the
 * root to bind. bind finds both children by ID and throws, naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgDialogInstantToScheduleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView textBody;

    private EgDialogInstantToScheduleBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgLogo, @NonNull TextView textBody) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.textBody = textBody;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgDialogInstantToScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgDialogInstantToScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached during inflation, so the returned view is the layout root that bind
        // needs.
        View root = inflater.inflate(R.layout.eg_dialog_instant_to_schedule, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgDialogInstantToScheduleBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by ID.
        int id;
        // img_logo is checked before text_body, so if both are absent only img_logo is reported.
        missingId: {
            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.text_body;
            TextView textBody = ViewBindings.findChildViewById(rootView, id);
            if (textBody == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new EgDialogInstantToScheduleBinding((RelativeLayout) rootView, imgLogo,
                    textBody);
        }
        // getResourceName produces a package:type/entry string, for example one ending in
        // id/text_body.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
