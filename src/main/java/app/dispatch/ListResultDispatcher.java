/*
 * Carries a list result or error to one of two static routines, together with two atomic
 * references and a count-down latch supplied at construction. Action 0 selects
 * OpenChannelUserViewModel.h and any other value selects UserViewModel.l. No view model is stored.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.interfaces.OnListResultHandler;
import com.sendbird.uikit.vm.OpenChannelUserViewModel;
import com.sendbird.uikit.vm.UserViewModel;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ListResultDispatcher implements OnListResultHandler {
    public final CountDownLatch latch;
    public final AtomicReference firstRef;
    public final AtomicReference secondRef;
    public final int action;
    public ListResultDispatcher(AtomicReference firstRef, AtomicReference secondRef, CountDownLatch latch, int action) {
        this.action = action;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.latch = latch;
    }

    @Override
    public void onResult(List list, SendbirdException e) {
        // This class never touches the latch or the references itself. Any count-down, or storing
        // of the list, happens inside h or l.
        switch (action) {
            case 0: {
                OpenChannelUserViewModel.h(firstRef, secondRef, latch, list, e);
                break;
            }
            default:
                UserViewModel.l(firstRef, secondRef, latch, list, e);
        }
    }
}
