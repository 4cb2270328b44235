/*
 * Runnable that calls n.a on the captured n instance when mode is 0 and n.b for any other mode.
 * Neither the target nor the mode can change after construction.
 */
package callbacks;

import com.appsamurai.storyly.storylypresenter.storylylayer.n;

public final class TaggedLayerRunnable implements Runnable {
    public final int mode;
    public final n target;

    public TaggedLayerRunnable(n target,
                               int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                n.a(this.target);
                return;
            default:
                n.b(this.target);
                return;
        }
    }
}
