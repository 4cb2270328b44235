/*
 * Receives a message-list result or an error and hands it to one of two static ChannelViewModel
 * routines chosen by action. The view model, two atomic references and a count-down latch given at
 * construction go along with it.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.BaseMessagesHandler;
import com.sendbird.uikit.vm.ChannelViewModel;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class BaseMessagesDispatcher implements BaseMessagesHandler {
    public final CountDownLatch latch;
    public final ChannelViewModel viewModel;
    public final AtomicReference firstRef;
    public final AtomicReference secondRef;
    public final int action;
    public BaseMessagesDispatcher(ChannelViewModel viewModel, AtomicReference firstRef, AtomicReference secondRef, CountDownLatch latch, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.latch = latch;
    }

    @Override
    public void onResult(List list, SendbirdException e) {
        // The latch and references are passed through unchanged. This class neither counts the
        // latch down nor reads the references, so that work rests on r or s.
        switch (action) {
            case 0: {
                ChannelViewModel.r(viewModel, firstRef, secondRef, latch, list, e);
                break;
            }
            default:
                ChannelViewModel.s(viewModel, firstRef, secondRef, latch, list, e);
        }
    }
}
