/*
 * Sends clicks on the open channel list screen to one of two static methods of
 * OpenChannelListFragment, each given the fragment and the clicked view.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.OpenChannelListFragment;

public final class OpenChannelListClickHandler implements View.OnClickListener {
    /**
     * 0 selects f and every other value selects c; the choice is fixed when the handler is built.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ OpenChannelListFragment fragment;

    public /* synthetic */ OpenChannelListClickHandler(OpenChannelListFragment openChannelListFragment, int i) {
        this.kind = i;
        this.fragment = openChannelListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        OpenChannelListFragment openChannelListFragment = this.fragment;
        switch (i) {
            case 0:
                OpenChannelListFragment.f(openChannelListFragment, view);
                return;
            default:
                OpenChannelListFragment.c(openChannelListFragment, view);
                return;
        }
    }
}
