/*
 * Binds the eg_dialog_error_basket_alert layout: eight child views under a RelativeLayout root,
 * including button-named TextViews, an icon, a header container and a separator. Either inflate
 * overload builds the tree detached, optionally attaches it, and then calls bind. bind looks up
 * the children by ID in a fixed order and throws, naming the first ID it cannot find. Otherwise it
 * builds the instance through the private constructor, which stores each reference in a final
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgDialogErrorBasketAlertBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as TextView despite its name. bind assigns the lookup to a TextView, so the view at
     * button_forgot must be a TextView or a subclass such as Button.
     */
    @NonNull
    public final TextView buttonForgot;

    @NonNull
    public final TextView buttonOk;

    @NonNull
    public final ImageView dialogIcon;

    @NonNull
    public final RelativeLayout layoutHeader;

    /**
     * Typed as plain View, so any view type at R.id.separator is accepted.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView textMsg;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView txtNote;

    private EgDialogErrorBasketAlertBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView buttonForgot, @NonNull TextView buttonOk,
            @NonNull ImageView dialogIcon, @NonNull RelativeLayout layoutHeader,
            @NonNull View separator, @NonNull TextView textMsg, @NonNull TextView textTitle,
            @NonNull TextView txtNote) {
        this.rootView = rootView;
        this.buttonForgot = buttonForgot;
        this.buttonOk = buttonOk;
        this.dialogIcon = dialogIcon;
        this.layoutHeader = layoutHeader;
        this.separator = separator;
        this.textMsg = textMsg;
        this.textTitle = textTitle;
        this.txtNote = txtNote;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object that was passed to bind, typed as RelativeLayout.
        return rootView;
    }

    @NonNull
    public static EgDialogErrorBasketAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgDialogErrorBasketAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root that bind
        // expects. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.eg_dialog_error_basket_alert, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgDialogErrorBasketAlertBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by ID.
        int id;
        // The eight lookups run in field order. id is overwritten before each one, so after a
        // break it names the view that failed.
        missingId: {
            id = R.id.button_forgot;
            TextView buttonForgot = ViewBindings.findChildViewById(rootView, id);
            if (buttonForgot == null) {
                break missingId;
            }

            id = R.id.button_ok;
            TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.dialogIcon;
            ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (dialogIcon == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.textMsg;
            TextView textMsg = ViewBindings.findChildViewById(rootView, id);
            if (textMsg == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.txtNote;
            TextView txtNote = ViewBindings.findChildViewById(rootView, id);
            if (txtNote == null) {
                break missingId;
            }

            return new EgDialogErrorBasketAlertBinding((RelativeLayout) rootView, buttonForgot,
                    buttonOk, dialogIcon, layoutHeader, separator, textMsg, textTitle, txtNote);
        }
        // Turns the int ID into a readable name. If dialogIcon and txtNote are both absent, only
        // id/dialogIcon appears, because checking stops at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
