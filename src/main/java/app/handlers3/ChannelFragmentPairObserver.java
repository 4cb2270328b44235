/*
 * Routes LiveData changes to one of four static handlers on ChannelFragment, choosing by the kind
 * fixed at construction so one class can serve several observed values. Kinds 0 to 2 expect a Pair
 * value, and any other kind expects a String.
 */
package app.handlers3;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.sendbird.uikit.fragments.ChannelFragment;

public final class ChannelFragmentPairObserver implements Observer {
    public final int kind;
    public final ChannelFragment owner;

    public ChannelFragmentPairObserver(ChannelFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // The value's runtime type must fit the chosen branch, or the cast throws
        // ClassCastException before the handler runs.
        switch (kind) {
            case 0:
                ChannelFragment.i0(owner, (Pair)value);
                break;
            case 1:
                ChannelFragment.V(owner, (Pair)value);
                break;
            case 2:
                ChannelFragment.g0(owner, (Pair)value);
                break;
            default:
                ChannelFragment.X(owner, (String)value);
                break;
        }
    }
}
