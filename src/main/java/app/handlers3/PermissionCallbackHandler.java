/*
 * Receives the GroupChannel result of a Sendbird call and passes it, with any error, to a static
 * method of the captured fragment. The fragment is stored as a PermissionFragment and cast back
 * when the result arrives. Kind 0 needs a CreateChannelFragment and calls its c; any other kind
 * needs a PhotoViewFragment and calls f.
 */
package app.handlers3;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.uikit.fragments.CreateChannelFragment;
import com.sendbird.uikit.fragments.PermissionFragment;
import com.sendbird.uikit.fragments.PhotoViewFragment;

public final class PermissionCallbackHandler implements GroupChannelCallbackHandler {
    public final /* synthetic */ int kind;
    /**
     * If the fragment's class does not match the kind, onResult throws ClassCastException when the
     * callback arrives, not when the handler is created.
     */
    public final /* synthetic */ PermissionFragment fragment;

    public /* synthetic */ PermissionCallbackHandler(PermissionFragment permissionFragment, int i) {
        this.kind = i;
        this.fragment = permissionFragment;
    }

    @Override // com.sendbird.android.handler.GroupChannelCallbackHandler
    public final void onResult(GroupChannel groupChannel, SendbirdException sendbirdException) {
        int i = this.kind;
        PermissionFragment permissionFragment = this.fragment;
        switch (i) {
            case 0:
                CreateChannelFragment.c((CreateChannelFragment) permissionFragment, groupChannel, sendbirdException);
                return;
            default:
                PhotoViewFragment.f((PhotoViewFragment) permissionFragment, groupChannel, sendbirdException);
                return;
        }
    }
}
