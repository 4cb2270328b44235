/*
 * Runs one of two static routines on a captured RelativeLayout: d2_2.a for mode 0 and s1_2.a for
 * any other mode. The layout and mode are fixed at construction, so each run, however late, acts
 * on the same container.
 */
package callbacks;

import android.widget.RelativeLayout;

import com.appsamurai.storyly.storylypresenter.storylylayer.d2_2;
import com.appsamurai.storyly.storylypresenter.storylylayer.s1_2;

public final class TaggedContainerRunnable implements Runnable {
    public final int mode;
    public final RelativeLayout target;

    public TaggedContainerRunnable(RelativeLayout target,
                                   int mode) {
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
                s1_2.a(this.target);
                return;
        }
    }
}
