/*
 * Bundles three callbacks for an OpenChannelRegisterOperatorFragment into one object with no
 * selector. A completion result passes its SendbirdException to the static helper f. A finished
 * selection passes the list to the fragment's public onUserSelectionCompleted. Each selection
 * change passes the list and the boolean flag to the static helper h. All three act on the same
 * fragment, so one instance registered for every role keeps them pointed at a single screen.
 */
package app.handlers3;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.fragments.OpenChannelRegisterOperatorFragment;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnUserSelectChangedListener;
import com.sendbird.uikit.interfaces.OnUserSelectionCompleteListener;

import java.util.List;

public final class OpenChannelRegisterOperatorListener implements OnUserSelectChangedListener, OnUserSelectionCompleteListener, OnCompleteHandler {
    public final OpenChannelRegisterOperatorFragment fragment;

    public OpenChannelRegisterOperatorListener(OpenChannelRegisterOperatorFragment openChannelRegisterOperatorFragment) {
        this.fragment = openChannelRegisterOperatorFragment;
    }

    @Override // com.sendbird.uikit.interfaces.OnCompleteHandler
    public final void onComplete(SendbirdException sendbirdException) {
        OpenChannelRegisterOperatorFragment.f(this.fragment, sendbirdException);
    }

    @Override // com.sendbird.uikit.interfaces.OnUserSelectionCompleteListener
    public final void onUserSelectionCompleted(List list) {
        this.fragment.onUserSelectionCompleted(list);
    }

    @Override // com.sendbird.uikit.interfaces.OnUserSelectChangedListener
    public final void onUserSelectChanged(List list, boolean z) {
        OpenChannelRegisterOperatorFragment.h(this.fragment, list, z);
    }
}
