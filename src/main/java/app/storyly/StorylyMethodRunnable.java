/*
 * Runnable that, when run, passes its m instance to m.n when kind is 0 and to m.o for any other
 * kind, negatives included.
 */
package app.storyly;

import com.appsamurai.storyly.storylypresenter.m;

public final class StorylyMethodRunnable implements Runnable {

    public final int kind;
    public final m presenter;

    public StorylyMethodRunnable(m presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        m presenter = this.presenter;
        switch (kind) {
            case 0:
                m.n(presenter);
                return;
            default:
                m.o(presenter);
                return;
        }
    }
}
