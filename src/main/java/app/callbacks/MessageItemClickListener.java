/*
 * Routes one OnItemClickListener callback to one of five message views, chosen by an integer fixed
 * at construction. The stored layout and the clicked item are cast to the types that view's static
 * handler takes, so each instance serves one view kind and one item type.
 */
package app.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.sendbird.android.user.User;
import com.sendbird.uikit.activities.adapter.MultipleFilesAdapter;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.messages.MultipleFilesMessageView;
import com.sendbird.uikit.internal.ui.messages.MyUserMessageView;
import com.sendbird.uikit.internal.ui.messages.OtherTemplateMessageView;
import com.sendbird.uikit.internal.ui.messages.ParentMessageInfoView;
import com.sendbird.uikit.internal.ui.messages.SuggestedRepliesView;

public final class MessageItemClickListener implements OnItemClickListener {
    /**
     * 0 selects the multiple files view, 1 my user message, 2 other template, and 3 parent message
     * info; any other value, such as 4 or -1, selects the suggested replies view.
     */
    public final int type;
    public final FrameLayout view;

    public MessageItemClickListener(FrameLayout view,int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        int type = this.type;
        // The casts run only when the event fires, so a type paired with the wrong layout or item
        // class throws ClassCastException at click time, not at construction.
        switch (type) {
            case 0:
                MultipleFilesMessageView.b((MultipleFilesMessageView) this.view, view, position, (MultipleFilesAdapter.ImageFileInfo) item);
                return;
            case 1:
                MyUserMessageView.d((MyUserMessageView) this.view, view, position, (User) item);
                return;
            case 2:
                OtherTemplateMessageView.b((OtherTemplateMessageView) this.view, view, position, (String) item);
                return;
            case 3:
                ParentMessageInfoView.b((ParentMessageInfoView) this.view, view, position, (User) item);
                return;
            default:
                SuggestedRepliesView.a((SuggestedRepliesView) this.view, view, position, (String) item);
        }
    }


}
