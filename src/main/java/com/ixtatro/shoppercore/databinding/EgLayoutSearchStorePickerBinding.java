/*
 * Holds references to the store picker layout's views. inflate builds the tree from
 * eg_layout_search_store_picker and hands it to bind. bind resolves seven children by id in a
 * fixed order and throws on the first one it cannot find. The root RelativeLayout is returned by
 * getRoot and is also exposed as contentView.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutSearchStorePickerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentView;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final ConstraintLayout layoutStoreSelection;

    @NonNull
    public final ConstraintLayout llContainerPicker;

    @NonNull
    public final RecyclerView rvStores;

    @NonNull
    public final TextView tvStoresFound;

    @NonNull
    public final View viewOutSide;

    private EgLayoutSearchStorePickerBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentView, @NonNull ConstraintLayout header,
            @NonNull ImageView ivCross, @NonNull ConstraintLayout layoutStoreSelection,
            @NonNull ConstraintLayout llContainerPicker, @NonNull RecyclerView rvStores,
            @NonNull TextView tvStoresFound, @NonNull View viewOutSide) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.header = header;
        this.ivCross = ivCross;
        this.layoutStoreSelection = layoutStoreSelection;
        this.llContainerPicker = llContainerPicker;
        this.rvStores = rvStores;
        this.tvStoresFound = tvStoresFound;
        this.viewOutSide = viewOutSide;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgLayoutSearchStorePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgLayoutSearchStorePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the layout params come from the parent while
        // attachment stays under this method's control. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.eg_layout_search_store_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgLayoutSearchStorePickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // contentView is the root view itself, not a child lookup, so contentView and
            // getRoot() return the same object. A root that is not a RelativeLayout fails here
            // with ClassCastException before any id is checked.
            RelativeLayout contentView = (RelativeLayout) rootView;
            id = R.id.header;
            // findChildViewById searches below rootView. id is updated before each lookup so the
            // error names the first missing child.
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.ivCross;
            ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
            if (ivCross == null) {
                break missingId;
            }

            id = R.id.layoutStoreSelection;
            ConstraintLayout layoutStoreSelection = ViewBindings.findChildViewById(rootView, id);
            if (layoutStoreSelection == null) {
                break missingId;
            }

            // The resource id is ll_container_picker while the field is named llContainerPicker.
            // Renaming the id in the layout requires changing this constant.
            id = R.id.ll_container_picker;
            ConstraintLayout llContainerPicker = ViewBindings.findChildViewById(rootView, id);
            if (llContainerPicker == null) {
                break missingId;
            }

            id = R.id.rvStores;
            RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
            if (rvStores == null) {
                break missingId;
            }

            id = R.id.tvStoresFound;
            TextView tvStoresFound = ViewBindings.findChildViewById(rootView, id);
            if (tvStoresFound == null) {
                break missingId;
            }

            id = R.id.viewOutSide;
            View viewOutSide = ViewBindings.findChildViewById(rootView, id);
            if (viewOutSide == null) {
                break missingId;
            }

            return new EgLayoutSearchStorePickerBinding((RelativeLayout) rootView, contentView,
                    header, ivCross, layoutStoreSelection, llContainerPicker, rvStores,
                    tvStoresFound, viewOutSide);
        }
        // getResourceName turns the numeric id into its full resource name for the message. The
        // exception is a NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
