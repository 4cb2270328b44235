/*
 * Binds the eg_frag_choose_location layout: a ConstraintLayout root with eleven required children,
 * among them a RecyclerView, a Button, image and text views, and nested LinearLayouts and
 * RelativeLayouts. Both inflate overloads end in bind, which finds every child by id, then casts
 * the root and calls the private constructor. A missing child aborts with an exception naming its
 * id, so no partly filled binding is returned.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgFragChooseLocationBinding implements ViewBinding {
    /**
     * The view returned by getRoot. It is not the same view as rlRootView, which is a
     * RelativeLayout child looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout addressNote;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final RecyclerView listViewAddress;

    @NonNull
    public final LinearLayout llAddAddress;

    @NonNull
    public final LinearLayout llDone;

    @NonNull
    public final LinearLayout locationListContainer;

    @NonNull
    public final RelativeLayout rlAddresses;

    /**
     * Bound from the child id rl_root_view. It is a RelativeLayout found under the root; the root
     * itself is the ConstraintLayout held in rootView.
     */
    @NonNull
    public final RelativeLayout rlRootView;

    @NonNull
    public final TextView tvAddNewAddress;

    @NonNull
    public final TextView tvNoteFreshItems;

    /**
     * Only bind calls this. llAddAddress, llDone and locationListContainer are all LinearLayouts,
     * and rlAddresses and rlRootView are both RelativeLayouts, so a swap among them compiles but
     * binds the wrong views; keep the argument order matched to the parameters.
     */
    private EgFragChooseLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addressNote, @NonNull Button btnDone,
            @NonNull ImageView ivInfo, @NonNull RecyclerView listViewAddress,
            @NonNull LinearLayout llAddAddress, @NonNull LinearLayout llDone,
            @NonNull LinearLayout locationListContainer, @NonNull RelativeLayout rlAddresses,
            @NonNull RelativeLayout rlRootView, @NonNull TextView tvAddNewAddress,
            @NonNull TextView tvNoteFreshItems) {
        this.rootView = rootView;
        this.addressNote = addressNote;
        this.btnDone = btnDone;
        this.ivInfo = ivInfo;
        this.listViewAddress = listViewAddress;
        this.llAddAddress = llAddAddress;
        this.llDone = llDone;
        this.locationListContainer = locationListContainer;
        this.rlAddresses = rlAddresses;
        this.rlRootView = rlRootView;
        this.tvAddNewAddress = tvAddNewAddress;
        this.tvNoteFreshItems = tvNoteFreshItems;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgFragChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgFragChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind always gets the layout root; the manual addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.eg_frag_choose_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgFragChooseLocationBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.addressNote;
            ConstraintLayout addressNote = ViewBindings.findChildViewById(rootView, id);
            if (addressNote == null) {
                break missingId;
            }

            id = R.id.btnDone;
            // If the view with id btnDone is not a Button, the inferred cast makes this assignment
            // throw ClassCastException instead of reaching the missing-id report.
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.listViewAddress;
            RecyclerView listViewAddress = ViewBindings.findChildViewById(rootView, id);
            if (listViewAddress == null) {
                break missingId;
            }

            id = R.id.llAddAddress;
            LinearLayout llAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddAddress == null) {
                break missingId;
            }

            id = R.id.llDone;
            LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
            if (llDone == null) {
                break missingId;
            }

            id = R.id.locationListContainer;
            LinearLayout locationListContainer = ViewBindings.findChildViewById(rootView, id);
            if (locationListContainer == null) {
                break missingId;
            }

            id = R.id.rlAddresses;
            RelativeLayout rlAddresses = ViewBindings.findChildViewById(rootView, id);
            if (rlAddresses == null) {
                break missingId;
            }

            // The id uses underscores while the variable is camelCase; they name the same view.
            id = R.id.rl_root_view;
            RelativeLayout rlRootView = ViewBindings.findChildViewById(rootView, id);
            if (rlRootView == null) {
                break missingId;
            }

            id = R.id.tvAddNewAddress;
            TextView tvAddNewAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddNewAddress == null) {
                break missingId;
            }

            id = R.id.tvNoteFreshItems;
            TextView tvNoteFreshItems = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteFreshItems == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all eleven children are found, so a
            // wrong root type fails here, after the id checks.
            return new EgFragChooseLocationBinding((ConstraintLayout) rootView, addressNote, btnDone,
                    ivInfo, listViewAddress, llAddAddress, llDone, locationListContainer,
                    rlAddresses, rlRootView, tvAddNewAddress, tvNoteFreshItems);
        }
        // id holds the id of the failed lookup. If tvNoteFreshItems alone is absent, the ten
        // earlier lookups succeed and the message names R.id.tvNoteFreshItems.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
