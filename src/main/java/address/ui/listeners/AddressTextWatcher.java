/*
 * Forwards text edits from an Adyen input field, with the field's current Editable, to one of six
 * static AddressFormInput handlers chosen by the kind given at construction.
 */
package address.ui.listeners;

import android.text.Editable;

import com.adyen.checkout.card.ui.AddressFormInput;
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;

public final class AddressTextWatcher implements AdyenTextInputEditText.Listener {

    /**
     * Values 0 to 4 pick distinct handlers. Every other value is not rejected but goes to the
     * default handler.
     */
    public final int kind;
    public final AddressFormInput input;

    public AddressTextWatcher(AddressFormInput input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final void onTextChanged(Editable editable) {
        int kind = this.kind;
        AddressFormInput input = this.input;
        switch (kind) {
            case 0:
                AddressFormInput.m(input, editable);
                return;
            case 1:
                AddressFormInput.d(input, editable);
                return;
            case 2:
                AddressFormInput.b(input, editable);
                return;
            case 3:
                AddressFormInput.l(input, editable);
                return;
            case 4:
                AddressFormInput.k(input, editable);
                return;
            default:
                AddressFormInput.e(input, editable);
                return;
        }
    }
}
