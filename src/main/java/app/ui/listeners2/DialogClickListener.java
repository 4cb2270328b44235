/*
 * Forwards dialog button clicks to one of two static Adyen drop-in methods, passing the stored
 * target and payload with the dialog and the clicked button index; both are held as Object and
 * cast only at click time.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod;
import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodAdapter;
import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodListDialogFragment;
import com.adyen.checkout.dropin.ui.paymentmethods.StoredPaymentMethodModel;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // Kind 0 needs a PaymentMethodAdapter with a StoredPaymentMethodModel, and any other kind
        // needs a PaymentMethodListDialogFragment with a StoredPaymentMethod; a mismatched pair
        // throws ClassCastException on click, not at construction.
        switch (kind) {
            case 0:
                PaymentMethodAdapter.c((PaymentMethodAdapter) target, (StoredPaymentMethodModel) payload, dialogInterface, which);
                return;
            default:
                PaymentMethodListDialogFragment.f((PaymentMethodListDialogFragment) target, (StoredPaymentMethod) payload, dialogInterface, which);
                return;
        }
    }
}
