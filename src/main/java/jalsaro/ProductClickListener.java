/*
 * Turns view clicks into calls on three static handlers, each given the stored owner and the
 * clicked view, with kind choosing among them.
 */
package jalsaro;

import android.view.View;

import com.appsamurai.storyly.storylypresenter.product.b;
import com.appsamurai.storyly.storylypresenter.product.b$a;
import com.appsamurai.storyly.storylypresenter.product.b$d;

public final class ProductClickListener implements View.OnClickListener {
    public final int kind;

    public ProductClickListener(b owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final b owner;

    @Override
    public final void onClick(View view) {
        // Kind 0 selects b.a, kind 1 selects b$a.a, and every other kind selects b$d.a.
        switch (kind) {
            case 0:
                b.a(owner, view);
                return;
            case 1:
                b$a.a(owner, view);
                return;
            default:
                b$d.a(owner, view);
                return;
        }
    }
}
