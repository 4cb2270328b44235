/*
 * Runnable over one captured x instance that hands it to one of three static routines: x.a for
 * mode 0, x$d.a for mode 1, and x$e.a for any other value, such as 2. The instance is the only
 * argument each routine receives.
 */
package callbacks;

import com.appsamurai.storyly.storylypresenter.storylylayer.x;
import com.appsamurai.storyly.storylypresenter.storylylayer.x$d;
import com.appsamurai.storyly.storylypresenter.storylylayer.x$e;

public final class TaggedStateRunnableDispatcher implements Runnable {
    public final int mode;
    public final x target;

    public TaggedStateRunnableDispatcher(x target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                x.a(this.target);
                return;
            case 1:
                x$d.a(this.target);
                return;
            default:
                x$e.a(this.target);
        }
    }
}
