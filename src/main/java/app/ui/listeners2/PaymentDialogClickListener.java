/*
 * Dialog click listener that forwards to one of two Adyen drop-in handlers using a single stored
 * target, along with the dialog and the clicked button index.
 */
package app.ui.listeners2;

import android.content.DialogInterface;
import android.view.View;

import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodAdapter;
import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodListDialogFragment;

public final class PaymentDialogClickListener implements DialogInterface.OnClickListener {

    // Selects which handler the click is forwarded to
    public final int kind;
    public final Object target;

    public PaymentDialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kind 0 casts the target to View for the adapter method, and any other kind casts it to
        // PaymentMethodListDialogFragment, so a mismatched target fails with ClassCastException at
        // click time.
        switch (kind) {
            case 0:
                PaymentMethodAdapter.f((View) target, dialog, which);
                break;
            default:
                PaymentMethodListDialogFragment.e((PaymentMethodListDialogFragment) target, dialog, which);
                break;
        }
    }

}
