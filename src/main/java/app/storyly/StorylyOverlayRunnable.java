/*
 * Runnable that, when run, hands its o1_2 instance to o1_2.b when kind is 0 and to o1_2.a for
 * every other kind, so kind 0 does not map to a.
 */
package app.storyly;

import com.appsamurai.storyly.storylypresenter.o1_2;

public final class StorylyOverlayRunnable implements Runnable {

    public final int kind;
    public final o1_2 target;

    public StorylyOverlayRunnable(o1_2 overlay, int kind) {
        this.kind = kind;
        this.target = overlay;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        o1_2 overlay = this.target;
        switch (kind) {
            case 0:
                o1_2.b(overlay);
                return;
            default:
                o1_2.a(overlay);
                return;
        }
    }
}
