/*
 * Runnable that, when run, passes its a_2.a_3 instance to a static method of a_2.a_3 chosen by
 * kind: a for 0, b for 1, and c for any other value.
 */
package app.storyly.footer;

import com.appsamurai.storyly.storylypresenter.storylyfooter.a_2;

public final class StorylyFooterRunnable implements Runnable {
    /**
     * Final, so each instance makes the same single call every time it runs.
     */
    public final int kind;
    public final a_2.a_3 footerTabs;

    public StorylyFooterRunnable(a_2.a_3 footerTabs, int kind) {
        this.kind = kind;
        this.footerTabs = footerTabs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        a_2.a_3 footerTabs = this.footerTabs;
        switch (kind) {
            case 0:
                a_2.a_3.a(footerTabs);
                return;
            case 1:
                a_2.a_3.b(footerTabs);
                return;
            default:
                a_2.a_3.c(footerTabs);
                return;
        }
    }
}
