/*
 * Answers a long click by delegating to a static handler on one of three message views. That
 * handler's boolean is returned as the listener's result, which Android uses to decide whether the
 * long click was consumed.
 */
package app.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.sendbird.uikit.internal.ui.messages.ImageFileView;
import com.sendbird.uikit.internal.ui.messages.MyMultipleFilesMessageView;
import com.sendbird.uikit.internal.ui.messages.OtherMultipleFilesMessageView;

public final class MessageViewLongClickListener implements View.OnLongClickListener {
    /**
     * 0 selects the image file view and 1 my multiple files view; any other value selects the
     * other-user multiple files view.
     */
    public final int type;
    public final FrameLayout view;

    public MessageViewLongClickListener(FrameLayout view,int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final boolean onLongClick(View view) {
        int type = this.type;
        switch (type) {
            case 0:
                return ImageFileView.b((ImageFileView) this.view, view);
            case 1:
                return MyMultipleFilesMessageView.b((MyMultipleFilesMessageView) this.view, view);
            default:
                return OtherMultipleFilesMessageView.a((OtherMultipleFilesMessageView) this.view, view);
        }
    }


}
