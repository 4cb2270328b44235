/*
 * Item-click adapter that routes a message list item click to one of two handlers on a stored
 * component, picked by the mode given at construction.
 */
package app.chat2;

import android.view.View;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.modules.components.BaseMessageListComponent;

public final class BaseMessageItemClickListener implements OnItemClickListener {
    public final int mode;

    public BaseMessageItemClickListener(BaseMessageListComponent component, int mode) {
        this.mode = mode;
        this.component = component;
    }
    public final BaseMessageListComponent component;

    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(View view, int position, Object data) {
        int mode = this.mode;
        BaseMessageListComponent component = this.component;
        // Mode 0 expects data to be a BaseMessage and any other mode expects a User; a mismatched
        // data object throws ClassCastException before the component is called.
        switch (mode) {
            case 0:
                component.onEmojiReactionMoreButtonClicked(view, position, (BaseMessage) data);
                return;
            default:
                component.onMessageMentionClicked(view, position, (User) data);
                return;
        }
    }
}
