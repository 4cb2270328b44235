/*
 * Routes a view click to one of four static handlers that take the shared d instance, chosen by
 * the kind fixed at construction.
 */
package app.ui.dispatch;

import android.view.View;

import com.appsamurai.storyly.storylypresenter.share.d;

public final class DispatchClickListener implements android.view.View.OnClickListener {

    public final d target;
    public final int kind;

    public DispatchClickListener(d target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        d target = this.target;
        // Kinds 0, 1 and 2 map to a, b and c; 3 and every other value go to d.d, and the clicked
        // view is always passed along.
        switch (kind) {
            case 0:
                d.a(target, view);
                return;
            case 1:
                d.b(target, view);
                return;
            case 2:
                d.c(target, view);
                return;
            default:
                d.d(target, view);
                return;
        }
    }
}
