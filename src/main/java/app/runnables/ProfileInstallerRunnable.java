/*
 * A Runnable that calls one of two static ProfileInstallerInitializer methods with a stored
 * Context: kind 0 calls b, and every other kind calls c.
 */
package app.runnables;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ProfileInstallerRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public ProfileInstallerRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ProfileInstallerInitializer.b(this.context);
                return;
            default:
                ProfileInstallerInitializer.c(this.context);
                return;
        }
    }
}
