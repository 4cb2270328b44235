/*
 * Adapts a single ChannelListFragment to two callback interfaces at once. A long press on a list
 * item goes to the fragment's onItemLongClicked, and a completion result goes with its exception
 * to the static handler h. No kind selector is kept, so each method has one fixed target.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.fragments.ChannelListFragment;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;

public final class ChannelListLongClickListener implements OnItemLongClickListener, OnCompleteHandler {
    public final ChannelListFragment fragment;

    public ChannelListLongClickListener(final ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(final SendbirdException ex) {
        ChannelListFragment.h(this.fragment, ex);
    }

    @Override
    public final void onItemLongClick(final View view, final int position, final Object data) {
        // The item is cast to GroupChannel, so this listener fits only lists whose items are group
        // channels.
        this.fragment.onItemLongClicked(view, position, (GroupChannel) data);
    }
}
