/*
 * Binds the universal variant of the hypermarket store row: one store image and three text views
 * under a ConstraintLayout root. Unlike the plain store row, it exposes no separate container
 * field and does not look up a marketing label. Inflation and binding follow the usual path:
 * inflate the layout, optionally add it to the parent, then resolve each child by id in bind,
 * which throws on the first absent one. Every public field is non-null on any binding that bind
 * returns.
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
 * Instances come only from bind, because the constructor is private; bind checks every child
 * before calling it.
 */
public final class EgRowHypermarketStoreUniversalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStoreIcon;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvStoreDeliveryTime;

    @NonNull
    public final TextView tvStoreName;

    private EgRowHypermarketStoreUniversalBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ImageView ivStoreIcon,
                                                  @NonNull TextView tvNew,
                                                  @NonNull TextView tvStoreDeliveryTime,
                                                  @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.ivStoreIcon = ivStoreIcon;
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
    public static EgRowHypermarketStoreUniversalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgRowHypermarketStoreUniversalBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // A null parent is allowed only while attachToParent is false, because when it is true the
        // next line calls addView on it.
        View root = inflater.inflate(R.layout.eg_row_hypermarket_store_universal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgRowHypermarketStoreUniversalBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Lookups run in the order icon, new badge, delivery time, name; the first one that fails
        // decides which id the exception names, even if later ones are missing too.
        missingId: {
            id = R.id.ivStoreIcon;
            ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreIcon == null) {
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

            // The root cast is left until every child has been found, so a root of the wrong class
            // surfaces as ClassCastException only after all four lookups succeed.
            return new EgRowHypermarketStoreUniversalBinding((ConstraintLayout) rootView, ivStoreIcon,
                    tvNew, tvStoreDeliveryTime, tvStoreName);
        }
        // getResourceName turns the numeric id into its readable entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
