/*
 * A Runnable that performs one of two installation tasks on a FirebaseInstallations instance, so
 * the work can be handed to an executor. The task is chosen by mode and given the force flag
 * captured at construction.
 */
package firebase.installations.tasks;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsTask implements Runnable {

    public final int mode;
    public final FirebaseInstallations installations;
    public final boolean force;

    public FirebaseInstallationsTask(FirebaseInstallations firebaseInstallations, boolean force, int mode) {
        this.mode = mode;
        this.installations = firebaseInstallations;
        this.force = force;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        boolean force = this.force;
        FirebaseInstallations firebaseInstallations = this.installations;
        switch (mode) {
            case 0:
                FirebaseInstallations.c(firebaseInstallations, force);
                return;
            // Any mode other than 0 runs d, not just 1. The same force flag goes to both branches.
            default:
                FirebaseInstallations.d(firebaseInstallations, force);
                return;
        }
    }
}
