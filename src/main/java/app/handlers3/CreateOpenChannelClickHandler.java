/*
 * Routes clicks on the open-channel creation screen to one of three static methods of
 * CreateOpenChannelFragment, each called with the fragment and the clicked view.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.CreateOpenChannelFragment;

public final class CreateOpenChannelClickHandler implements View.OnClickListener {
    /**
     * 0 calls h, 1 calls d and any other value calls g; the field is final, so each instance stays
     * bound to one of them for its lifetime.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ CreateOpenChannelFragment fragment;

    public /* synthetic */ CreateOpenChannelClickHandler(CreateOpenChannelFragment createOpenChannelFragment, int i) {
        this.kind = i;
        this.fragment = createOpenChannelFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CreateOpenChannelFragment createOpenChannelFragment = this.fragment;
        switch (i) {
            case 0:
                CreateOpenChannelFragment.h(createOpenChannelFragment, view);
                return;
            case 1:
                CreateOpenChannelFragment.d(createOpenChannelFragment, view);
                return;
            default:
                CreateOpenChannelFragment.g(createOpenChannelFragment, view);
                return;
        }
    }
}
