/*
 * An AdyenTextInputEditText listener that forwards each changed Editable to one of four static
 * BacsDirectDebitInputView handlers, chosen by the kind set at construction. Because the input
 * view is stored in the listener, each instance reports edits from its field to that one view, and
 * a separate instance is needed for each field-to-handler pairing.
 */
package app.bacs.listeners;

import android.text.Editable;

import com.adyen.checkout.bacs.BacsDirectDebitInputView;
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;

public final class BacsTextChangedListener implements AdyenTextInputEditText.Listener {
    public final int kind;
    public final BacsDirectDebitInputView inputView;

    public BacsTextChangedListener(BacsDirectDebitInputView bacsDirectDebitInputView, int kind) {
        this.kind = kind;
        this.inputView = bacsDirectDebitInputView;
    }

    @Override // com.adyen.checkout.components.ui.view.AdyenTextInputEditText.Listener
    public final void onTextChanged(Editable editable) {
        // Kind 0 calls b, 1 calls j, 2 calls g, and every other value calls e. An unexpected kind
        // therefore still runs a handler rather than being ignored.
        switch (this.kind) {
            case 0:
                BacsDirectDebitInputView.b(this.inputView, editable);
                return;
            case 1:
                BacsDirectDebitInputView.j(this.inputView, editable);
                return;
            case 2:
                BacsDirectDebitInputView.g(this.inputView, editable);
                return;
            default:
                BacsDirectDebitInputView.e(this.inputView, editable);
                return;
        }
    }
}
