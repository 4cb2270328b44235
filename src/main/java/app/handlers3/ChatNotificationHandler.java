/*
 * Lets one object serve a notification channel screen as both its long-click listener and its
 * template action handler, passing each event to the same ChatNotificationChannelFragment.
 * Long-clicks go to the fragment's onItemLongClicked, with the item cast to BaseMessage. Template
 * actions go to its static method h with the view, action and message unchanged.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.fragments.ChatNotificationChannelFragment;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.interfaces.OnNotificationTemplateActionHandler;
import com.sendbird.uikit.model.Action;

public final class ChatNotificationHandler implements OnNotificationTemplateActionHandler, OnItemLongClickListener {
    public final /* synthetic */ ChatNotificationChannelFragment fragment;

    public /* synthetic */ ChatNotificationHandler(ChatNotificationChannelFragment chatNotificationChannelFragment) {
        this.fragment = chatNotificationChannelFragment;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemLongClickListener
    public void onItemLongClick(View itemView, int i, Object obj) {
        this.fragment.onItemLongClicked(itemView, i, (BaseMessage) obj);
    }

    @Override // com.sendbird.uikit.interfaces.OnNotificationTemplateActionHandler
    public void onHandleAction(View view, Action action, BaseMessage baseMessage) {
        ChatNotificationChannelFragment.h(this.fragment, view, action, baseMessage);
    }
}
