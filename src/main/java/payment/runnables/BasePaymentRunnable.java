/*
 * Wraps one of two static BasePaymentComponent methods as a Runnable, so it can be posted or
 * executed later against the stored component.
 */
package payment.runnables;

import com.adyen.checkout.components.base.BasePaymentComponent;

public final class BasePaymentRunnable implements Runnable {

    public final BasePaymentComponent component;

    /**
     * 0 runs the first method and every other value runs the second.
     */
    public final int kind;

    public BasePaymentRunnable(BasePaymentComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BasePaymentComponent component = this.component;
        switch (kind) {
            case 0:
                BasePaymentComponent.a(component);
                return;
            default:
                BasePaymentComponent.b(component);
                return;
        }
    }
}
