/*
 * Passes a clicked view and the captured sheet to d.a when variant is 0 and to d.c.a for any other
 * variant; the listener keeps no other state.
 */
package storyly.sheet;

import android.view.View;

import com.appsamurai.storyly.storylypresenter.cart.sheet.d;

public final class SheetClickListener implements View.OnClickListener {
    public final int variant;
    public final d sheet;

    public SheetClickListener(d sheet, int i) {
        this.variant = i;
        this.sheet = sheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                d.a(this.sheet, view);
                return;
            default:
                d.c.a(this.sheet, view);
                return;
        }
    }
}
