/*
 * A checked-change listener that forwards each toggle, together with the button and its new state,
 * to one of two static BacsDirectDebitInputView handlers, chosen by a kind given at construction.
 * It holds a reference to the input view, so the view stays reachable while the listener is
 * registered.
 */
package app.bacs.listeners;

import android.widget.CompoundButton;

import com.adyen.checkout.bacs.BacsDirectDebitInputView;

public final class BacsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final BacsDirectDebitInputView inputView;

    public BacsCheckedChangeListener(BacsDirectDebitInputView bacsDirectDebitInputView, int kind) {
        this.kind = kind;
        this.inputView = bacsDirectDebitInputView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Kind 0 routes to i; every other value, not only 1, routes to c.
        switch (this.kind) {
            case 0:
                BacsDirectDebitInputView.i(this.inputView, compoundButton, isChecked);
                return;
            default:
                BacsDirectDebitInputView.c(this.inputView, compoundButton, isChecked);
                return;
        }
    }
}
