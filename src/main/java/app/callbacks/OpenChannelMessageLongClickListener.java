/*
 * Forwards a long click on an open channel user message view to one of two static handlers on that
 * class and returns that handler's boolean to Android.
 */
package app.callbacks;

import android.view.View;

import com.sendbird.uikit.internal.ui.messages.OpenChannelUserMessageView;

public final class OpenChannelMessageLongClickListener implements View.OnLongClickListener {
    /**
     * 0 selects OpenChannelUserMessageView.a; any other value, such as 1, selects
     * OpenChannelUserMessageView.c.
     */
    public final int type;
    public final OpenChannelUserMessageView view;

    public OpenChannelMessageLongClickListener(OpenChannelUserMessageView view,int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final boolean onLongClick(View view) {
        int type = this.type;
        switch (type) {
            case 0:
                return OpenChannelUserMessageView.a(this.view, view);
            default:
                return OpenChannelUserMessageView.c(this.view, view);
        }
    }


}
