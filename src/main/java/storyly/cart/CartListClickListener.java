/*
 * Routes a view click to one of two static handlers on the held cart list object, picked by an
 * integer fixed at construction, so one listener class can back two click actions.
 */
package storyly.cart;

import android.view.View;

import com.appsamurai.storyly.storylypresenter.cart.list.d;

public final class CartListClickListener implements View.OnClickListener {
    /**
     * Only 0 picks the first handler; every other int, negatives included, takes the default
     * branch.
     */
    public final int variant;
    public final d cartList;

    public CartListClickListener(d dVar, int i) {
        this.variant = i;
        this.cartList = dVar;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 calls d.b.a; any other value calls d.g.a, both with the clicked view.
        switch (this.variant) {
            case 0:
                d.b.a(this.cartList, view);
                return;
            default:
                d.g.a(this.cartList, view);
                return;
        }
    }
}
