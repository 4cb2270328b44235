/*
 * Binds the buy-it-again image item layout, whose ConstraintLayout root holds one ImageView,
 * ivProductImage. The inflate overloads pass the inflated root to bind, which does one lookup and
 * either throws with the image's resource name or returns a binding whose field is never null.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

/**
 * Each instance is tied to one inflated view tree; getRoot and ivProductImage belong to that tree.
 */
public final class EgRowLayoutBuyItAgainImageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivProductImage;

    private EgRowLayoutBuyItAgainImageItemBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ImageView ivProductImage) {
        this.rootView = rootView;
        this.ivProductImage = ivProductImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgRowLayoutBuyItAgainImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgRowLayoutBuyItAgainImageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // The parent is passed only for layout params; attachment, if requested, happens in the
        // addView call below.
        View root = inflater.inflate(R.layout.eg_row_layout_buy_it_again_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgRowLayoutBuyItAgainImageItemBinding bind(@NonNull View rootView) {
        // With a single required child, id never changes, so the error message can only name
        // ivProductImage.
        int id = R.id.ivProductImage;
        ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
        if (ivProductImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the child is confirmed, so a missing child is reported
        // before a wrong root class would be.
        return new EgRowLayoutBuyItAgainImageItemBinding((ConstraintLayout) rootView, ivProductImage);
    }
}
