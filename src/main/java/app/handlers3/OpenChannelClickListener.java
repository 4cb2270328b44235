/*
 * Click listener bound to one OpenChannelFragment. It passes the fragment and the clicked view to
 * the static helper w when kind is 0, and to t for every other kind.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.OpenChannelFragment;

public final class OpenChannelClickListener implements View.OnClickListener {
    public final OpenChannelFragment mFragment;
    /**
     * Only 0 is singled out; all other values behave alike.
     */
    public final int kind;

    public OpenChannelClickListener(OpenChannelFragment fragment, int kind) {
        this.kind = kind;
        this.mFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        OpenChannelFragment fragment = this.mFragment;

        switch (kind) {
            case 0:
                OpenChannelFragment.w(fragment,view);
                break;
            default:
                OpenChannelFragment.t(fragment,view);
                break;
        }
    }
}
