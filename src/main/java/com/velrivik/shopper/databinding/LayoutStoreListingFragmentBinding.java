/*
 * Binds the store listing screen's views under a ConstraintLayout root: a search container and its
 * label, a BannerSliderView for banners, and two RecyclerViews for store categories and stores.
 * inflate builds the tree and hands its root to bind. bind looks up five ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.view.custom.BannerSliderView;

public final class LayoutStoreListingFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final RecyclerView rvStoreCategories;

    @NonNull
    public final RecyclerView rvStores;

    @NonNull
    public final BannerSliderView storeBanners;

    @NonNull
    public final TextView tvSearch;

    private LayoutStoreListingFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSearch, @NonNull RecyclerView rvStoreCategories,
            @NonNull RecyclerView rvStores, @NonNull BannerSliderView storeBanners,
            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.clSearch = clSearch;
        this.rvStoreCategories = rvStoreCategories;
        this.rvStores = rvStores;
        this.storeBanners = storeBanners;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoreListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoreListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind receives the layout root rather than parent.
        // addView below attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_store_listing_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoreListingFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // Lookups run clSearch, rvStoreCategories, rvStores, storeBanners, tvSearch. When several
        // views are missing, the earliest in this order is the one reported.
        missingId: {
            id = R.id.clSearch;
            ConstraintLayout clSearch = rootView.findViewById(id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.rvStoreCategories;
            RecyclerView rvStoreCategories = rootView.findViewById(id);
            if (rvStoreCategories == null) {
                break missingId;
            }

            id = R.id.rvStores;
            RecyclerView rvStores = rootView.findViewById(id);
            if (rvStores == null) {
                break missingId;
            }

            // storeBanners is found by the id storeBanners. The view with
            // that id must be a BannerSliderView, or the assignment throws ClassCastException. A
            // missing view is reported under the storeBanners name.
            id = R.id.storeBanners;
            BannerSliderView storeBanners = rootView.findViewById(id);
            if (storeBanners == null) {
                break missingId;
            }

            // Unlike the other four, this id is read from another package's R class rather than
            // com.velrivik.shopper.R. The lookup therefore matches whatever value that class holds
            // for tvSearch.
            id = com.sendbird.ixtatro.R.id.tvSearch;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all five lookups succeed.
            return new LayoutStoreListingFragmentBinding((ConstraintLayout) rootView, clSearch,
                    rvStoreCategories, rvStores, storeBanners, tvSearch);
        }
        // getResourceName resolves id in the view's Resources. For example, a missing rvStores
        // yields com.velrivik.shopper:id/rvStores in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
