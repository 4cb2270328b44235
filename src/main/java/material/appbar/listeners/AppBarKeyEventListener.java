/*
 * A listener for key events that no view handled. It passes each such event to a static
 * BaseBehavior method, together with a behavior, a child view and the app bar captured at
 * construction.
 */
package material.appbar.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarKeyEventListener implements View.OnUnhandledKeyEventListener {

    public final AppBarLayout.BaseBehavior behavior;
    public final View view;
    public final AppBarLayout appBar;

    public AppBarKeyEventListener(AppBarLayout.BaseBehavior baseBehavior, View view, AppBarLayout appBarLayout) {
        this.behavior = baseBehavior;
        this.view = view;
        this.appBar = appBarLayout;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // Both the captured view and the view reporting the event are passed. The boolean result
        // is returned unchanged and tells the framework whether the event was consumed.
        return AppBarLayout.BaseBehavior.b(this.behavior, this.view, this.appBar, view, keyEvent);
    }
}
