/*
 * Adapts one RegisterOperatorFragment to three callback interfaces, so a single object can be
 * registered for selection changes, selection completion and operation completion. Selection
 * changes go to the static handler g with the list and the selected flag. Completed selections go
 * to the fragment's own onUserSelectionCompleted, and operation results go to the static handler d
 * with their exception.
 */
package app.handlers3;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.fragments.RegisterOperatorFragment;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnUserSelectChangedListener;
import com.sendbird.uikit.interfaces.OnUserSelectionCompleteListener;

import java.util.List;

public final class RegisterOperatorSelectionListener implements OnUserSelectChangedListener, OnUserSelectionCompleteListener, OnCompleteHandler {
    public final RegisterOperatorFragment fragment;

    public RegisterOperatorSelectionListener(final RegisterOperatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(final SendbirdException ex) {
        RegisterOperatorFragment.d(this.fragment, ex);
    }

    /**
     * The raw List parameter means element types are not checked before the list reaches g.
     */
    @Override
    public final void onUserSelectChanged(final List selectedUsers, final boolean selected) {
        RegisterOperatorFragment.g(this.fragment, selectedUsers, selected);
    }

    @Override
    public final void onUserSelectionCompleted(final List selectedUsers) {
        this.fragment.onUserSelectionCompleted(selectedUsers);
    }
}
