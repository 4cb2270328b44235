/*
 * Sends item clicks from two kinds of lists to the captured BaseMessageListFragment. User rows go
 * to its onEmojiReactionUserListProfileClicked, and dialog items go to its static method t. The
 * kind set at construction fixes which list an instance serves.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.user.User;
import com.sendbird.uikit.fragments.BaseMessageListFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

public final class BaseMessageListItemClickHandler implements OnItemClickListener {
    /**
     * 0 expects User items and any other value expects DialogListItem items; a mismatch raises
     * ClassCastException on the first click.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ BaseMessageListFragment fragment;

    public /* synthetic */ BaseMessageListItemClickHandler(BaseMessageListFragment baseMessageListFragment, int i) {
        this.kind = i;
        this.fragment = baseMessageListFragment;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        int kind = this.kind;
        BaseMessageListFragment baseMessageListFragment = this.fragment;
        switch (kind) {
            case 0:
                baseMessageListFragment.onEmojiReactionUserListProfileClicked(view, i, (User) obj);
                return;
            default:
                BaseMessageListFragment.t(baseMessageListFragment, view, i, (DialogListItem) obj);
                return;
        }
    }
}
