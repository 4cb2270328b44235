/*
 * Passes values from three LiveData streams of the open channel moderation screen to static
 * methods of OpenChannelModerationFragment. Kind 0 expects a String and calls f. Kind 1 expects a
 * Boolean and calls c. Any other kind expects a Boolean and calls d.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.uikit.fragments.OpenChannelModerationFragment;

public final class OpenChannelModerationObserver implements Observer {
    /**
     * Kind 1 and the default both take a Boolean, so the cast does not catch a swapped kind; the
     * other Boolean handler is simply called.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ OpenChannelModerationFragment fragment;

    public /* synthetic */ OpenChannelModerationObserver(OpenChannelModerationFragment openChannelModerationFragment, int i) {
        this.kind = i;
        this.fragment = openChannelModerationFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        OpenChannelModerationFragment openChannelModerationFragment = this.fragment;
        switch (i) {
            case 0:
                OpenChannelModerationFragment.f(openChannelModerationFragment, (String) obj);
                return;
            case 1:
                OpenChannelModerationFragment.c(openChannelModerationFragment, (Boolean) obj);
                return;
            default:
                OpenChannelModerationFragment.d(openChannelModerationFragment, (Boolean) obj);
                return;
        }
    }
}
