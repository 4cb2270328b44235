/*
 * Holds direct references to the four child views of the row_product_image layout, so callers
 * reach them without repeated lookups. Both inflate methods build the layout and pass its root to
 * bind, and bind is the only path to the private constructor. bind looks up each required child
 * and throws a NullPointerException naming the first one it cannot find. As a result, any instance
 * has all four views set.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowProductImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final ConstraintLayout layoutOutOfStock;

    @NonNull
    public final TextView tvPercentageOff;

    @NonNull
    public final TextView tvQuantity;

    private RowProductImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
            @NonNull ConstraintLayout layoutOutOfStock, @NonNull TextView tvPercentageOff,
            @NonNull TextView tvQuantity) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.layoutOutOfStock = layoutOutOfStock;
        this.tvPercentageOff = tvPercentageOff;
        this.tvQuantity = tvQuantity;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowProductImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so no parent supplies layout params and nothing is attached; the
        // caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowProductImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater can still size the root
        // with the parent's layout params while attaching stays a separate step below. If
        // attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.row_product_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowProductImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks out of this block, past the return, to the throw below, with id
        // still holding the missing view's id. For example, if ivProduct is found but
        // layoutOutOfStock is not, the message names layoutOutOfStock.
        missingId: {
            id = R.id.ivProduct;
            ImageView ivProduct = rootView.findViewById(id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.layoutOutOfStock;
            ConstraintLayout layoutOutOfStock = rootView.findViewById(id);
            if (layoutOutOfStock == null) {
                break missingId;
            }

            id = R.id.tvPercentageOff;
            TextView tvPercentageOff = rootView.findViewById(id);
            if (tvPercentageOff == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            TextView tvQuantity = rootView.findViewById(id);
            if (tvQuantity == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new RowProductImageBinding((LinearLayout) rootView, ivProduct, layoutOutOfStock,
                    tvPercentageOff, tvQuantity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
