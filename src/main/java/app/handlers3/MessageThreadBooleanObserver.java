/*
 * Passes Boolean LiveData updates to one of two static handlers on MessageThreadFragment: kind 0
 * selects H, and every other kind selects K.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.uikit.fragments.MessageThreadFragment;

public final class MessageThreadBooleanObserver implements Observer {
    public final int kind;
    public final MessageThreadFragment owner;

    public MessageThreadBooleanObserver(MessageThreadFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Cast without unboxing, so a null value reaches the handler as null rather than throwing
        // here.
        Boolean flag = (Boolean) value;
        switch (kind) {
            case 0:
                MessageThreadFragment.H(owner, flag);
                break;
            default:
                MessageThreadFragment.K(owner, flag);
                break;
        }
    }
}
