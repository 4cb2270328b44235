/*
 * Routes a View click on the open channel settings screen to one of three static helpers, passing
 * the fragment and the clicked view. Selector 0 calls k and 1 calls f. Any other value, such as 2
 * or -1, calls n, so every selector value runs exactly one helper.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.OpenChannelSettingsFragment;

public final class OpenChannelSettingsClickListener implements View.OnClickListener {
    public final OpenChannelSettingsFragment fragment;
    public final int selector;

    public OpenChannelSettingsClickListener(OpenChannelSettingsFragment openChannelSettingsFragment, int i) {
        this.selector = i;
        this.fragment = openChannelSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        OpenChannelSettingsFragment openChannelSettingsFragment = this.fragment;
        switch (i) {
            case 0:
                OpenChannelSettingsFragment.k(openChannelSettingsFragment, view);
                return;
            case 1:
                OpenChannelSettingsFragment.f(openChannelSettingsFragment, view);
                return;
            default:
                OpenChannelSettingsFragment.n(openChannelSettingsFragment, view);
                return;
        }
    }
}
