/*
 * Routes item clicks in an other user message view by type. With 0 the item is treated as a User,
 * and with every other value as a String; either way it goes with the clicked view and position to
 * the view class's static handler.
 */
package app.callbacks;

import android.view.View;

import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.messages.OtherUserMessageView;

public final class OtherUserMessageItemClickListener implements OnItemClickListener {
    public final int type;
    public final OtherUserMessageView view;

    public OtherUserMessageItemClickListener(OtherUserMessageView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        // The item's runtime class must match the chosen branch; for example, type 1 with a User
        // item throws ClassCastException.
        int type = this.type;
        switch (type) {
            case 0:
                OtherUserMessageView.c(this.view, view, position, (User) item);
                break;
            default:
                OtherUserMessageView.b(this.view, view, position, (String) item);
        }
    }


}
