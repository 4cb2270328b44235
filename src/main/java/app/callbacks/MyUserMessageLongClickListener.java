/*
 * Forwards a long click on a my user message view to one of two static handlers on that class and
 * returns its result as the consumed flag.
 */
package app.callbacks;

import android.view.View;

import com.sendbird.uikit.internal.ui.messages.MyUserMessageView;

public final class MyUserMessageLongClickListener implements View.OnLongClickListener {
    /**
     * 0 selects MyUserMessageView.a; any other value selects MyUserMessageView.b.
     */
    public final int type;
    public final MyUserMessageView view;

    public MyUserMessageLongClickListener(MyUserMessageView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final boolean onLongClick(View view) {
        int type = this.type;
        switch (type) {
            case 0:
                return MyUserMessageView.a(this.view, view);
            default:
                return MyUserMessageView.b(this.view, view);
        }
    }


}
