/*
 * Runnable over one captured v instance: mode 0 hands it to v$i.a and any other mode hands it to
 * w.a. Both the instance and the mode are final, so repeated runs always repeat the same call.
 */
package callbacks;

import com.appsamurai.storyly.storylypresenter.storylylayer.v;
import com.appsamurai.storyly.storylypresenter.storylylayer.v$i;
import com.appsamurai.storyly.storylypresenter.storylylayer.w;

public final class TaggedViewRunnable implements Runnable {
    public final int mode;
    public final v target;

    public TaggedViewRunnable(v target,
                              int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                v$i.a(this.target);
                return;
            default:
                w.a(this.target);
                return;
        }
    }
}
