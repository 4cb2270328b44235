/*
 * Touch listener for the price inputs that forwards a touch, together with an EditText captured at
 * construction, to the minimum-price handler for kind 0 or the maximum-price handler otherwise.
 */
package com.ixtatro.shoppercore.ui.search.bottomSheet;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class SearchFilterTouchListener implements View.OnTouchListener {
    public final int kind;
    public final EditText editText;

    public SearchFilterTouchListener(EditText editText, int i) {
        this.kind = i;
        this.editText = editText;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The handler's boolean is returned as is; true tells Android the touch was consumed, so
        // the view's own onTouchEvent is not called.
        switch (this.kind) {
            case 0: {
                return SearchFilterBottomSheet.onMinPriceTouch(this.editText, view, motionEvent);
            }
            default: {
                return SearchFilterBottomSheet.onMaxPriceTouch(this.editText, view, motionEvent);
            }
        }
    }
}
