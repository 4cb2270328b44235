/*
 * Defers a single int-argument call onto one of several UI-side objects, so one Runnable type can
 * be posted for fonts, cart button, category scrolling, side sheet and Sendbird widgets. The kind
 * set at construction selects the static method that run calls. The target must be of the type
 * that kind expects, or the cast inside run fails with ClassCastException.
 */
package app.dispatch3;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.appsamurai.storyly.storylypresenter.c_2;
import com.ixtatro.shoppercore.ui.custom.cart_views.CartButtonView;
import com.ixtatro.shoppercore.ui.store.view.home.StorePageCategoriesView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.sendbird.uikit.internal.ui.widgets.MessageTemplateImageView;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerLayout;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int value;

    public DispatchRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Fixes kind to 3, so run passes value to StorePageCategoriesView.scrollToSelectedPosition
     * with this view.
     */
    public DispatchRunnable(int value, StorePageCategoriesView target) {
        this.kind = 3;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) target, value);
                return;
            case 1:
                c_2.a((c_2) target, value);
                return;
            case 2:
                // Casts only to View, so any view can be passed as the target for kind 2.
                CartButtonView.applyHiddenState((View) target, value);
                return;
            case 3:
                StorePageCategoriesView.scrollToSelectedPosition(value, (StorePageCategoriesView) target);
                return;
            case 4:
                SideSheetBehavior.a((SideSheetBehavior) target, value);
                return;
            case 5:
                MessageTemplateImageView.a((MessageTemplateImageView) target, value);
                return;
            // Kind 6 and any value outside 0 to 5 land here, so an unknown kind still casts the
            // target to RoundCornerLayout and calls RoundCornerLayout.a.
            default:
                RoundCornerLayout.a((RoundCornerLayout) target, value);
                return;
        }
    }
}
