/*
 * Sends button clicks on the channel creation screen to one of two static methods on
 * CreateChannelFragment, passing the fragment and the clicked view.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.CreateChannelFragment;

public final class CreateChannelClickHandler implements View.OnClickListener {
    /**
     * 0 selects e and any other value selects f; the field is final, so one instance always
     * triggers the same method.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ CreateChannelFragment fragment;

    public /* synthetic */ CreateChannelClickHandler(CreateChannelFragment createChannelFragment, int i) {
        this.kind = i;
        this.fragment = createChannelFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CreateChannelFragment createChannelFragment = this.fragment;
        switch (i) {
            case 0:
                CreateChannelFragment.e(createChannelFragment, view);
                return;
            default:
                CreateChannelFragment.f(createChannelFragment, view);
                return;
        }
    }
}
