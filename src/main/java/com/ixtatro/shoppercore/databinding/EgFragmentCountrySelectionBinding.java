/*
 * Binds the country selection layout by id lookup, without the data binding runtime. inflate
 * creates the tree, and bind finds the country list view, search field, back icon, header and
 * title under the root, then stores them in final fields. bind checks each id in a fixed order
 * inside a labelled block and stops at the first id that finds nothing, turning that into a
 * NullPointerException that names the missing id. The root must be a ConstraintLayout.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.CountrySelectionView;

public final class EgFragmentCountrySelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CountrySelectionView countrySelectionView;

    @NonNull
    public final EditText etSearchCountry;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final TextView tvHeaderTitle;

    /**
     * Private: instances come only from bind, after every lookup has returned a view.
     */
    private EgFragmentCountrySelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull CountrySelectionView countrySelectionView, @NonNull EditText etSearchCountry,
            @NonNull ImageView ivBack, @NonNull ConstraintLayout layoutHeader,
            @NonNull TextView tvHeaderTitle) {
        this.rootView = rootView;
        this.countrySelectionView = countrySelectionView;
        this.etSearchCountry = etSearchCountry;
        this.ivBack = ivBack;
        this.layoutHeader = layoutHeader;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgFragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgFragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params generated for it, but attaching is
        // left to the step below.
        View root = inflater.inflate(R.layout.eg_fragment_country_selection, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgFragmentCountrySelectionBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so after a break id holds the first view not
        // found. For example, if ivBack is absent, the message names R.id.ivBack and the two
        // lookups after it never run.
        missingId: {
            id = R.id.countrySelectionView;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself,
            // and returns null when no view has the id.
            CountrySelectionView countrySelectionView = ViewBindings.findChildViewById(rootView, id);
            if (countrySelectionView == null) {
                break missingId;
            }

            id = R.id.etSearchCountry;
            EditText etSearchCountry = ViewBindings.findChildViewById(rootView, id);
            if (etSearchCountry == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.tvHeaderTitle;
            TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            // This cast throws ClassCastException if bind is given a root that is not a
            // ConstraintLayout.
            return new EgFragmentCountrySelectionBinding((ConstraintLayout) rootView,
                    countrySelectionView, etSearchCountry, ivBack, layoutHeader, tvHeaderTitle);
        }
        // getResourceName turns the int id into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
