/*
 * Passes emissions from two LiveData streams of the open channel screen to static methods of
 * OpenChannelFragment. Kind 0 casts the value to Boolean and calls C; any other kind casts it to
 * MessageLoadState and calls A.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.uikit.consts.MessageLoadState;
import com.sendbird.uikit.fragments.OpenChannelFragment;

public final class OpenChannelObserver implements Observer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ OpenChannelFragment fragment;

    public /* synthetic */ OpenChannelObserver(OpenChannelFragment openChannelFragment, int i) {
        this.kind = i;
        this.fragment = openChannelFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        OpenChannelFragment openChannelFragment = this.fragment;
        switch (i) {
            case 0:
                OpenChannelFragment.C(openChannelFragment, (Boolean) obj);
                return;
            default:
                OpenChannelFragment.A(openChannelFragment, (MessageLoadState) obj);
                return;
        }
    }
}
