/*
 * Binds the hypermarket store row layout: one container reference, one image and four text views,
 * each exposed as a final public field. The inflate overloads inflate the layout and pass its root
 * to bind, which checks the text and image children in declaration order and throws on the first
 * that is absent. clParent is not looked up by id: it is the root itself cast to ConstraintLayout,
 * so clParent and getRoot() return the same object and can never be reported missing. As a result,
 * a root of any other class fails with ClassCastException before any child lookup runs.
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

/**
 * Use this class to access the UI widgets.
 */
public final class EgRowHypermarketStoreBinding implements ViewBinding {
    /**
     * Never null once construction succeeds, because bind casts a non-null root before building
     * the binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same view as rootView, not to a nested child, so changes made through either
     * field affect the whole row.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ImageView ivStoreIcon;

    @NonNull
    public final TextView tvMarketingLabel;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvStoreDeliveryTime;

    @NonNull
    public final TextView tvStoreName;

    private EgRowHypermarketStoreBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clParent,
                                         @NonNull ImageView ivStoreIcon,
                                         @NonNull TextView tvMarketingLabel, @NonNull TextView tvNew,
                                         @NonNull TextView tvStoreDeliveryTime,
                                         @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.ivStoreIcon = ivStoreIcon;
        this.tvMarketingLabel = tvMarketingLabel;
        this.tvNew = tvNew;
        this.tvStoreDeliveryTime = tvStoreDeliveryTime;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgRowHypermarketStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgRowHypermarketStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attaching is kept out of the inflater call and done with addView, so a caller that
        // passes a parent but false gets a detached row that still has layout params fitting that
        // parent.
        View root = inflater.inflate(R.layout.eg_row_hypermarket_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgRowHypermarketStoreBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // This cast runs first and is outside the id checks, so a wrong root type fails with
            // ClassCastException rather than the missing-view message.
            ConstraintLayout clParent = (ConstraintLayout) rootView;

            id = R.id.ivStoreIcon;
            ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreIcon == null) {
                break missingId;
            }

            // Each found child is cast to the declared field type; a view with this id but a class
            // other than TextView throws ClassCastException at this assignment instead of being
            // reported as missing.
            id = R.id.tvMarketingLabel;
            TextView tvMarketingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketingLabel == null) {
                break missingId;
            }

            id = R.id.tvNew;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tvStoreDeliveryTime;
            TextView tvStoreDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreDeliveryTime == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            return new EgRowHypermarketStoreBinding((ConstraintLayout) rootView, clParent,
                    ivStoreIcon, tvMarketingLabel, tvNew, tvStoreDeliveryTime, tvStoreName);
        }
        // Only reached through a break, and id at that point is the resource that the last lookup
        // failed on; earlier views that were found are dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
