/*
 * Forwards a click to one of two static handlers, selected by the kind set at construction. Both
 * handlers take the stored product detail view and the clicked view.
 */
package app.productdetail.listeners;

import android.view.View;

import com.appsamurai.storyly.storylypresenter.product.productdetail.h;
import com.appsamurai.storyly.storylypresenter.product.productdetail.h$b;

public final class ProductDetailViewClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    /**
     * Held for the listener's lifetime and passed to whichever handler runs; the listener reads
     * nothing from it itself.
     */
    public final h productDetailView;

    public ProductDetailViewClickListener(h productDetailView, int kind) {
        this.kind = kind;
        this.productDetailView = productDetailView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        h productDetailView = this.productDetailView;
        // Kind 0 calls the handler on the view's own class; any other value uses the second
        // handler class.
        switch (kind) {
            case 0:
                h.a(productDetailView, view);
                return;
            default:
                h$b.a(productDetailView, view);
                return;
        }
    }
}
