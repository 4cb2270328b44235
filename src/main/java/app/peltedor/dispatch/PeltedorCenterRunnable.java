package app.peltedor.dispatch;

import com.fentavio.peltedor.storylypresenter.storylycenter.a_2;

/**
 * Runs one of three static a_2 handlers on the stored state. The kind is fixed when the runnable
 * is constructed.
 */
public final class PeltedorCenterRunnable implements Runnable {
    public final int kind;
    public final a_2 peltedorCenter;

    public PeltedorCenterRunnable(a_2 peltedorCenterState, int kind) {
        this.kind = kind;
        this.peltedorCenter = peltedorCenterState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        a_2 peltedorCenterState = this.peltedorCenter;
        switch (kind) {
            case 0:
                a_2.b(peltedorCenterState);
                return;
            case 1:
                a_2.c(peltedorCenterState);
                return;
            // Every kind other than 0 and 1, negative values included, lands here.
            default:
                a_2.a(peltedorCenterState);
                return;
        }
    }
}
