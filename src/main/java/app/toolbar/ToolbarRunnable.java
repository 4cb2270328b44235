/*
 * Runnable that performs one toolbar action when run, chosen by the mode fixed at construction, so
 * the action can be posted to run later.
 */
package app.toolbar;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int mode;

    public ToolbarRunnable(Toolbar toolbar, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }
    public final Toolbar toolbar;

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Toolbar toolbar = this.toolbar;
        // Mode 0 invalidates the menu; any other value collapses the expanded action view.
        switch (mode) {
            case 0:
                toolbar.invalidateMenu();
                return;
            default:
                toolbar.collapseActionView();
                return;
        }
    }
}
