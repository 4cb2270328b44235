/*
 * Holds typed references to the seven named child views of the eg_dialog_delivery_here layout,
 * plus its RelativeLayout root. inflate builds the tree without attaching it, optionally adds it
 * to a parent, and always finishes in bind. bind looks up each view by ID in a fixed order and
 * either constructs the binding or throws, naming the first absent ID. All fields are final and
 * are set only in the private constructor, so no binding can exist with an absent view.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgDialogDeliveryHereBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as TextView, so the layout may use any TextView subclass at this ID. A view of another
     * type there makes bind throw ClassCastException when it assigns the lookup.
     */
    @NonNull
    public final TextView btnSend;

    @NonNull
    public final RelativeLayout emptySpace;

    /**
     * Both EditText fields are bound as views only; nothing here reads or checks their text.
     */
    @NonNull
    public final EditText etEmailAddress;

    @NonNull
    public final EditText etStoreName;

    @NonNull
    public final ConstraintLayout layoutRequestDeliveryHere;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtTitle;

    private EgDialogDeliveryHereBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSend,
            @NonNull RelativeLayout emptySpace, @NonNull EditText etEmailAddress,
            @NonNull EditText etStoreName, @NonNull ConstraintLayout layoutRequestDeliveryHere,
            @NonNull TextView txtCancel, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.emptySpace = emptySpace;
        this.etEmailAddress = etEmailAddress;
        this.etStoreName = etStoreName;
        this.layoutRequestDeliveryHere = layoutRequestDeliveryHere;
        this.txtCancel = txtCancel;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgDialogDeliveryHereBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout attributes have no
        // container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgDialogDeliveryHereBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent produce the root's layout params,
        // while the call still returns the root that bind requires.
        View root = inflater.inflate(R.layout.eg_dialog_delivery_here, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgDialogDeliveryHereBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by ID.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below and skip
        // the remaining lookups.
        missingId: {
            id = R.id.btnSend;
            TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.emptySpace;
            RelativeLayout emptySpace = ViewBindings.findChildViewById(rootView, id);
            if (emptySpace == null) {
                break missingId;
            }

            id = R.id.etEmailAddress;
            EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (etEmailAddress == null) {
                break missingId;
            }

            id = R.id.etStoreName;
            EditText etStoreName = ViewBindings.findChildViewById(rootView, id);
            if (etStoreName == null) {
                break missingId;
            }

            id = R.id.layoutRequestDeliveryHere;
            ConstraintLayout layoutRequestDeliveryHere = ViewBindings.findChildViewById(rootView, id);
            if (layoutRequestDeliveryHere == null) {
                break missingId;
            }

            id = R.id.txtCancel;
            TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; otherwise it throws
            // ClassCastException.
            return new EgDialogDeliveryHereBinding((RelativeLayout) rootView, btnSend, emptySpace,
                    etEmailAddress, etStoreName, layoutRequestDeliveryHere, txtCancel, txtTitle);
        }
        // Each call reports only one absent ID. If both etStoreName and txtTitle are absent, the
        // message names etStoreName because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
