/*
 * Runnable that, when run, passes its c_2 instance to one of three static methods chosen by kind:
 * b.a for 0, c_2.b for 1, and c_2.b.a for any other value.
 */
package app.storyly;

import com.appsamurai.storyly.storylypresenter.b;
import com.appsamurai.storyly.storylypresenter.c_2;

public final class StorylyPresenterRunnable implements Runnable {

    public final int kind;
    public final c_2 presenter;

    public StorylyPresenterRunnable(c_2 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        c_2 presenter = this.presenter;
        switch (kind) {
            case 0:
                b.a(presenter);
                return;
            case 1:
                c_2.b(presenter);
                return;
            default:
                // Here the b is reached through c_2, not the imported b used by case 0.
                c_2.b.a(presenter);
                return;
        }
    }
}
