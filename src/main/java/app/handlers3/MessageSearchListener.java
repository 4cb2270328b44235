/*
 * Connects a MessageSearchFragment to two callbacks with no selector. A search request passes the
 * query string to the static helper c. A list result passes the returned list and the
 * SendbirdException to f. Both land on the same fragment, so one instance can act as the search
 * listener and as the result handler.
 */
package app.handlers3;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.fragments.MessageSearchFragment;
import com.sendbird.uikit.interfaces.OnListResultHandler;
import com.sendbird.uikit.interfaces.OnSearchEventListener;

import java.util.List;

public final class MessageSearchListener implements OnSearchEventListener, OnListResultHandler {
    public final MessageSearchFragment fragment;

    public MessageSearchListener(MessageSearchFragment messageSearchFragment) {
        this.fragment = messageSearchFragment;
    }

    @Override // com.sendbird.uikit.interfaces.OnSearchEventListener
    public final void onSearchRequested(String str) {
        MessageSearchFragment.c(this.fragment, str);
    }

    @Override // com.sendbird.uikit.interfaces.OnListResultHandler
    public final void onResult(List list, SendbirdException sendbirdException) {
        MessageSearchFragment.f(this.fragment, list, sendbirdException);
    }
}
