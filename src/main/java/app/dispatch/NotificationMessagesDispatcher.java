/*
 * Passes a message-list result or error to one of two notification-channel view models, chosen by
 * the action set at construction. Two atomic references and a count-down latch supplied at
 * construction are passed along with it.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.BaseMessagesHandler;
import com.sendbird.uikit.vm.BaseViewModel;
import com.sendbird.uikit.vm.ChatNotificationChannelViewModel;
import com.sendbird.uikit.vm.FeedNotificationChannelViewModel;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class NotificationMessagesDispatcher implements BaseMessagesHandler {
    /**
     * Stored as the base type and cast per branch. Action 0 needs a
     * ChatNotificationChannelViewModel and any other action needs a
     * FeedNotificationChannelViewModel, otherwise ClassCastException is thrown when the result
     * arrives.
     */
    public final BaseViewModel viewModel;
    public final int action;
    public final AtomicReference firstRef;
    public final CountDownLatch latch;
    public final AtomicReference secondRef;
    public NotificationMessagesDispatcher(BaseViewModel viewModel, AtomicReference firstRef, AtomicReference secondRef, CountDownLatch latch, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.latch = latch;
    }

    @Override
    public void onResult(List list, SendbirdException e) {
        // The latch is not counted down here. That step, if any, belongs to the chosen routine,
        // which receives the same latch and references.
        switch (action) {
            case 0: {
                ChatNotificationChannelViewModel.c((ChatNotificationChannelViewModel) viewModel, firstRef, secondRef, latch, list, e);
                break;
            }
            default:
                FeedNotificationChannelViewModel.a((FeedNotificationChannelViewModel) viewModel, firstRef, secondRef, latch, list, e);
        }
    }
}
