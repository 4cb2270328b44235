/*
 * Binds the views of the frag_my_location layout to typed fields, with one included search layout
 * wrapped in its own binding. inflate creates the view tree from the layout and passes its root to
 * bind. bind finds eighteen required ids one by one and passes the results to the private
 * constructor. bind also works alone on a root inflated elsewhere. Fields range from plain View
 * and FrameLayout containers to ConstraintLayout sections, image views and text views, and all are
 * final once built.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragMyLocationBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts its argument to ConstraintLayout only when building the
     * instance, so the layout's root must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final TextView btnFindStore;

    @NonNull
    public final TextView btnRequestToDeliverHere;

    @NonNull
    public final ImageView confirmAddressMapCustomMarker;

    @NonNull
    public final FrameLayout flMapContainer;

    @NonNull
    public final TextView headingChooseLocation;

    /**
     * Holds the binding built from the view with id include, so the included layout's children are
     * reached through it rather than through this class.
     */
    @NonNull
    public final CustomSearchViewWithAutocompleteTvBinding include;

    /**
     * Typed as plain View, so any view class under that id is accepted. Only View methods are
     * available on it without a cast.
     */
    @NonNull
    public final View invisibleView;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ConstraintLayout layoutCurrentLocation;

    @NonNull
    public final ConstraintLayout layoutManualAddress;

    /**
     * Found by its own id, separate from flMapContainer. Both FrameLayouts must be present for
     * bind to succeed.
     */
    @NonNull
    public final FrameLayout mapwhere;

    /**
     * Typed as AppCompatImageView rather than ImageView. The view under search_iv_custom_view must
     * therefore be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView searchIvCustomView;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final TextView tvCurrentError;

    @NonNull
    public final TextView tvCurrentLocation;

    @NonNull
    public final TextView tvManualAddress;

    @NonNull
    public final TextView tvManualError;

    /**
     * Private, so every instance comes from bind with all nineteen references checked for null.
     */
    private FragMyLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomContainer, @NonNull TextView btnFindStore,
            @NonNull TextView btnRequestToDeliverHere, @NonNull ImageView confirmAddressMapCustomMarker,
            @NonNull FrameLayout flMapContainer, @NonNull TextView headingChooseLocation,
            @NonNull CustomSearchViewWithAutocompleteTvBinding include,
            @NonNull View invisibleView, @NonNull ImageView ivLocation,
            @NonNull ConstraintLayout layoutCurrentLocation,
            @NonNull ConstraintLayout layoutManualAddress, @NonNull FrameLayout mapwhere,
            @NonNull AppCompatImageView searchIvCustomView,
            @NonNull ConstraintLayout searchLayout, @NonNull TextView tvCurrentError,
            @NonNull TextView tvCurrentLocation, @NonNull TextView tvManualAddress,
            @NonNull TextView tvManualError) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.btnFindStore = btnFindStore;
        this.btnRequestToDeliverHere = btnRequestToDeliverHere;
        this.confirmAddressMapCustomMarker = confirmAddressMapCustomMarker;
        this.flMapContainer = flMapContainer;
        this.headingChooseLocation = headingChooseLocation;
        this.include = include;
        this.invisibleView = invisibleView;
        this.ivLocation = ivLocation;
        this.layoutCurrentLocation = layoutCurrentLocation;
        this.layoutManualAddress = layoutManualAddress;
        this.mapwhere = mapwhere;
        this.searchIvCustomView = searchIvCustomView;
        this.searchLayout = searchLayout;
        this.tvCurrentError = tvCurrentError;
        this.tvCurrentLocation = tvCurrentLocation;
        this.tvManualAddress = tvManualAddress;
        this.tvManualError = tvManualError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no container layout params, and the caller must attach
        // it to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMyLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attachment happens through addView, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.frag_my_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so each id may sit at any depth.
     * Each result is cast to the declared local type on assignment, so a view of the wrong class
     * fails with ClassCastException instead of the missing-view message.
     */
    @NonNull
    public static FragMyLocationBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // A break skips the return and reaches the throw. Because lookups follow the written
        // order, only the first absent id in this sequence is reported.
        missingId: {
            id = R.id.bottomContainer;
            ConstraintLayout bottomContainer = rootView.findViewById(id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.btnFindStore;
            TextView btnFindStore = rootView.findViewById(id);
            if (btnFindStore == null) {
                break missingId;
            }

            id = R.id.btnRequestToDeliverHere;
            TextView btnRequestToDeliverHere = rootView.findViewById(id);
            if (btnRequestToDeliverHere == null) {
                break missingId;
            }

            // The resource id is snake_case while the field is camelCase. The same holds for
            // search_iv_custom_view and search_layout, so errors name the resource, not the field.
            id = R.id.confirm_address_map_custom_marker;
            ImageView confirmAddressMapCustomMarker = rootView.findViewById(id);
            if (confirmAddressMapCustomMarker == null) {
                break missingId;
            }

            id = R.id.flMapContainer;
            FrameLayout flMapContainer = rootView.findViewById(id);
            if (flMapContainer == null) {
                break missingId;
            }

            id = R.id.headingChooseLocation;
            TextView headingChooseLocation = rootView.findViewById(id);
            if (headingChooseLocation == null) {
                break missingId;
            }

            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            // The nested binding is created immediately after the null check, before the later
            // lookups run. The raw View is not kept.
            CustomSearchViewWithAutocompleteTvBinding binding_include = CustomSearchViewWithAutocompleteTvBinding.bind(include);

            id = R.id.invisibleView;
            View invisibleView = rootView.findViewById(id);
            if (invisibleView == null) {
                break missingId;
            }

            id = R.id.ivLocation;
            ImageView ivLocation = rootView.findViewById(id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.layoutCurrentLocation;
            ConstraintLayout layoutCurrentLocation = rootView.findViewById(id);
            if (layoutCurrentLocation == null) {
                break missingId;
            }

            id = R.id.layoutManualAddress;
            ConstraintLayout layoutManualAddress = rootView.findViewById(id);
            if (layoutManualAddress == null) {
                break missingId;
            }

            id = R.id.mapwhere;
            FrameLayout mapwhere = rootView.findViewById(id);
            if (mapwhere == null) {
                break missingId;
            }

            id = R.id.search_iv_custom_view;
            AppCompatImageView searchIvCustomView = rootView.findViewById(id);
            if (searchIvCustomView == null) {
                break missingId;
            }

            id = R.id.search_layout;
            ConstraintLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.tvCurrentError;
            TextView tvCurrentError = rootView.findViewById(id);
            if (tvCurrentError == null) {
                break missingId;
            }

            id = R.id.tvCurrentLocation;
            TextView tvCurrentLocation = rootView.findViewById(id);
            if (tvCurrentLocation == null) {
                break missingId;
            }

            id = R.id.tvManualAddress;
            TextView tvManualAddress = rootView.findViewById(id);
            if (tvManualAddress == null) {
                break missingId;
            }

            id = R.id.tvManualError;
            TextView tvManualError = rootView.findViewById(id);
            if (tvManualError == null) {
                break missingId;
            }

            // The root cast happens only here, after all eighteen lookups pass.
            return new FragMyLocationBinding((ConstraintLayout) rootView, bottomContainer,
                    btnFindStore, btnRequestToDeliverHere, confirmAddressMapCustomMarker,
                    flMapContainer, headingChooseLocation, binding_include, invisibleView, ivLocation,
                    layoutCurrentLocation, layoutManualAddress, mapwhere, searchIvCustomView,
                    searchLayout, tvCurrentError, tvCurrentLocation, tvManualAddress, tvManualError);
        }
        // If tvManualError is absent, id holds R.id.tvManualError and the message ends with
        // id/tvManualError after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
