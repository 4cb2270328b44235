/*
 * Refresh and long-click listener for an open channel list that forwards both events to the stored
 * list component, with no mode switch.
 */
package app.chat2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sendbird.android.channel.OpenChannel;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.modules.components.OpenChannelListComponent;

public final class OpenChannelListListener implements SwipeRefreshLayout.OnRefreshListener, OnItemLongClickListener {
    public final OpenChannelListComponent component;

    public OpenChannelListListener(OpenChannelListComponent component) {
        this.component = component;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemLongClickListener
    public final void onItemLongClick(View view, int position, Object item) {
        // The item is cast to OpenChannel, so registering this on a list of other item types
        // throws ClassCastException on a long click.
        this.component.onItemLongClicked(view, position, (OpenChannel) item);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.component.onRefresh();
    }
}
