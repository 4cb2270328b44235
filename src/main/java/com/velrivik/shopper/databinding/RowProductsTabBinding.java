/*
 * Wraps the row_products_tab layout, whose RelativeLayout root contains a single required TextView
 * exposed as tabNameTv. The inflate methods create the layout and pass its root to bind. bind
 * finds the text view or throws a NullPointerException that names the missing id.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowProductsTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tabNameTv;

    private RowProductsTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabNameTv) {
        this.rootView = rootView;
        this.tabNameTv = tabNameTv;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowProductsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowProductsTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. Attaching happens
        // below, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.row_products_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowProductsTabBinding bind(@NonNull View rootView) {
        // The lookup records its id first so a missing view can be named in the exception.
        int id;
        // A missing text view breaks to the throw, where id still holds tab_name_tv.
        missingId: {
            id = R.id.tab_name_tv;
            TextView tabNameTv = rootView.findViewById(id);
            if (tabNameTv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new RowProductsTabBinding((RelativeLayout) rootView, tabNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
