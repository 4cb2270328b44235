/*
 * Runnable that, when run, passes its a_2.c_2 instance to the static a_2.c_2.b when kind is 0, and
 * to a_2.c_2.a for any other kind.
 */
package app.storyly.footer;

import com.appsamurai.storyly.storylypresenter.storylyfooter.a_2;

public final class StorylyFooterActionRunnable implements Runnable {
    public final int kind;
    /**
     * Typed by the nested c_2 of the storylyfooter a_2, not the storylycenter a_2.
     */
    public final a_2.c_2 footerActions;

    public StorylyFooterActionRunnable(a_2.c_2 footerActions, int kind) {
        this.kind = kind;
        this.footerActions = footerActions;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        a_2.c_2 footerActions = this.footerActions;
        switch (kind) {
            case 0:
                a_2.c_2.b(footerActions);
                return;
            default:
                a_2.c_2.a(footerActions);
                return;
        }
    }
}
