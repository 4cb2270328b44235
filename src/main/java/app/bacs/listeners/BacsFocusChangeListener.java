/*
 * A focus-change listener that passes the view and its new focus state to one of four static
 * BacsDirectDebitInputView handlers, picked by the kind given at construction. The listener holds
 * its input view, so one instance is tied to one form and one handler.
 */
package app.bacs.listeners;

import android.view.View;

import com.adyen.checkout.bacs.BacsDirectDebitInputView;

public final class BacsFocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final BacsDirectDebitInputView inputView;

    public BacsFocusChangeListener(BacsDirectDebitInputView bacsDirectDebitInputView, int kind) {
        this.kind = kind;
        this.inputView = bacsDirectDebitInputView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Kinds 0, 1 and 2 pick a, f and d; any other value, including negatives, falls through to
        // h. For example, kind 3 and kind 7 both call h.
        switch (this.kind) {
            case 0:
                BacsDirectDebitInputView.a(this.inputView, view, hasFocus);
                return;
            case 1:
                BacsDirectDebitInputView.f(this.inputView, view, hasFocus);
                return;
            case 2:
                BacsDirectDebitInputView.d(this.inputView, view, hasFocus);
                return;
            default:
                BacsDirectDebitInputView.h(this.inputView, view, hasFocus);
                return;
        }
    }
}
