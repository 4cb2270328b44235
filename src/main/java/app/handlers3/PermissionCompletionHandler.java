/*
 * Receives a completion result carrying a SendbirdException and forwards it to a fragment static
 * helper chosen by selector: 0 calls ChannelFragment.Q and any other value calls
 * PhotoViewFragment.e. The stored PermissionFragment is downcast to that subclass only when the
 * result arrives, so building the handler with a mismatched pair fails at callback time.
 */
package app.handlers3;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.fragments.PermissionFragment;
import com.sendbird.uikit.fragments.PhotoViewFragment;

public final class PermissionCompletionHandler implements CompletionHandler {
    public final PermissionFragment fragment;
    public final int selector;

    public PermissionCompletionHandler(PermissionFragment permissionFragment, int i) {
        this.selector = i;
        this.fragment = permissionFragment;
    }

    @Override // com.sendbird.android.handler.CompletionHandler
    public final void onResult(SendbirdException sendbirdException) {
        int i = this.selector;
        PermissionFragment permissionFragment = this.fragment;
        switch (i) {
            case 0:
                ChannelFragment.Q((ChannelFragment) permissionFragment, sendbirdException);
                return;
            default:
                PhotoViewFragment.e((PhotoViewFragment) permissionFragment, sendbirdException);
                return;
        }
    }
}
