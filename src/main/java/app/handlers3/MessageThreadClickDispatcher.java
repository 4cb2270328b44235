/*
 * Dispatches clicks to five static handlers on MessageThreadFragment, each receiving the fragment
 * and the clicked view. Kinds 0 through 3 map to D, J, A and V in that order, and kind 4 or any
 * other unmatched value maps to O.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.MessageThreadFragment;

public final class MessageThreadClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final MessageThreadFragment owner;

    public MessageThreadClickDispatcher(MessageThreadFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Because the default branch catches everything else, an unexpected kind such as 7 runs O
        // instead of failing.
        switch (kind) {
            case 0:
                MessageThreadFragment.D(owner, view);
                break;
            case 1:
                MessageThreadFragment.J(owner, view);
                break;
            case 2:
                MessageThreadFragment.A(owner, view);
                break;
            case 3:
                MessageThreadFragment.V(owner, view);
                break;
            default:
                MessageThreadFragment.O(owner, view);
                break;
        }
    }
}
