/*
 * Serves a FeedNotificationChannelFragment as both its notification template action handler and
 * its item long-click listener, with no selector. Long clicks reach the fragment's public
 * onItemLongClicked with the item cast to BaseMessage. Template actions go to the static helper j
 * with the view, action and message unchanged.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.fragments.FeedNotificationChannelFragment;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.interfaces.OnNotificationTemplateActionHandler;
import com.sendbird.uikit.model.Action;

public final class FeedNotificationActionHandler implements OnNotificationTemplateActionHandler, OnItemLongClickListener {
    public final FeedNotificationChannelFragment fragment;

    public FeedNotificationActionHandler(FeedNotificationChannelFragment feedNotificationChannelFragment) {
        this.fragment = feedNotificationChannelFragment;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemLongClickListener
    public final void onItemLongClick(View view, int i, Object obj) {
        this.fragment.onItemLongClicked(view, i, (BaseMessage) obj);
    }

    @Override // com.sendbird.uikit.interfaces.OnNotificationTemplateActionHandler
    public final void onHandleAction(View view, Action action, BaseMessage baseMessage) {
        FeedNotificationChannelFragment.j(this.fragment, view, action, baseMessage);
    }
}
