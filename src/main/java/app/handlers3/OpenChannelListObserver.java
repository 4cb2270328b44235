/*
 * Observes two LiveData streams for the open channel list component. Kind 0 treats each value as a
 * Boolean and passes it, with the component, to OpenChannelListFragment.e. Any other kind treats
 * the value as a List and calls notifyDataSetChanged on the component directly.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.uikit.fragments.OpenChannelListFragment;
import com.sendbird.uikit.modules.components.OpenChannelListComponent;

import java.util.List;

public final class OpenChannelListObserver implements Observer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ OpenChannelListComponent component;

    public /* synthetic */ OpenChannelListObserver(OpenChannelListComponent openChannelListComponent, int i) {
        this.kind = i;
        this.component = openChannelListComponent;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        OpenChannelListComponent openChannelListComponent = this.component;
        switch (i) {
            case 0:
                OpenChannelListFragment.e(openChannelListComponent, (Boolean) obj);
                return;
            default:
                // The list is passed as received, so the component gets the same instance the
                // LiveData emitted.
                openChannelListComponent.notifyDataSetChanged((List) obj);
                return;
        }
    }
}
