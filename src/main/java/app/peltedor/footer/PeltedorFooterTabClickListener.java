package app.peltedor.footer;

import android.view.View;

import com.fentavio.peltedor.storylypresenter.storylyfooter.a_2;

/**
 * Both handlers receive the tab, the footer state and the clicked view, in that order. Only kind 0
 * picks a, and every other kind picks b.
 */
public final class PeltedorFooterTabClickListener implements View.OnClickListener {
    public final int kind;
    public final a_2.b footerTab;
    public final a_2 footer;

    public PeltedorFooterTabClickListener(a_2.b footerTab, a_2 peltedorFooterState, int kind) {
        this.kind = kind;
        this.footerTab = footerTab;
        this.footer = peltedorFooterState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        a_2 peltedorFooterState = this.footer;
        a_2.b footerTab = this.footerTab;
        switch (kind) {
            case 0:
                a_2.b.a(footerTab, peltedorFooterState, view);
                return;
            default:
                a_2.b.b(footerTab, peltedorFooterState, view);
                return;
        }
    }
}
