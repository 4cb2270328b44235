package app.peltedor.footer;

import android.view.View;

import com.fentavio.peltedor.storylypresenter.storylyfooter.d;
import com.fentavio.peltedor.storylypresenter.storylyfooter.d$b;
import com.fentavio.peltedor.storylypresenter.storylyfooter.d$c;
import com.fentavio.peltedor.storylypresenter.storylyfooter.d$d;

/**
 * Each kind sends the footer view and the clicked view to a method of a different nested class of
 * d. All values other than 0 and 1 go to d$d.
 */
public final class PeltedorFooterClickListener implements View.OnClickListener {
    public final int kind;
    public final d footerView;

    public PeltedorFooterClickListener(d peltedorFooterView, int kind) {
        this.kind = kind;
        this.footerView = peltedorFooterView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        d peltedorFooterView = this.footerView;
        switch (kind) {
            case 0:
                d$b.a(peltedorFooterView, view);
                return;
            case 1:
                d$c.a(peltedorFooterView, view);
                return;
            default:
                d$d.a(peltedorFooterView, view);
                return;
        }
    }
}
