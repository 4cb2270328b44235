/*
 * Routes a popup window's dismiss event to one of two fragment static callbacks, chosen by the
 * integer fixed at construction: 0 calls ChannelFragment.N and any other value calls
 * OpenChannelFragment.x. The fragment must match that choice, because it is cast to
 * ChannelFragment or OpenChannelFragment only when the popup is dismissed, so a mismatched pair
 * fails at that moment.
 */
package app.handlers3;

import android.widget.PopupWindow;

import com.sendbird.uikit.fragments.BaseModuleFragment;
import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.fragments.OpenChannelFragment;

public final class BaseModuleDismissListener implements PopupWindow.OnDismissListener {
    public final BaseModuleFragment fragment;
    public final int selector;

    public BaseModuleDismissListener(BaseModuleFragment baseModuleFragment, int i) {
        this.selector = i;
        this.fragment = baseModuleFragment;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        int i = this.selector;
        BaseModuleFragment baseModuleFragment = this.fragment;
        switch (i) {
            case 0:
                ChannelFragment.N((ChannelFragment) baseModuleFragment);
                return;
            default:
                OpenChannelFragment.x((OpenChannelFragment) baseModuleFragment);
                return;
        }
    }
}
