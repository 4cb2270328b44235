/*
 * Acts as both the selection-change and the selection-complete listener of the user picker on the
 * channel creation screen. Each callback goes to the CreateChannelFragment captured at
 * construction. Changes go to its static method g with the list and the selected flag, and
 * completion goes to onUserSelectionCompleted with the list.
 */
package app.handlers3;

import com.sendbird.uikit.fragments.CreateChannelFragment;
import com.sendbird.uikit.interfaces.OnUserSelectChangedListener;
import com.sendbird.uikit.interfaces.OnUserSelectionCompleteListener;

import java.util.List;

public final class CreateChannelSelectionHandler implements OnUserSelectChangedListener, OnUserSelectionCompleteListener {
    public final /* synthetic */ CreateChannelFragment fragment;

    public /* synthetic */ CreateChannelSelectionHandler(CreateChannelFragment createChannelFragment) {
        this.fragment = createChannelFragment;
    }

    @Override // com.sendbird.uikit.interfaces.OnUserSelectChangedListener
    public final void onUserSelectChanged(List list, boolean selected) {
        CreateChannelFragment.g(this.fragment, list, selected);
    }

    @Override // com.sendbird.uikit.interfaces.OnUserSelectionCompleteListener
    public final void onUserSelectionCompleted(List list) {
        this.fragment.onUserSelectionCompleted(list);
    }
}
