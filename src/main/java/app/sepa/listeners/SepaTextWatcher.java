/*
 * Relays text changes from an AdyenTextInputEditText to the SepaView that owns it, using
 * SepaView.a for kind 0 and SepaView.b for any other kind.
 */
package app.sepa.listeners;

import android.text.Editable;

import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;
import com.adyen.checkout.sepa.SepaView;

public final class SepaTextWatcher implements AdyenTextInputEditText.Listener {
    public final int kind;

    public SepaTextWatcher(SepaView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final SepaView owner;

    @Override
    public final void onTextChanged(Editable editable) {
        // Passes the Editable through as received without reading it here.
        switch (kind) {
            case 0:
                SepaView.a(owner, editable);
                return;
            default:
                SepaView.b(owner, editable);
                return;
        }
    }
}
