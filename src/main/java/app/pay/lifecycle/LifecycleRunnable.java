/*
 * Posts one of two steps on a CashAppPayLifecycleObserverImpl as a Runnable, with kind choosing
 * which static helper runs.
 */
package app.pay.lifecycle;

import app.cash.paykit.core.impl.CashAppPayLifecycleObserverImpl;

public final class LifecycleRunnable implements Runnable {

    public final int kind;
    public final CashAppPayLifecycleObserverImpl observer;

    public LifecycleRunnable(CashAppPayLifecycleObserverImpl observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CashAppPayLifecycleObserverImpl observer = this.observer;
        // Kind 0 calls b and every other kind calls a, so only 0 selects a distinct path.
        switch (kind) {
            case 0:
                CashAppPayLifecycleObserverImpl.b(observer);
                return;
            default:
                CashAppPayLifecycleObserverImpl.a(observer);
                return;
        }
    }
}
