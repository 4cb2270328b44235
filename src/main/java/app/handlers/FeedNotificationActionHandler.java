/*
 * Adapts a FeedNotificationListComponent to two listener interfaces, template actions and item
 * long clicks. Each event, together with the stored component, is passed to that component's
 * static helpers a and d.
 */
package app.handlers;

import android.view.View;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.interfaces.OnNotificationTemplateActionHandler;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent;
import com.sendbird.uikit.model.Action;

public final class FeedNotificationActionHandler implements OnNotificationTemplateActionHandler, OnItemLongClickListener {

    /**
     * Set once at construction; both callbacks read it.
     */
    public final FeedNotificationListComponent feedNotificationListComponent;

    public FeedNotificationActionHandler(FeedNotificationListComponent feedNotificationListComponent) {
        this.feedNotificationListComponent = feedNotificationListComponent;
    }

    @Override // com.sendbird.uikit.interfaces.OnNotificationTemplateActionHandler
    public final void onHandleAction(View view, Action action, BaseMessage baseMessage) {
        FeedNotificationListComponent.a(this.feedNotificationListComponent, view, action, baseMessage);
    }

    @Override // com.sendbird.uikit.interfaces.OnItemLongClickListener
    public final void onItemLongClick(View view, int i, Object obj) {
        // The untyped item is cast to BaseMessage before forwarding, so a long click that reports
        // any other item type throws ClassCastException here.
        FeedNotificationListComponent.d(this.feedNotificationListComponent, view, i, (BaseMessage) obj);
    }
}
