/*
 * Listener for key events that no view consumed; its callback never returns a value, so nothing is
 * reported as handled.
 */
package androidx.helpers;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
