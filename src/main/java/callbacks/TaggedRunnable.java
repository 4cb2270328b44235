/*
 * Runnable over one captured d2_2 instance. Mode 0 calls d2_2.a, every other mode, such as 1,
 * calls d2_2.b, and both pass only that instance.
 */
package callbacks;

import com.appsamurai.storyly.storylypresenter.storylylayer.d2_2;

public final class TaggedRunnable implements Runnable {
    public final int mode;
    public final d2_2 target;

    public TaggedRunnable(d2_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                d2_2.a(this.target);
                return;
            default:
                d2_2.b(this.target);
                return;
        }
    }
}
