/*
 * Binds the nine child views of the eg_dialog_far_location layout to final fields next to its
 * RelativeLayout root. The views are three button-named views, two ImageViews, a ScrollView, a
 * RelativeLayout and two TextViews. inflate builds the tree detached, attaches it when asked and
 * passes the root to bind, which can also be called on an existing root. bind checks each child by
 * resource ID in a fixed order and either builds the instance or throws, naming the first absent
 * ID, so no instance has a null field.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgDialogFarLocationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * btnCancel and btnDontChangeLocation are TextViews while btnChangeLocation is a Button. bind
     * enforces these types when it assigns each lookup.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final Button btnChangeLocation;

    @NonNull
    public final TextView btnDontChangeLocation;

    @NonNull
    public final RelativeLayout emptySpace;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final ImageView ivMap;

    /**
     * The ScrollView is found by ID like the other children. The lookup searches all descendants
     * of the root, so views nested inside it are reached through their own IDs.
     */
    @NonNull
    public final ScrollView layoutFarLocation;

    @NonNull
    public final TextView tvLocationInfo;

    @NonNull
    public final TextView tvLocationWarning;

    private EgDialogFarLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnCancel, @NonNull Button btnChangeLocation,
            @NonNull TextView btnDontChangeLocation, @NonNull RelativeLayout emptySpace,
            @NonNull ImageView ivCross, @NonNull ImageView ivMap,
            @NonNull ScrollView layoutFarLocation, @NonNull TextView tvLocationInfo,
            @NonNull TextView tvLocationWarning) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnChangeLocation = btnChangeLocation;
        this.btnDontChangeLocation = btnDontChangeLocation;
        this.emptySpace = emptySpace;
        this.ivCross = ivCross;
        this.ivMap = ivMap;
        this.layoutFarLocation = layoutFarLocation;
        this.tvLocationInfo = tvLocationInfo;
        this.tvLocationWarning = tvLocationWarning;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root that bind received, narrowed to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static EgDialogFarLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container-based layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgDialogFarLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root. With true it would return
        // parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.eg_dialog_far_location, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgDialogFarLocationBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by ID.
        int id;
        // id is reassigned before every lookup, so after a break it still names the one that
        // failed.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnChangeLocation;
            Button btnChangeLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeLocation == null) {
                break missingId;
            }

            id = R.id.btnDontChangeLocation;
            TextView btnDontChangeLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnDontChangeLocation == null) {
                break missingId;
            }

            id = R.id.emptySpace;
            RelativeLayout emptySpace = ViewBindings.findChildViewById(rootView, id);
            if (emptySpace == null) {
                break missingId;
            }

            id = R.id.ivCross;
            ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
            if (ivCross == null) {
                break missingId;
            }

            id = R.id.ivMap;
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.layoutFarLocation;
            ScrollView layoutFarLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutFarLocation == null) {
                break missingId;
            }

            id = R.id.tvLocationInfo;
            TextView tvLocationInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationInfo == null) {
                break missingId;
            }

            id = R.id.tvLocationWarning;
            TextView tvLocationWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationWarning == null) {
                break missingId;
            }

            // Reached only after all nine lookups return non-null; the cast assumes a
            // RelativeLayout root.
            return new EgDialogFarLocationBinding((RelativeLayout) rootView, btnCancel,
                    btnChangeLocation, btnDontChangeLocation, emptySpace, ivCross, ivMap,
                    layoutFarLocation, tvLocationInfo, tvLocationWarning);
        }
        // For example, with ivMap absent the message ends in id/ivMap, and later views such as
        // tvLocationInfo are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
