/*
 * Item click listener bound to one OpenChannelFragment. Kind 0 calls onMessageClicked and kind 1
 * calls onMessageProfileClicked, both with the item cast to BaseMessage. Any other kind goes to
 * the static helper h, with the item cast to DialogListItem.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.fragments.OpenChannelFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

public final class OpenChannelItemClickListener implements OnItemClickListener {
    public final OpenChannelFragment refFragment;
    public final int kind;

    public OpenChannelItemClickListener(OpenChannelFragment fragment, int kind) {
        this.kind = kind;
        this.refFragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        OpenChannelFragment fragment = this.refFragment;

        switch (this.kind) {
            case 0:
                fragment.onMessageClicked(view, position, (BaseMessage) item);
                break;
            case 1:
                fragment.onMessageProfileClicked(view, position, (BaseMessage) item);
                break;
            default:
                // A listener attached to a dialog list therefore needs a kind other than 0 or 1,
                // or the BaseMessage cast throws.
                OpenChannelFragment.h(fragment,view, position, (DialogListItem) item);
        }
    }
}
