/*
 * Text listener for Adyen's AdyenTextInputEditText that hands each changed Editable, together with
 * the stored BcmcView, to one of three static BcmcView methods chosen by classId.
 */
package app.payment;

import android.text.Editable;

import com.adyen.checkout.bcmc.BcmcView;
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;

public final class BcmcTextChangeListener implements AdyenTextInputEditText.Listener {
    public final int classId;
    public final BcmcView target;

    public BcmcTextChangeListener(BcmcView bcmcView, int i) {
        this.classId = i;
        this.target = bcmcView;
    }

    @Override // com.adyen.checkout.components.ui.view.AdyenTextInputEditText.Listener
    public final void onTextChanged(Editable editable) {
        int i = this.classId;
        BcmcView bcmcView = this.target;
        // Ids 0 and 1 select f and b, and any other id, such as 2, selects e.
        switch (i) {
            case 0:
                BcmcView.f(bcmcView, editable);
                return;
            case 1:
                BcmcView.b(bcmcView, editable);
                return;
            default:
                BcmcView.e(bcmcView, editable);
                return;
        }
    }
}
