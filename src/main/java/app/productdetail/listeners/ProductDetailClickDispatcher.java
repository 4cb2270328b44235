/*
 * Routes clicks in a product detail view to one of three static handlers. Each handler is given
 * the stored product detail object and the clicked view. The kind set at construction picks the
 * handler, so one listener class serves three click routes.
 */
package app.productdetail.listeners;

import android.view.View;

import com.appsamurai.storyly.storylypresenter.product.productdetail.b;
import com.appsamurai.storyly.storylypresenter.product.productdetail.b$a;
import com.appsamurai.storyly.storylypresenter.product.productdetail.b$d;
import com.appsamurai.storyly.storylypresenter.product.productdetail.b$e;

public final class ProductDetailClickDispatcher implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    public final b productDetail;

    public ProductDetailClickDispatcher(b productDetail, int kind) {
        this.kind = kind;
        this.productDetail = productDetail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        b productDetail = this.productDetail;
        // Kinds 0 and 1 have their own handlers; 2 and any other value use the default one.
        switch (kind) {
            case 0:
                b$a.a(productDetail, view);
                return;
            case 1:
                b$d.a(productDetail, view);
                return;
            default:
                b$e.a(productDetail, view);
                return;
        }
    }
}
