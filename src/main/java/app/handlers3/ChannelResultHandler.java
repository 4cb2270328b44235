/*
 * Receives the result of an open channel request, an OpenChannel plus a SendbirdException, and
 * passes both to a fragment static helper chosen by selector: 0 uses CreateOpenChannelFragment.c
 * and any other value uses PhotoViewFragment.g. The stored PermissionFragment is downcast to the
 * matching subclass, so it must be that subclass for the selector given.
 */
package app.handlers3;

import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.OpenChannelCallbackHandler;
import com.sendbird.uikit.fragments.CreateOpenChannelFragment;
import com.sendbird.uikit.fragments.PermissionFragment;
import com.sendbird.uikit.fragments.PhotoViewFragment;

public final class ChannelResultHandler implements OpenChannelCallbackHandler {
    public final PermissionFragment fragment;
    public final int selector;

    public ChannelResultHandler(PermissionFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override // com.sendbird.android.handler.OpenChannelCallbackHandler
    public final void onResult(OpenChannel openChannel, SendbirdException sendbirdException) {
        int i = this.selector;
        PermissionFragment fragment = this.fragment;
        switch (i) {
            case 0:
                CreateOpenChannelFragment.c((CreateOpenChannelFragment) fragment, openChannel, sendbirdException);
                return;
            default:
                PhotoViewFragment.g((PhotoViewFragment) fragment, openChannel, sendbirdException);
                return;
        }
    }
}
