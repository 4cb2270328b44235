/*
 * Holds typed references to the five child views of the home tile row layout, so callers look each
 * one up by id only once. Both inflate overloads end in bind, which looks up each child in a fixed
 * order and either builds the binding or throws with the name of the first id it could not find.
 * The root is private and reached only through getRoot, typed as ConstraintLayout, so the layout's
 * top-level element must be that class or the cast in bind fails.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;

/**
 * Use this class to access the UI widgets.
 */
public final class EgRowHomeTileBinding implements ViewBinding {
    /**
     * The same view object that was handed to bind; callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LottieAnimationView ivLottieIcon;

    @NonNull
    public final CardView parentCard;

    @NonNull
    public final TextView tvTitle;

    private EgRowHomeTileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
                                 @NonNull ImageView ivIcon, @NonNull LottieAnimationView ivLottieIcon,
                                 @NonNull CardView parentCard, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.ivLottieIcon = ivLottieIcon;
        this.parentCard = parentCard;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgRowHomeTileBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, and the
        // row is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgRowHomeTileBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params of the right type;
        // attaching is done by hand below, so the root is added only when attachToParent is true.
        View root = inflater.inflate(R.layout.eg_row_home_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgRowHomeTileBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the view it
        // was looking for, so the code after the block can name it; a full pass returns from
        // inside and never reaches the throw.
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivLottieIcon;
            LottieAnimationView ivLottieIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLottieIcon == null) {
                break missingId;
            }

            id = R.id.parentCard;
            CardView parentCard = ViewBindings.findChildViewById(rootView, id);
            if (parentCard == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new EgRowHomeTileBinding((ConstraintLayout) rootView, ivArrow, ivIcon,
                    ivLottieIcon, parentCard, tvTitle);
        }
        // Example: if ivArrow and ivIcon are found but ivLottieIcon is not, id is
        // R.id.ivLottieIcon here, and the message ends with its name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
