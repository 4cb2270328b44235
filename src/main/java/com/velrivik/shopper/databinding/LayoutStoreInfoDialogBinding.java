/*
 * Binds the store info dialog layout to final fields under a RelativeLayout root. The layout holds
 * a card for the retailer image, icons, two guidelines, title and store type, drive time, minimum
 * basket labels, today's slot texts and a shop button. inflate builds the tree and hands the root
 * to bind, which resolves sixteen ids in a fixed order and reuses the root itself as contentView.
 * bind throws a NullPointerException naming the first id it cannot find.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutStoreInfoDialogBinding implements ViewBinding {
    /**
     * rootView and contentView end up holding the same RelativeLayout instance, because bind sets
     * both from the root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardViewImageHolder;

    /**
     * Not looked up by id. It is the root view, so contentView and getRoot() return the same
     * object.
     */
    @NonNull
    public final RelativeLayout contentView;

    /**
     * Guideline is a ConstraintLayout positioning helper that draws nothing; it is kept as a field
     * like any other view with an id.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final AppCompatImageView ivIcBasket;

    @NonNull
    public final AppCompatImageView ivIcClock;

    @NonNull
    public final AppCompatImageView ivRetailer;

    @NonNull
    public final ConstraintLayout llContainerPicker;

    @NonNull
    public final TextView tvDriveTime;

    @NonNull
    public final TextView tvMinBasket;

    @NonNull
    public final TextView tvMinBasketValue;

    /**
     * Named with a tv prefix but typed and looked up as a Button.
     */
    @NonNull
    public final Button tvShop;

    @NonNull
    public final TextView tvStoreType;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToday;

    @NonNull
    public final TextView tvTodaySlot;

    /**
     * Typed as plain View, so any view class declared under this id satisfies the lookup.
     */
    @NonNull
    public final View viewHolder;

    private LayoutStoreInfoDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardViewImageHolder, @NonNull RelativeLayout contentView,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull AppCompatImageView ivIcBasket, @NonNull AppCompatImageView ivIcClock,
            @NonNull AppCompatImageView ivRetailer, @NonNull ConstraintLayout llContainerPicker,
            @NonNull TextView tvDriveTime, @NonNull TextView tvMinBasket,
            @NonNull TextView tvMinBasketValue, @NonNull Button tvShop,
            @NonNull TextView tvStoreType, @NonNull TextView tvTitle, @NonNull TextView tvToday,
            @NonNull TextView tvTodaySlot, @NonNull View viewHolder) {
        // Argument order must match the call in bind exactly. Many parameters share a type (seven
        // TextViews, three AppCompatImageViews), so a swap would still compile but store the wrong
        // view in a field.
        this.rootView = rootView;
        this.cardViewImageHolder = cardViewImageHolder;
        this.contentView = contentView;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.ivIcBasket = ivIcBasket;
        this.ivIcClock = ivIcClock;
        this.ivRetailer = ivRetailer;
        this.llContainerPicker = llContainerPicker;
        this.tvDriveTime = tvDriveTime;
        this.tvMinBasket = tvMinBasket;
        this.tvMinBasketValue = tvMinBasketValue;
        this.tvShop = tvShop;
        this.tvStoreType = tvStoreType;
        this.tvTitle = tvTitle;
        this.tvToday = tvToday;
        this.tvTodaySlot = tvTodaySlot;
        this.viewHolder = viewHolder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoreInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoreInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching keeps the returned view equal to the layout root, which bind needs for its
        // RelativeLayout casts. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_store_info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoreInfoDialogBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // Every lookup sets id first and breaks out on null, so code after the block runs only for
        // a missing view, and id names it.
        missingId: {
            id = R.id.cardViewImageHolder;
            CardView cardViewImageHolder = rootView.findViewById(id);
            if (cardViewImageHolder == null) {
                break missingId;
            }

            // The root is cast rather than searched, so this step needs no null check. It throws
            // ClassCastException if the layout root is not a RelativeLayout, and does so before
            // any later lookup runs.
            RelativeLayout contentView = (RelativeLayout) rootView;

            id = R.id.guideline1;
            Guideline guideline1 = rootView.findViewById(id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.ivIcBasket;
            AppCompatImageView ivIcBasket = rootView.findViewById(id);
            if (ivIcBasket == null) {
                break missingId;
            }

            id = R.id.ivIcClock;
            AppCompatImageView ivIcClock = rootView.findViewById(id);
            if (ivIcClock == null) {
                break missingId;
            }

            id = R.id.ivRetailer;
            AppCompatImageView ivRetailer = rootView.findViewById(id);
            if (ivRetailer == null) {
                break missingId;
            }

            // The resource id is ll_container_picker while the field is llContainerPicker.
            // Renaming the id in the layout must be matched on this line; changing the field name
            // alone is not enough.
            id = R.id.ll_container_picker;
            ConstraintLayout llContainerPicker = rootView.findViewById(id);
            if (llContainerPicker == null) {
                break missingId;
            }

            id = R.id.tvDriveTime;
            TextView tvDriveTime = rootView.findViewById(id);
            if (tvDriveTime == null) {
                break missingId;
            }

            id = R.id.tvMinBasket;
            TextView tvMinBasket = rootView.findViewById(id);
            if (tvMinBasket == null) {
                break missingId;
            }

            id = R.id.tvMinBasketValue;
            TextView tvMinBasketValue = rootView.findViewById(id);
            if (tvMinBasketValue == null) {
                break missingId;
            }

            id = R.id.tvShop;
            Button tvShop = rootView.findViewById(id);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.tvStoreType;
            TextView tvStoreType = rootView.findViewById(id);
            if (tvStoreType == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvToday;
            TextView tvToday = rootView.findViewById(id);
            if (tvToday == null) {
                break missingId;
            }

            id = R.id.tvTodaySlot;
            TextView tvTodaySlot = rootView.findViewById(id);
            if (tvTodaySlot == null) {
                break missingId;
            }

            id = R.id.viewHolder;
            View viewHolder = rootView.findViewById(id);
            if (viewHolder == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument. The contentView cast already
            // succeeded on the same object, so this cast cannot fail here.
            return new LayoutStoreInfoDialogBinding((RelativeLayout) rootView, cardViewImageHolder,
                    contentView, guideline1, guideline2, ivIcBasket, ivIcClock, ivRetailer,
                    llContainerPicker, tvDriveTime, tvMinBasket, tvMinBasketValue, tvShop,
                    tvStoreType, tvTitle, tvToday, tvTodaySlot, viewHolder);
        }
        // Only the first missing id in lookup order is named. For example, a layout lacking both
        // tvToday and tvTodaySlot reports com.velrivik.shopper:id/tvToday.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
