/*
 * Routes item clicks from a message list to one of two static callbacks on MessageListAdapter,
 * chosen by the kind set at construction. The clicked item is treated as a String and passed on
 * with the view and its position.
 */
package app.chat.listeners;

import android.view.View;

import com.sendbird.uikit.activities.adapter.MessageListAdapter;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class MessageItemClickHandler implements OnItemClickListener {
    // Selects which adapter callback the click is forwarded to.
    public final int kind;
    public final MessageListAdapter adapter;

    public MessageItemClickHandler(MessageListAdapter messageListAdapter, int kind) {
        this.kind = kind;
        this.adapter = messageListAdapter;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(View view, int position, Object item) {
        int kind = this.kind;
        MessageListAdapter messageListAdapter = this.adapter;
        // The cast happens before the switch, so a non-String item throws ClassCastException on
        // either route, while a null item passes through as null.
        String str = (String) item;
        // Kind 0 takes the first route; any other value uses the default.
        switch (kind) {
            case 0:
                MessageListAdapter.l(messageListAdapter, view, position, str);
                return;
            default:
                MessageListAdapter.k(messageListAdapter, view, position, str);
                return;
        }
    }
}
