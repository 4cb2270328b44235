/*
 * Exposes the views of the eg_dialog_error_alert layout: two Buttons and two TextViews under a
 * RelativeLayout root. The inflate overloads create the tree and call bind. bind resolves the four
 * children by ID before constructing the instance, and otherwise throws with the name of the first
 * absent ID. Because construction happens only in bind, every field of an instance is non-null.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgDialogErrorAlertBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from the button_forgot resource ID; field names here do not always match resource
     * names exactly.
     */
    @NonNull
    public final Button buttonForgot;

    @NonNull
    public final Button buttonOk;

    @NonNull
    public final TextView textHeader;

    @NonNull
    public final TextView textMsg;

    private EgDialogErrorAlertBinding(@NonNull RelativeLayout rootView,
            @NonNull Button buttonForgot, @NonNull Button buttonOk, @NonNull TextView textHeader,
            @NonNull TextView textMsg) {
        this.rootView = rootView;
        this.buttonForgot = buttonForgot;
        this.buttonOk = buttonOk;
        this.textHeader = textHeader;
        this.textMsg = textMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgDialogErrorAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgDialogErrorAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns the root rather than the parent. The parent, if
        // any, is used only for layout params.
        View root = inflater.inflate(R.layout.eg_dialog_error_alert, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgDialogErrorAlertBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by ID.
        int id;
        // Each failed check breaks to the throw below. id then holds the failed ID, for example
        // R.id.button_ok if only that button is absent.
        missingId: {
            id = R.id.button_forgot;
            Button buttonForgot = ViewBindings.findChildViewById(rootView, id);
            if (buttonForgot == null) {
                break missingId;
            }

            id = R.id.button_ok;
            Button buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.textHeader;
            TextView textHeader = ViewBindings.findChildViewById(rootView, id);
            if (textHeader == null) {
                break missingId;
            }

            id = R.id.textMsg;
            TextView textMsg = ViewBindings.findChildViewById(rootView, id);
            if (textMsg == null) {
                break missingId;
            }

            // The cast succeeds only when the layout root is a RelativeLayout.
            return new EgDialogErrorAlertBinding((RelativeLayout) rootView, buttonForgot, buttonOk,
                    textHeader, textMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
