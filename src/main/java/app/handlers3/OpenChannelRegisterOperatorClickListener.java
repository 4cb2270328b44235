/*
 * Forwards a View click, together with the clicked view, to one of two static helpers of
 * OpenChannelRegisterOperatorFragment: selector 0 calls c and every other value calls d. The
 * fragment and selector are fixed at construction, so each distinct action needs its own instance
 * carrying the selector it should trigger.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.OpenChannelRegisterOperatorFragment;

public final class OpenChannelRegisterOperatorClickListener implements View.OnClickListener {
    public final OpenChannelRegisterOperatorFragment fragment;
    public final int selector;

    public OpenChannelRegisterOperatorClickListener(OpenChannelRegisterOperatorFragment openChannelRegisterOperatorFragment, int i) {
        this.selector = i;
        this.fragment = openChannelRegisterOperatorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        OpenChannelRegisterOperatorFragment openChannelRegisterOperatorFragment = this.fragment;
        switch (i) {
            case 0:
                OpenChannelRegisterOperatorFragment.c(openChannelRegisterOperatorFragment, view);
                return;
            default:
                OpenChannelRegisterOperatorFragment.d(openChannelRegisterOperatorFragment, view);
                return;
        }
    }
}
