/*
 * Bridges a plain View click to a static handler on one of five message view classes. The handler
 * is chosen by the integer type given at construction, and the stored layout and the clicked view
 * are passed along.
 */
package app.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.sendbird.uikit.internal.ui.messages.ImageFileView;
import com.sendbird.uikit.internal.ui.messages.MyUserMessageView;
import com.sendbird.uikit.internal.ui.messages.OpenChannelUserMessageView;
import com.sendbird.uikit.internal.ui.messages.OtherUserMessageView;
import com.sendbird.uikit.internal.ui.messages.ParentMessageInfoView;

public final class MessageViewClickListener implements View.OnClickListener {
    /**
     * 0 selects the image file view, 1 my user message, 2 open channel user message, and 3 other
     * user message; every other value goes to the parent message info view.
     */
    public final int type;
    public final FrameLayout view;

    public MessageViewClickListener(FrameLayout view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // The layout is cast separately in each case, so it must be an instance of the class
        // matching type, or the click throws ClassCastException.
        switch (type) {
            case 0:
                ImageFileView.a((ImageFileView) this.view, view);
                break;
            case 1:
                MyUserMessageView.c((MyUserMessageView) this.view, view);
                break;
            case 2:
                OpenChannelUserMessageView.d((OpenChannelUserMessageView) this.view, view);
                break;
            case 3:
                OtherUserMessageView.f((OtherUserMessageView) this.view, view);
                break;
            default:
                ParentMessageInfoView.a((ParentMessageInfoView) this.view, view);
        }
    }


}
