/*
 * Binds the views of the eg_dialog_deeplink_store_selection layout to typed public fields, so
 * callers do not have to look them up themselves. Both inflate overloads build the view tree and
 * then pass its root to bind, which can also be called directly on a root that is already
 * inflated. bind resolves five child views by resource ID and throws if any is absent. Otherwise
 * it passes them to the private constructor, so every instance holds non-null references.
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

public final class EgDialogDeeplinkStoreSelectionBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot. bind casts the incoming root to RelativeLayout,
     * so a root of another type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout emptySpace;

    @NonNull
    public final ImageView ivCrossDialog;

    @NonNull
    public final ConstraintLayout layoutStoreSelection;

    /**
     * Only the view itself is captured; nothing here sets an adapter or a layout manager on it.
     */
    @NonNull
    public final RecyclerView rvDeeplinkStoreSelection;

    @NonNull
    public final TextView tvChooseTheStore;

    private EgDialogDeeplinkStoreSelectionBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout emptySpace, @NonNull ImageView ivCrossDialog,
            @NonNull ConstraintLayout layoutStoreSelection,
            @NonNull RecyclerView rvDeeplinkStoreSelection, @NonNull TextView tvChooseTheStore) {
        this.rootView = rootView;
        this.emptySpace = emptySpace;
        this.ivCrossDialog = ivCrossDialog;
        this.layoutStoreSelection = layoutStoreSelection;
        this.rvDeeplinkStoreSelection = rvDeeplinkStoreSelection;
        this.tvChooseTheStore = tvChooseTheStore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgDialogDeeplinkStoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes declared on the XML root are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgDialogDeeplinkStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true LayoutInflater returns
        // the parent instead of the inflated root, and bind needs the root itself. A parent that
        // is given still supplies layout params.
        View root = inflater.inflate(R.layout.eg_dialog_deeplink_store_selection, parent, false);
        if (attachToParent) {
            // Adding the view here gives the same result as an attached inflate. attachToParent
            // true with a null parent throws NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgDialogDeeplinkStoreSelectionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by ID.
        int id;
        // id is updated before each lookup, so after a break it still holds the ID that was not
        // found.
        missingId: {
            id = R.id.emptySpace;
            RelativeLayout emptySpace = ViewBindings.findChildViewById(rootView, id);
            if (emptySpace == null) {
                break missingId;
            }

            id = R.id.ivCrossDialog;
            ImageView ivCrossDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCrossDialog == null) {
                break missingId;
            }

            id = R.id.layoutStoreSelection;
            ConstraintLayout layoutStoreSelection = ViewBindings.findChildViewById(rootView, id);
            if (layoutStoreSelection == null) {
                break missingId;
            }

            id = R.id.rvDeeplinkStoreSelection;
            RecyclerView rvDeeplinkStoreSelection = ViewBindings.findChildViewById(rootView, id);
            if (rvDeeplinkStoreSelection == null) {
                break missingId;
            }

            id = R.id.tvChooseTheStore;
            TextView tvChooseTheStore = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseTheStore == null) {
                break missingId;
            }

            return new EgDialogDeeplinkStoreSelectionBinding((RelativeLayout) rootView, emptySpace,
                    ivCrossDialog, layoutStoreSelection, rvDeeplinkStoreSelection,
                    tvChooseTheStore);
        }
        // getResourceName maps the int to its package:type/entry name. For example, if only
        // tvChooseTheStore is absent, the message ends with id/tvChooseTheStore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
