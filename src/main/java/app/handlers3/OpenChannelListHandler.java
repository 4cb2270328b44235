/*
 * Lets a single object serve the open channel list screen as its swipe-to-refresh listener, its
 * item long-click listener and its activity-result callback, all forwarding to the captured
 * OpenChannelListFragment. A refresh calls the fragment's onRefresh. A long-click passes the item,
 * cast to OpenChannel, to onItemLongClicked. An activity result is cast to ActivityResult and
 * passed to the static method h.
 */
package app.handlers3;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sendbird.android.channel.OpenChannel;
import com.sendbird.uikit.fragments.OpenChannelListFragment;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;

public final class OpenChannelListHandler implements ActivityResultCallback, OnItemLongClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final /* synthetic */ OpenChannelListFragment fragment;

    public /* synthetic */ OpenChannelListHandler(OpenChannelListFragment openChannelListFragment) {
        this.fragment = openChannelListFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        this.fragment.onRefresh();
    }

    @Override // com.sendbird.uikit.interfaces.OnItemLongClickListener
    public void onItemLongClick(View view, int i, Object obj) {
        this.fragment.onItemLongClicked(view, i, (OpenChannel) obj);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        OpenChannelListFragment.h(this.fragment, (ActivityResult) obj);
    }
}
