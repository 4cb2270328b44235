/*
 * Passes a click on a String item in a dialog list to a static method on BaseMessageListFragment.
 * The call also carries the dialog, user list and message captured when the handler was built. All
 * five captured values are final, so each instance stays bound to one dialog and one message.
 */
package app.handlers3;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.fragments.BaseMessageListFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;

import java.util.List;

public final class BaseMessageItemClickHandler implements OnItemClickListener {
    /**
     * 0 routes to o and any other value routes to x; both receive the same seven arguments.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ BaseMessageListFragment fragment;
    public final /* synthetic */ AlertDialog dialog;
    public final /* synthetic */ List users;
    public final /* synthetic */ BaseMessage message;

    public /* synthetic */ BaseMessageItemClickHandler(BaseMessageListFragment baseMessageListFragment, AlertDialog alertDialog, List list, BaseMessage baseMessage, int i) {
        this.kind = i;
        this.fragment = baseMessageListFragment;
        this.dialog = alertDialog;
        this.users = list;
        this.message = baseMessage;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        switch (this.kind) {
            case 0:
                BaseMessageListFragment.o(this.fragment, this.dialog, this.users, this.message, view, i, (String) obj);
                return;
            default:
                BaseMessageListFragment.x(this.fragment, this.dialog, this.users, this.message, view, i, (String) obj);
                return;
        }
    }
}
