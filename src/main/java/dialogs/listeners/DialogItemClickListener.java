/*
 * Adapts Sendbird's item click callback to two kinds of target: list dialogs and mention-aware
 * text input. Three fields are stored untyped and cast inside onItemClick according to kind, so
 * the constructor arguments must match the types that kind expects.
 */
package dialogs.listeners;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;
import com.sendbird.uikit.model.TextUIConfig;
import com.sendbird.uikit.model.UserMentionConfig;
import com.sendbird.uikit.utils.DialogUtils;
import com.sendbird.uikit.widgets.MentionEditText;

public final class DialogItemClickListener implements OnItemClickListener {

    /**
     * An AlertDialog for kinds 0 and 1 and a MentionEditText for every other kind;
     * KeyEvent.Callback is a supertype that both share.
     */
    public final KeyEvent.Callback target;

    /**
     * An OnItemClickListener for kinds 0 and 1, otherwise a UserMentionConfig.
     */
    public final Object itemListener;

    /**
     * A DialogListItem array for kinds 0 and 1, otherwise a TextUIConfig. The clicked item is cast
     * the same way, to DialogListItem or to User.
     */
    public final Object items;
    public final int kind;

    public DialogItemClickListener(KeyEvent.Callback target, Object itemListener, Object items, int kind) {
        this.kind = kind;
        this.target = target;
        this.itemListener = itemListener;
        this.items = items;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        int kind = this.kind;
        Object items = this.items;
        Object itemListener = this.itemListener;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            case 0:
                DialogUtils.h((AlertDialog) target, (OnItemClickListener) itemListener, (DialogListItem[]) items, view, position, (DialogListItem) item);
                return;
            case 1:
                DialogUtils.f((AlertDialog) target, (OnItemClickListener) itemListener, (DialogListItem[]) items, view, position, (DialogListItem) item);
                return;
            default:
                MentionEditText.c((MentionEditText) target, (UserMentionConfig) itemListener, (TextUIConfig) items, view, position, (User) item);
                return;
        }
    }
}
