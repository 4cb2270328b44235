/*
 * Runnable that, when run, passes its a_2 instance to a static method of a_2 chosen by kind: b for
 * 0, c for 1, and a for every other value.
 */
package app.storyly.dispatch;

import com.appsamurai.storyly.storylypresenter.storylycenter.a_2;

public final class StorylyCenterRunnable implements Runnable {
    /**
     * Final, so an instance makes the same call every time it runs.
     */
    public final int kind;
    public final a_2 storylyCenter;

    public StorylyCenterRunnable(a_2 storylyCenterState, int kind) {
        this.kind = kind;
        this.storylyCenter = storylyCenterState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        a_2 storylyCenterState = this.storylyCenter;
        switch (kind) {
            case 0:
                a_2.b(storylyCenterState);
                return;
            case 1:
                a_2.c(storylyCenterState);
                return;
            default:
                a_2.a(storylyCenterState);
                return;
        }
    }
}
