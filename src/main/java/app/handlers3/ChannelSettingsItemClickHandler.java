/*
 * Connects clicks on the channel settings screen to three static handlers on
 * ChannelSettingsFragment: one for settings-menu entries and two for dialog list items. The kind
 * set at construction fixes which handler an instance serves, and so which item type it expects.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.ChannelSettingsFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent;

public final class ChannelSettingsItemClickHandler implements OnItemClickListener {
    /**
     * 0 casts the item to ChannelSettingsMenuComponent.Menu and calls n. 1 calls j, and any other
     * value calls i, both with a DialogListItem.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ ChannelSettingsFragment fragment;

    public /* synthetic */ ChannelSettingsItemClickHandler(ChannelSettingsFragment channelSettingsFragment, int i) {
        this.kind = i;
        this.fragment = channelSettingsFragment;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        int kind = this.kind;
        ChannelSettingsFragment channelSettingsFragment = this.fragment;
        switch (kind) {
            case 0:
                ChannelSettingsFragment.n(channelSettingsFragment, view, i, (ChannelSettingsMenuComponent.Menu) obj);
                return;
            case 1:
                ChannelSettingsFragment.j(channelSettingsFragment, view, i, (DialogListItem) obj);
                return;
            default:
                ChannelSettingsFragment.i(channelSettingsFragment, view, i, (DialogListItem) obj);
                return;
        }
    }
}
