/*
 * Stateless adapter that passes each file-message result, the message and any error, straight to
 * the static routine j on BaseMessageListViewModel.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.FileMessageHandler;
import com.sendbird.android.message.FileMessage;
import com.sendbird.uikit.vm.BaseMessageListViewModel;

public final class FileMessageDispatcher implements FileMessageHandler {
    @Override
    public void onResult(FileMessage fileMessage, SendbirdException e) {
        BaseMessageListViewModel.j(fileMessage, e);
    }
}
