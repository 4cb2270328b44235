/*
 * Runnable that on run passes the stored h instance to a static method of either m or f_2,
 * depending on the kind given at construction.
 */
package app.storyly;

import com.appsamurai.storyly.storylypresenter.m;
import com.appsamurai.storyly.storylypresenter.product.productdetail.f_2;
import com.appsamurai.storyly.storylypresenter.product.productdetail.h;

public final class ProductDetailRunnable implements Runnable {

    public final int kind;
    public final h target;

    public ProductDetailRunnable(h target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        h target = this.target;
        // Kind 0 selects the m method, and every other kind selects the f_2 one.
        switch (kind) {
            case 0:
                m.a(target);
                return;
            default:
                f_2.a(target);
                return;
        }
    }
}
