/*
 * Binds the order card row, a ConstraintLayout root wrapping a single OrderCardView from the app's
 * own custom UI package. bind looks up that one child and either throws with its resource name or
 * returns a binding whose getRoot and orderCardView are both non-null.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.OrderCardView;

/**
 * Use this class to access the UI widgets.
 */
public final class EgRowOrderCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as OrderCardView, so the view with this id must be that class or a subclass, or the
     * lookup in bind throws ClassCastException.
     */
    @NonNull
    public final OrderCardView orderCardView;

    private EgRowOrderCardBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull OrderCardView orderCardView) {
        this.rootView = rootView;
        this.orderCardView = orderCardView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgRowOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgRowOrderCardBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.eg_row_order_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgRowOrderCardBinding bind(@NonNull View rootView) {
        int id = R.id.orderCardView;
        // The only lookup, so no labelled block is needed; a failure goes straight to the throw
        // below.
        OrderCardView orderCardView = ViewBindings.findChildViewById(rootView, id);
        if (orderCardView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new EgRowOrderCardBinding((ConstraintLayout) rootView, orderCardView);
    }
}
