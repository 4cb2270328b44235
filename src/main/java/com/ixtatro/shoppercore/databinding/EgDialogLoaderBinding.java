/*
 * Binds the eg_dialog_loader layout, whose only required child is a Lottie LottieAnimationView
 * under a RelativeLayout root. inflate builds the tree and passes the root to bind, which throws
 * if the animation view is not found.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;

public final class EgDialogLoaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the view is bound; nothing here sets or starts an animation.
     */
    @NonNull
    public final LottieAnimationView lottieAnimation;

    private EgDialogLoaderBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView lottieAnimation) {
        this.rootView = rootView;
        this.lottieAnimation = lottieAnimation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgDialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgDialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so bind receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.eg_dialog_loader, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgDialogLoaderBinding bind(@NonNull View rootView) {
        // Looks up the required child; if missing, breaks out and reports its ID.
        int id;
        // id is declared outside the labeled block, so the throw below can still name
        // R.id.lottieAnimation when the lookup fails.
        missingId: {
            id = R.id.lottieAnimation;
            LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout.
            return new EgDialogLoaderBinding((RelativeLayout) rootView, lottieAnimation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
