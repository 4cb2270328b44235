/*
 * Forwards item clicks from the open channel settings screen to one of three static helpers of the
 * stored fragment, passing the view and position along. Selector 0 handles settings menu entries
 * and casts the item to OpenChannelSettingsMenuComponent.Menu. Selector 1 and every other value
 * handle dialog entries and cast the item to DialogListItem, going to c and m respectively.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.OpenChannelSettingsFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;
import com.sendbird.uikit.modules.components.OpenChannelSettingsMenuComponent;

public final class OpenChannelSettingsItemClickListener implements OnItemClickListener {
    public final OpenChannelSettingsFragment fragment;
    public final int selector;

    public OpenChannelSettingsItemClickListener(OpenChannelSettingsFragment openChannelSettingsFragment, int i) {
        this.selector = i;
        this.fragment = openChannelSettingsFragment;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        int selector = this.selector;
        OpenChannelSettingsFragment openChannelSettingsFragment = this.fragment;
        // A Menu item sent to an instance built with selector 1 or higher throws
        // ClassCastException.
        switch (selector) {
            case 0:
                OpenChannelSettingsFragment.h(openChannelSettingsFragment, view, i, (OpenChannelSettingsMenuComponent.Menu) obj);
                return;
            case 1:
                OpenChannelSettingsFragment.c(openChannelSettingsFragment, view, i, (DialogListItem) obj);
                return;
            default:
                OpenChannelSettingsFragment.m(openChannelSettingsFragment, view, i, (DialogListItem) obj);
                return;
        }
    }
}
