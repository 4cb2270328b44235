/*
 * Routes focus changes from address form fields back into an AddressFormInput. One class serves
 * several fields: the integer kind fixed at construction picks which static AddressFormInput
 * handler receives the input, the view and the new focus state.
 */
package address.ui.listeners;

import android.view.View;

import com.adyen.checkout.card.ui.AddressFormInput;

public final class AddressFocusListener implements View.OnFocusChangeListener {

    public final AddressFormInput input;
    /**
     * Values 0 to 4 each have their own handler, and every other value, negatives included, falls
     * to the default branch.
     */
    public final int kind;

    public AddressFocusListener(AddressFormInput input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        AddressFormInput input = this.input;
        switch (kind) {
            case 0:
                AddressFormInput.n(input, view, hasFocus);
                return;
            case 1:
                AddressFormInput.f(input, view, hasFocus);
                return;
            case 2:
                AddressFormInput.g(input, view, hasFocus);
                return;
            case 3:
                AddressFormInput.a(input, view, hasFocus);
                return;
            case 4:
                AddressFormInput.h(input, view, hasFocus);
                return;
            default:
                AddressFormInput.c(input, view, hasFocus);
                return;
        }
    }
}
