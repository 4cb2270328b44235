/*
 * Click listener that forwards a click and its View to ChannelProfileInputView.a for kind 0, or to
 * ChannelProfileInputView.b for any other kind. It passes the view instance captured at
 * construction.
 */
package app.ui.channelviews;

import android.view.View;

import com.sendbird.uikit.internal.ui.components.ChannelProfileInputView;

public final class ChannelProfileInputClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 is singled out, and every other value takes the b branch.
     */
    public final int kind;
    public final ChannelProfileInputView inputView;

    public ChannelProfileInputClickListener(ChannelProfileInputView channelProfileInputView, int i) {
        this.kind = i;
        this.inputView = channelProfileInputView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChannelProfileInputView.a(this.inputView, view);
                return;
            default:
                ChannelProfileInputView.b(this.inputView, view);
                return;
        }
    }
}
