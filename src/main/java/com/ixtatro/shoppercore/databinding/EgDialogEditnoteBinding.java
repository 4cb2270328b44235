/*
 * Wraps the eg_dialog_editnote layout, whose root is a LinearLayout, and exposes a Button, an
 * EditText and a TextView as final fields. inflate creates the tree and delegates to bind, which
 * finds the three children by ID and throws, naming the first one that is absent.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgDialogEditnoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonDome;

    @NonNull
    public final EditText editNote;

    @NonNull
    public final TextView textView11;

    private EgDialogEditnoteBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDome,
            @NonNull EditText editNote, @NonNull TextView textView11) {
        this.rootView = rootView;
        this.buttonDome = buttonDome;
        this.editNote = editNote;
        this.textView11 = textView11;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgDialogEditnoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgDialogEditnoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is not attached yet, so the returned value is the layout's own root.
        // Attachment, if requested, happens on the next lines.
        View root = inflater.inflate(R.layout.eg_dialog_editnote, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgDialogEditnoteBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by ID.
        int id;
        // Checks run in the order buttonDome, editNote, textView11. id keeps the last attempted
        // ID, which is the absent one after a break.
        missingId: {
            id = R.id.buttonDome;
            Button buttonDome = ViewBindings.findChildViewById(rootView, id);
            if (buttonDome == null) {
                break missingId;
            }

            id = R.id.editNote;
            EditText editNote = ViewBindings.findChildViewById(rootView, id);
            if (editNote == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            return new EgDialogEditnoteBinding((LinearLayout) rootView, buttonDome, editNote,
                    textView11);
        }
        // For example, a layout lacking editNote produces a message ending in id/editNote, since
        // buttonDome was found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
