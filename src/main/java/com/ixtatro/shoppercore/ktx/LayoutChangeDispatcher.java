/*
 * Routes one layout-change callback to one of two handlers chosen by kind. Kind 0 hands the nine
 * arguments to ViewKt.invokeLayoutChange, with the target used as a Function1. Any other kind
 * hands them to ListPopupDialog.c, with the target used as that dialog.
 */
package com.ixtatro.shoppercore.ktx;

import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.ListPopupDialog;

import kotlin.jvm.functions.Function1;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeDispatcher(Object h, int i) {
        this.kind = i;
        this.target = h;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ViewKt.invokeLayoutChange((Function1) obj, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            // Every kind other than 0 lands here, so the target must then be a ListPopupDialog or
            // the cast throws ClassCastException.
            default:
                ListPopupDialog.c((ListPopupDialog) obj, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
