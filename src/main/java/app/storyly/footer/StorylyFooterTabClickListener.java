/*
 * Click listener that passes a tap, with the a_2.b and a_2 instances captured at construction, to
 * a_2.b.a when kind is 0 and to a_2.b.b for any other kind.
 */
package app.storyly.footer;

import android.view.View;

import com.appsamurai.storyly.storylypresenter.storylyfooter.a_2;

public final class StorylyFooterTabClickListener implements View.OnClickListener {
    public final int kind;
    public final a_2.b footerTab;
    public final a_2 footer;

    public StorylyFooterTabClickListener(a_2.b footerTab, a_2 storylyFooterState, int kind) {
        this.kind = kind;
        this.footerTab = footerTab;
        this.footer = storylyFooterState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        a_2 storylyFooterState = this.footer;
        a_2.b footerTab = this.footerTab;
        // Both handlers take the same arguments in the same order (footerTab, the a_2 instance,
        // then the clicked view); only the method differs.
        switch (kind) {
            case 0:
                a_2.b.a(footerTab, storylyFooterState, view);
                return;
            default:
                a_2.b.b(footerTab, storylyFooterState, view);
                return;
        }
    }
}
