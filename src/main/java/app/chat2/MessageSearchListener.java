/*
 * Listener pair for a message search header: search requests and text edits from the input are
 * both forwarded to the same header component without filtering.
 */
package app.chat2;

import com.sendbird.uikit.interfaces.OnInputTextChangedListener;
import com.sendbird.uikit.interfaces.OnSearchEventListener;
import com.sendbird.uikit.modules.components.MessageSearchHeaderComponent;

public final class MessageSearchListener implements OnSearchEventListener, OnInputTextChangedListener {
    public final MessageSearchHeaderComponent component;

    public MessageSearchListener(MessageSearchHeaderComponent component) {
        this.component = component;
    }

    @Override // com.sendbird.uikit.interfaces.OnSearchEventListener
    public final void onSearchRequested(String query) {
        this.component.onSearchRequested(query);
    }

    @Override // com.sendbird.uikit.interfaces.OnInputTextChangedListener
    public final void onInputTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.component.onInputTextChanged(charSequence, start, before, count);
    }
}
