/*
 * Binds the views of the frag_my_basket layout to typed fields, including a nested binding for the
 * included basket error section. inflate inflates the layout and passes its root to bind. bind
 * looks up thirteen required ids in turn, wraps the included layout in its own binding, and hands
 * everything to the private constructor. relativeLayout is filled with the root itself, so it and
 * getRoot refer to the same ConstraintLayout. All fields are final and set once.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.CarouselView;

public final class FragMyBasketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCheckout;

    @NonNull
    public final CarouselView carouselView;

    /**
     * Holds a binding object, not a raw view. bind wraps the view found under
     * R.id.layoutBasketError, so callers reach that section's children through this field.
     */
    @NonNull
    public final LayoutBasketErrorBinding layoutBasketError;

    @NonNull
    public final ConstraintLayout llBottomView;

    @NonNull
    public final LinearLayout llSearchProducts;

    /**
     * Never looked up by id. bind fills it with the root view, so it is always the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout relativeLayout;

    @NonNull
    public final RecyclerView rvBasketProducts;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView tvEmptyBasket;

    @NonNull
    public final TextView tvMinOrder;

    @NonNull
    public final TextView txtTotalAED;

    @NonNull
    public final TextView txtTotalAEDTitle;

    @NonNull
    public final TextView txtTotalItems;

    @NonNull
    public final TextView txtTotalItemsTitle;

    /**
     * Private, so instances come only from bind after all of its null checks pass.
     */
    private FragMyBasketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCheckout,
            @NonNull CarouselView carouselView, @NonNull LayoutBasketErrorBinding layoutBasketError,
            @NonNull ConstraintLayout llBottomView, @NonNull LinearLayout llSearchProducts,
            @NonNull ConstraintLayout relativeLayout, @NonNull RecyclerView rvBasketProducts,
            @NonNull NestedScrollView scroll, @NonNull TextView tvEmptyBasket,
            @NonNull TextView tvMinOrder, @NonNull TextView txtTotalAED,
            @NonNull TextView txtTotalAEDTitle, @NonNull TextView txtTotalItems,
            @NonNull TextView txtTotalItemsTitle) {
        this.rootView = rootView;
        this.btnCheckout = btnCheckout;
        this.carouselView = carouselView;
        this.layoutBasketError = layoutBasketError;
        this.llBottomView = llBottomView;
        this.llSearchProducts = llSearchProducts;
        this.relativeLayout = relativeLayout;
        this.rvBasketProducts = rvBasketProducts;
        this.scroll = scroll;
        this.tvEmptyBasket = tvEmptyBasket;
        this.tvMinOrder = tvMinOrder;
        this.txtTotalAED = txtTotalAED;
        this.txtTotalAEDTitle = txtTotalAEDTitle;
        this.txtTotalItems = txtTotalItems;
        this.txtTotalItemsTitle = txtTotalItemsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMyBasketBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no container layout params, and the caller must attach
        // it to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMyBasketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added to the parent by addView,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.frag_my_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose subtree holds all thirteen looked-up ids.
     * findViewById also checks rootView itself.
     */
    @NonNull
    public static FragMyBasketBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // A break jumps past the return to the throw below. Since the lookups run in order, only
        // the first missing view in this sequence is named, even if later ones are absent too.
        missingId: {
            id = R.id.btnCheckout;
            TextView btnCheckout = rootView.findViewById(id);
            if (btnCheckout == null) {
                break missingId;
            }

            id = R.id.carouselView;
            CarouselView carouselView = rootView.findViewById(id);
            if (carouselView == null) {
                break missingId;
            }

            id = R.id.layoutBasketError;
            View layoutBasketError = rootView.findViewById(id);
            if (layoutBasketError == null) {
                break missingId;
            }
            // The included layout is bound as soon as it is found, before the remaining lookups.
            // It is fetched as a plain View because only its wrapping binding is stored.
            LayoutBasketErrorBinding binding_layoutBasketError = LayoutBasketErrorBinding.bind(layoutBasketError);

            // The resource id is ll_bottom_view while the field is llBottomView. The same holds
            // for rv_basket_products, tv_empty_basket and tv_min_order, so the error message uses
            // the snake_case resource name, not the field name.
            id = R.id.ll_bottom_view;
            ConstraintLayout llBottomView = rootView.findViewById(id);
            if (llBottomView == null) {
                break missingId;
            }

            id = R.id.llSearchProducts;
            LinearLayout llSearchProducts = rootView.findViewById(id);
            if (llSearchProducts == null) {
                break missingId;
            }

            // There is no lookup and no null check. The cast fails with ClassCastException if the
            // root is not a ConstraintLayout, and that happens before any of the remaining lookups
            // run.
            ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

            id = R.id.rv_basket_products;
            RecyclerView rvBasketProducts = rootView.findViewById(id);
            if (rvBasketProducts == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = rootView.findViewById(id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.tv_empty_basket;
            TextView tvEmptyBasket = rootView.findViewById(id);
            if (tvEmptyBasket == null) {
                break missingId;
            }

            id = R.id.tv_min_order;
            TextView tvMinOrder = rootView.findViewById(id);
            if (tvMinOrder == null) {
                break missingId;
            }

            id = R.id.txtTotalAED;
            TextView txtTotalAED = rootView.findViewById(id);
            if (txtTotalAED == null) {
                break missingId;
            }

            id = R.id.txtTotalAEDTitle;
            TextView txtTotalAEDTitle = rootView.findViewById(id);
            if (txtTotalAEDTitle == null) {
                break missingId;
            }

            id = R.id.txtTotalItems;
            TextView txtTotalItems = rootView.findViewById(id);
            if (txtTotalItems == null) {
                break missingId;
            }

            id = R.id.txtTotalItemsTitle;
            TextView txtTotalItemsTitle = rootView.findViewById(id);
            if (txtTotalItemsTitle == null) {
                break missingId;
            }

            // The same root is passed twice, once as rootView and once as relativeLayout.
            return new FragMyBasketBinding((ConstraintLayout) rootView, btnCheckout, carouselView,
                    binding_layoutBasketError, llBottomView, llSearchProducts, relativeLayout,
                    rvBasketProducts, scroll, tvEmptyBasket, tvMinOrder, txtTotalAED,
                    txtTotalAEDTitle, txtTotalItems, txtTotalItemsTitle);
        }
        // If rv_basket_products is absent, id holds R.id.rv_basket_products and the message ends
        // with id/rv_basket_products after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
