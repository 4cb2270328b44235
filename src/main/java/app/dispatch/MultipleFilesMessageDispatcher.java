/*
 * Stateless adapter that hands each multiple-files-message result, the message and any error,
 * unchanged to the static routine k on BaseMessageListViewModel. No action code selects between
 * targets.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.MultipleFilesMessageHandler;
import com.sendbird.android.message.MultipleFilesMessage;
import com.sendbird.uikit.vm.BaseMessageListViewModel;

public final class MultipleFilesMessageDispatcher implements MultipleFilesMessageHandler {
    @Override
    public void onResult(MultipleFilesMessage multipleFilesMessage, SendbirdException e) {
        BaseMessageListViewModel.k(multipleFilesMessage, e);
    }
}
