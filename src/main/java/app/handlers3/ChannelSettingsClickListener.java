/*
 * Click listener that hands the clicked view and the fragment given at construction to one of two
 * static ChannelSettingsFragment helpers: l when kind is 0, and c for every other kind value.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.ChannelSettingsFragment;

public final class ChannelSettingsClickListener implements View.OnClickListener {
    public final ChannelSettingsFragment mFragment;
    public final int kind;

    public ChannelSettingsClickListener(ChannelSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.mFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChannelSettingsFragment.l(mFragment,view);
                break;
            default:
                ChannelSettingsFragment.c(mFragment,view);
        }
    }
}
