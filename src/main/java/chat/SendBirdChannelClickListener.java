/*
 * Click listener bound to one chat channel activity. It passes each click to one of three static
 * activity handlers, chosen by a kind fixed when the listener is built. The activity and the view
 * are passed through unchanged.
 */
package chat;

import android.view.View;

import com.ixtatro.cs.channel.SendBirdGroupChannelActivity;

public final class SendBirdChannelClickListener implements View.OnClickListener {
    public final SendBirdGroupChannelActivity activity;

    public final int kind;

    public SendBirdChannelClickListener(SendBirdGroupChannelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SendBirdGroupChannelActivity activity = this.activity;

        // 0 selects the back button handler and 1 the top back handler. Every other value, such as
        // 2 or 7, selects the close handler.
        switch(kind) {
            case 0:
                SendBirdGroupChannelActivity.onBackButtonClicked(activity, view);
                break;
            case 1:
                SendBirdGroupChannelActivity.onTopBackClicked(activity, view);
                break;
            default:
                SendBirdGroupChannelActivity.onCloseButtonClicked(activity, view);
        }
    }
}
