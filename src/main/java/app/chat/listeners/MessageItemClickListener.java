/*
 * Forwards item clicks inside a message view holder to static callbacks on the message list
 * adapters. Each call carries the adapter, the holder, the clicked view and the position. The kind
 * chosen at construction decides both the callback and how the item is cast: a String for kind 0
 * and a User for every other kind.
 */
package app.chat.listeners;

import android.view.View;

import com.sendbird.android.user.User;
import com.sendbird.uikit.activities.adapter.BaseMessageListAdapter;
import com.sendbird.uikit.activities.adapter.ThreadListAdapter;
import com.sendbird.uikit.activities.viewholder.MessageViewHolder;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class MessageItemClickListener implements OnItemClickListener {
    // Selects which adapter callback the click is forwarded to.
    public final int kind;
    public final BaseMessageListAdapter adapter;
    public final MessageViewHolder viewHolder;

    public MessageItemClickListener(BaseMessageListAdapter baseMessageListAdapter, MessageViewHolder messageViewHolder, int kind) {
        this.kind = kind;
        this.adapter = baseMessageListAdapter;
        this.viewHolder = messageViewHolder;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(View view, int position, Object item) {
        int kind = this.kind;
        MessageViewHolder messageViewHolder = this.viewHolder;
        BaseMessageListAdapter baseMessageListAdapter = this.adapter;
        // Each branch casts the item itself because the expected item type differs by route, so a
        // mismatched item fails only on the branch that uses it.
        switch (kind) {
            case 0:
                BaseMessageListAdapter.j(baseMessageListAdapter, messageViewHolder, view, position, (String) item);
                return;
            case 1:
                BaseMessageListAdapter.e(baseMessageListAdapter, messageViewHolder, view, position, (User) item);
                return;
            case 2:
                BaseMessageListAdapter.a(baseMessageListAdapter, messageViewHolder, view, position, (User) item);
                return;
            default:
                // The default branch also casts the adapter to ThreadListAdapter. A listener built
                // with any kind other than 0 to 2 therefore needs a thread list adapter, or the
                // click throws ClassCastException.
                ThreadListAdapter.k((ThreadListAdapter) baseMessageListAdapter, messageViewHolder, view, position, (User) item);
                return;
        }
    }
}
