/*
 * Runnable that can be posted for later and, when run, calls one of three static BaseDotsIndicator
 * methods on the stored indicator, with the method fixed by the kind given at construction.
 */
package app.indicator;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

public final class DotsIndicatorRunnable implements Runnable {

    public final int kind;
    public final BaseDotsIndicator indicator;

    public DotsIndicatorRunnable(BaseDotsIndicator baseDotsIndicator, int kind) {
        this.kind = kind;
        this.indicator = baseDotsIndicator;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BaseDotsIndicator baseDotsIndicator = this.indicator;
        // Kinds 0 and 1 are explicit, while 2 and any other value run the default branch.
        switch (kind) {
            case 0:
                BaseDotsIndicator.a(baseDotsIndicator);
                return;
            case 1:
                BaseDotsIndicator.c(baseDotsIndicator);
                return;
            default:
                BaseDotsIndicator.b(baseDotsIndicator);
                return;
        }
    }
}
