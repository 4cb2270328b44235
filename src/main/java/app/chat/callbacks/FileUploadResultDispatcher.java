/*
 * Wraps a FileUploadHandler so that each upload callback is forwarded to one of two GroupChannel
 * static methods, with the wrapped handler added as the first argument. Kind 0 selects
 * GroupChannel.w and every other value selects GroupChannel.t.
 */
package app.chat.callbacks;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.FileUploadHandler;
import com.sendbird.android.message.UploadableFileInfo;

public final class FileUploadResultDispatcher implements FileUploadHandler {
    public final int kind;
    public final FileUploadHandler handler;

    public FileUploadResultDispatcher(FileUploadHandler fileUploadHandler, int i) {
        this.kind = i;
        this.handler = fileUploadHandler;
    }

    /**
     * The string, int, file info and exception are passed through unchanged and in the order
     * received.
     */
    public final void a(String str, int i, UploadableFileInfo uploadableFileInfo, SendbirdException sendbirdException) {
        switch (this.kind) {
            case 0:
                GroupChannel.w(this.handler, str, i, uploadableFileInfo, sendbirdException);
                return;
            default:
                GroupChannel.t(this.handler, str, i, uploadableFileInfo, sendbirdException);
                return;
        }
    }
}
