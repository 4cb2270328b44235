/*
 * Runnable bound to one x1_2 instance that calls one of its static routines on each run. Mode 0
 * calls f and mode 1 calls g. Any other value, for example 2 or -1, calls e.
 */
package callbacks;

import com.appsamurai.storyly.storylypresenter.storylylayer.x1_2;

public final class TaggedControlRunnable implements Runnable {
    public final int mode;
    public final x1_2 target;

    public TaggedControlRunnable(x1_2 target,
                                 int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
               x1_2.f(this.target);
                return;
            case 1:
                x1_2.g(this.target);
                return;
            default:
                x1_2.e(this.target);
        }
    }
}
