/*
 * Routes lifecycle Observer change notifications to one of seven targets, picked by a mode number
 * given when the observer is built. Modes 0 through 4 treat the emitted value as a ComponentError,
 * mode 5 as QR-code TimerData, and any other mode as a store UI state. Target and value are
 * untyped, so each registration must supply a target of the class its mode expects. It must also
 * observe a source that emits the matching value type, or the casts fail at notification time.
 */
package checkout.dropin.observers;

import androidx.lifecycle.Observer;

import com.adyen.checkout.components.ComponentError;
import com.adyen.checkout.dropin.ActionHandler;
import com.adyen.checkout.dropin.ui.action.ActionComponentDialogFragment;
import com.adyen.checkout.dropin.ui.base.BaseComponentDialogFragment;
import com.adyen.checkout.dropin.ui.component.GooglePayComponentDialogFragment;
import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodListDialogFragment;
import com.adyen.checkout.qrcode.QRCodeView;
import com.adyen.checkout.qrcode.TimerData;
import com.ixtatro.shoppercore.ui.store.fragment.StoreFragment;

import state.StoreUiState;

public final class DropInComponentObserver implements Observer {

    /**
     * Selects the branch taken in onChanged; it is final, so one observer always routes to the
     * same target method.
     */
    public final int mode;
    public final Object target;

    public DropInComponentObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int mode = this.mode;
        Object target = this.target;

        switch (mode) {
            case 0:
                ActionHandler.a((ActionHandler) target, (ComponentError) value);
                return;
            case 1:
                ActionComponentDialogFragment.c((ActionComponentDialogFragment) target, (ComponentError) value);
                return;
            case 2:
                BaseComponentDialogFragment.d((BaseComponentDialogFragment) target, (ComponentError) value);
                return;
            case 3:
                GooglePayComponentDialogFragment.c((GooglePayComponentDialogFragment) target, (ComponentError) value);
                return;
            case 4:
                PaymentMethodListDialogFragment.g((PaymentMethodListDialogFragment) target, (ComponentError) value);
                return;
            case 5:
                QRCodeView.b((QRCodeView) target, (TimerData) value);
                return;
            // Mode 6 and any unlisted value reach this branch, so an out-of-range mode is not
            // rejected but handled as the store fragment case.
            default:
                StoreFragment.handleUiState((StoreFragment) target, (StoreUiState) value);
                return;
        }
    }
}
