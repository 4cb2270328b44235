/*
 * Gives typed, final references to the nineteen views of the row_product_old layout, together with
 * its LinearLayout root. The inflate overloads create the layout and hand the root to bind. bind
 * is the only path to the private constructor: it looks each view up by id in a fixed order and
 * stops at the first one missing, reporting it by resource name. A returned holder therefore never
 * has a null view field. Callers then read and change the public fields directly; the holder keeps
 * no other state.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowProductOldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clItemNotAvail;

    @NonNull
    public final ConstraintLayout clQty;

    @NonNull
    public final CardView flProductView;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgProduct;

    @NonNull
    public final ImageView imgSub;

    @NonNull
    public final ImageView ivViewMoreArrow;

    @NonNull
    public final View line2;

    @NonNull
    public final ConstraintLayout llContainer;

    @NonNull
    public final ConstraintLayout llContainerParent;

    @NonNull
    public final LinearLayout llSizeUnit;

    @NonNull
    public final TextView tvOutOfStock;

    @NonNull
    public final TextView tvSponsored;

    @NonNull
    public final TextView txtAddCart;

    @NonNull
    public final TextView txtCurrency;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtProductName;

    @NonNull
    public final TextView txtQty;

    @NonNull
    public final TextView txtSize;

    @NonNull
    public final TextView txtSizeUnit;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded. Each
     * argument is stored once in a final field, so the references cannot be swapped later.
     */
    private RowProductOldBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clItemNotAvail, @NonNull ConstraintLayout clQty,
            @NonNull CardView flProductView, @NonNull ImageView imgAdd,
            @NonNull ImageView imgProduct, @NonNull ImageView imgSub,
            @NonNull ImageView ivViewMoreArrow, @NonNull View line2,
            @NonNull ConstraintLayout llContainer, @NonNull ConstraintLayout llContainerParent,
            @NonNull LinearLayout llSizeUnit, @NonNull TextView tvOutOfStock,
            @NonNull TextView tvSponsored, @NonNull TextView txtAddCart,
            @NonNull TextView txtCurrency, @NonNull TextView txtPrice,
            @NonNull TextView txtProductName, @NonNull TextView txtQty, @NonNull TextView txtSize,
            @NonNull TextView txtSizeUnit) {
        this.rootView = rootView;
        this.clItemNotAvail = clItemNotAvail;
        this.clQty = clQty;
        this.flProductView = flProductView;
        this.imgAdd = imgAdd;
        this.imgProduct = imgProduct;
        this.imgSub = imgSub;
        this.ivViewMoreArrow = ivViewMoreArrow;
        this.line2 = line2;
        this.llContainer = llContainer;
        this.llContainerParent = llContainerParent;
        this.llSizeUnit = llSizeUnit;
        this.tvOutOfStock = tvOutOfStock;
        this.tvSponsored = tvSponsored;
        this.txtAddCart = txtAddCart;
        this.txtCurrency = txtCurrency;
        this.txtPrice = txtPrice;
        this.txtProductName = txtProductName;
        this.txtQty = txtQty;
        this.txtSize = txtSize;
        this.txtSizeUnit = txtSizeUnit;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowProductOldBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached; whoever uses getRoot() must add it to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowProductOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater but attachToRoot is false, so layout params are
        // built from the parent while adding the view is left to the check below. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.row_product_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowProductOldBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Lookups run in the order below, and the first null breaks out of this block to the
        // throw, with id left at that view's id. If both imgAdd and txtQty are absent, only imgAdd
        // is reported. Once it is restored, the next bind reports txtQty.
        missingId: {
            id = R.id.clItemNotAvail;
            // findViewById searches the whole subtree under rootView, so a view may sit inside
            // nested containers such as the CardView and still be found.
            ConstraintLayout clItemNotAvail = rootView.findViewById(id);
            if (clItemNotAvail == null) {
                break missingId;
            }

            id = R.id.clQty;
            ConstraintLayout clQty = rootView.findViewById(id);
            if (clQty == null) {
                break missingId;
            }

            id = R.id.flProductView;
            CardView flProductView = rootView.findViewById(id);
            if (flProductView == null) {
                break missingId;
            }

            id = R.id.imgAdd;
            ImageView imgAdd = rootView.findViewById(id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.imgProduct;
            ImageView imgProduct = rootView.findViewById(id);
            if (imgProduct == null) {
                break missingId;
            }

            id = R.id.imgSub;
            ImageView imgSub = rootView.findViewById(id);
            if (imgSub == null) {
                break missingId;
            }

            id = R.id.ivViewMoreArrow;
            ImageView ivViewMoreArrow = rootView.findViewById(id);
            if (ivViewMoreArrow == null) {
                break missingId;
            }

            id = R.id.line2;
            // Looked up as a plain View, so any widget type with this id in the layout satisfies
            // the check.
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.llContainer;
            ConstraintLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.llContainerParent;
            ConstraintLayout llContainerParent = rootView.findViewById(id);
            if (llContainerParent == null) {
                break missingId;
            }

            id = R.id.llSizeUnit;
            LinearLayout llSizeUnit = rootView.findViewById(id);
            if (llSizeUnit == null) {
                break missingId;
            }

            id = R.id.tvOutOfStock;
            TextView tvOutOfStock = rootView.findViewById(id);
            if (tvOutOfStock == null) {
                break missingId;
            }

            id = R.id.tvSponsored;
            TextView tvSponsored = rootView.findViewById(id);
            if (tvSponsored == null) {
                break missingId;
            }

            id = R.id.txtAddCart;
            TextView txtAddCart = rootView.findViewById(id);
            if (txtAddCart == null) {
                break missingId;
            }

            id = R.id.txtCurrency;
            TextView txtCurrency = rootView.findViewById(id);
            if (txtCurrency == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            TextView txtPrice = rootView.findViewById(id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txtProductName;
            TextView txtProductName = rootView.findViewById(id);
            if (txtProductName == null) {
                break missingId;
            }

            id = R.id.txtQty;
            TextView txtQty = rootView.findViewById(id);
            if (txtQty == null) {
                break missingId;
            }

            id = R.id.txtSize;
            TextView txtSize = rootView.findViewById(id);
            if (txtSize == null) {
                break missingId;
            }

            id = R.id.txtSizeUnit;
            TextView txtSizeUnit = rootView.findViewById(id);
            if (txtSizeUnit == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null views. The cast requires
            // the view given to bind to be a LinearLayout; otherwise a ClassCastException is
            // thrown instead of the missing-view error.
            return new RowProductOldBinding((LinearLayout) rootView, clItemNotAvail, clQty,
                    flProductView, imgAdd, imgProduct, imgSub, ivViewMoreArrow, line2, llContainer,
                    llContainerParent, llSizeUnit, tvOutOfStock, tvSponsored, txtAddCart,
                    txtCurrency, txtPrice, txtProductName, txtQty, txtSize, txtSizeUnit);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable view name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
