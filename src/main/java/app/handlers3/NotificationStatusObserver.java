/*
 * Pushes each StatusFrameView.Status emitted by a LiveData into the captured
 * NotificationStatusComponent through notifyStatusChanged.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.uikit.internal.ui.notifications.NotificationStatusComponent;
import com.sendbird.uikit.widgets.StatusFrameView;

public final class NotificationStatusObserver implements Observer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ NotificationStatusComponent component;

    public /* synthetic */ NotificationStatusObserver(NotificationStatusComponent notificationStatusComponent, int i) {
        this.kind = i;
        this.component = notificationStatusComponent;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        // Casting a null emission succeeds, so a null status reaches notifyStatusChanged as null.
        this.component.notifyStatusChanged((StatusFrameView.Status) obj);
    }
}
