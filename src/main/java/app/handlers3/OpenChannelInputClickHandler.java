/*
 * Handles clicks on controls of the open channel message input by calling one of two static
 * methods on OpenChannelFragment. Each call gets the fragment, the input component and the clicked
 * view. Both the fragment and the component are captured when the handler is built, so the target
 * method always receives that same pair.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.OpenChannelFragment;
import com.sendbird.uikit.modules.components.OpenChannelMessageInputComponent;

public final class OpenChannelInputClickHandler implements View.OnClickListener {
    /**
     * 0 calls i and any other value calls B, both with the same three arguments.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ OpenChannelFragment fragment;
    public final /* synthetic */ OpenChannelMessageInputComponent component;

    public /* synthetic */ OpenChannelInputClickHandler(OpenChannelFragment openChannelFragment, OpenChannelMessageInputComponent openChannelMessageInputComponent, int i) {
        this.kind = i;
        this.fragment = openChannelFragment;
        this.component = openChannelMessageInputComponent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        OpenChannelMessageInputComponent openChannelMessageInputComponent = this.component;
        OpenChannelFragment openChannelFragment = this.fragment;
        switch (i) {
            case 0:
                OpenChannelFragment.i(openChannelFragment, openChannelMessageInputComponent, view);
                return;
            default:
                OpenChannelFragment.B(openChannelFragment, openChannelMessageInputComponent, view);
                return;
        }
    }
}
