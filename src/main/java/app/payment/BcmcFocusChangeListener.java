/*
 * Focus listener that passes every focus gain or loss, with the view and the hasFocus flag, to one
 * of three static BcmcView methods selected by classId.
 */
package app.payment;

import android.view.View;

import com.adyen.checkout.bcmc.BcmcView;

public final class BcmcFocusChangeListener implements View.OnFocusChangeListener {
    public final int classId;
    public final BcmcView target;

    public BcmcFocusChangeListener(BcmcView bcmcView, int i) {
        this.classId = i;
        this.target = bcmcView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.classId;
        BcmcView bcmcView = this.target;
        switch (i) {
            case 0:
                BcmcView.a(bcmcView, view, hasFocus);
                return;
            case 1:
                BcmcView.g(bcmcView, view, hasFocus);
                return;
            // Reached for any classId except 0 and 1, so ids such as 2 or -1 both go to d.
            default:
                BcmcView.d(bcmcView, view, hasFocus);
                return;
        }
    }
}
