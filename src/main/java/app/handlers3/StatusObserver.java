/*
 * Observer bound to one StatusComponent. On each change it either forwards the value as a
 * StatusFrameView.Status to notifyStatusChanged, or passes the component and the value as a List
 * to a list fragment's static helper. Only kind 2 (ChannelListFragment.g) and kind 10
 * (OpenChannelListFragment.g) take the list path. Every other kind, including values above 15 and
 * negative ones, does the same status forwarding, so those kinds behave identically here.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.uikit.fragments.ChannelListFragment;
import com.sendbird.uikit.fragments.OpenChannelListFragment;
import com.sendbird.uikit.modules.components.StatusComponent;
import com.sendbird.uikit.widgets.StatusFrameView;

import java.util.List;

/**
 * Forwards observed statuses or lists to a {@link StatusComponent}.
 */
public final class StatusObserver implements Observer {
    public final StatusComponent objInstance;
    public final int kind;

    public StatusObserver(StatusComponent component, int kind) {
        this.kind = kind;
        this.objInstance = component;
    }

    @Override
    public final void onChanged(Object status) {
        // Case order carries no meaning: the switch jumps straight to the matching label, so
        // listing 14 and 10 first gives them no priority.
        switch (this.kind) {
            case 14:
                // A null status passes the cast and reaches notifyStatusChanged as null.
                objInstance.notifyStatusChanged((StatusFrameView.Status) status);
                break;
            case 10:
                // The value must be a List here; a Status arriving with kind 10 throws
                // ClassCastException.
                OpenChannelListFragment.g(objInstance,(List)status);
                break;
            case 9:
                objInstance.notifyStatusChanged((StatusFrameView.Status) status);
                break;
            case 8:
                objInstance.notifyStatusChanged((StatusFrameView.Status) status);
                break;
            case 7:
                objInstance.notifyStatusChanged((StatusFrameView.Status) status);
                break;
            case 6:
                objInstance.notifyStatusChanged((StatusFrameView.Status) status);
                break;
            case 5:
                objInstance.notifyStatusChanged((StatusFrameView.Status) status);
                break;
            case 4:
                objInstance.notifyStatusChanged((StatusFrameView.Status) status);
                break;
            case 3:
                objInstance.notifyStatusChanged((StatusFrameView.Status) status);
                break;
            case 2:
                ChannelListFragment.g(objInstance,(List)status);
                break;
            case 0:
                objInstance.notifyStatusChanged((StatusFrameView.Status) status);
                break;
            case 1:
                objInstance.notifyStatusChanged((StatusFrameView.Status) status);
                break;
            case 11:
                objInstance.notifyStatusChanged((StatusFrameView.Status) status);
                break;
            case 12:
                objInstance.notifyStatusChanged((StatusFrameView.Status) status);
                break;
            case 13:
                objInstance.notifyStatusChanged((StatusFrameView.Status) status);
                break;
            case 15:
                objInstance.notifyStatusChanged((StatusFrameView.Status) status);
                break;
            default:
                objInstance.notifyStatusChanged((StatusFrameView.Status) status);
        }
    }
}
