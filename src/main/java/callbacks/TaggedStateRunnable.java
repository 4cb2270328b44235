/*
 * Runnable over one captured v1 instance whose mode selects a routine in another class. Mode 0
 * calls v1$f.a and any other mode calls w1.a, each receiving only the v1 instance.
 */
package callbacks;

import com.appsamurai.storyly.storylypresenter.storylylayer.v1;
import com.appsamurai.storyly.storylypresenter.storylylayer.v1$f;
import com.appsamurai.storyly.storylypresenter.storylylayer.w1;

public final class TaggedStateRunnable implements Runnable {
    public final int mode;
    public final v1 target;

    public TaggedStateRunnable(v1 target,
                               int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                v1$f.a(this.target);
                return;
            default:
                w1.a(this.target);
                return;
        }
    }
}
