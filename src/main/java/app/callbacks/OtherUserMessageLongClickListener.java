/*
 * Forwards a long click on an other user message view to one of two static handlers on that class
 * and returns its result as the consumed flag.
 */
package app.callbacks;

import android.view.View;

import com.sendbird.uikit.internal.ui.messages.OtherUserMessageView;

public final class OtherUserMessageLongClickListener implements View.OnLongClickListener {
    /**
     * 0 selects OtherUserMessageView.d; any other value selects OtherUserMessageView.a.
     */
    public final int type;
    public final OtherUserMessageView view;

    public OtherUserMessageLongClickListener(OtherUserMessageView view,int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final boolean onLongClick(View view) {
        int type = this.type;
        switch (type) {
            case 0:
                return OtherUserMessageView.d(this.view, view);
            default:
                return OtherUserMessageView.a(this.view, view);
        }
    }


}
