/*
 * Runnable that captures arguments for a later call into either a request queue or a web socket
 * client, with the constructor used deciding which. Both constructors store their arguments in the
 * same fields but with different types, and each sets mode so that run casts them back correctly.
 */
package app.queue;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.internal.network.RequestQueueImpl;
import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.network.commands.ws.SendSBCommand;
import com.sendbird.android.internal.network.ws.WebSocketClientImpl;

public final class RequestQueueTask implements Runnable {
    public final Object command;
    public final boolean force;
    public final int mode;
    public final Object payload;
    public final Object target;

    /**
     * Request queue form: payload holds a response handler and command holds the command to send.
     */
    public RequestQueueTask(RequestQueueImpl target, boolean force, ResponseHandler payload, SendSBCommand command) {
        this.mode = 0;
        this.target = target;
        this.force = force;
        this.payload = payload;
        this.command = command;
    }

    /**
     * Web socket form: payload holds a string and command holds an exception, whatever the field
     * names suggest.
     */
    public RequestQueueTask(WebSocketClientImpl target, String payload, boolean force, SendbirdException command) {
        this.mode = 1;
        this.target = target;
        this.payload = payload;
        this.force = force;
        this.command = command;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        boolean force = this.force;
        Object command = this.command;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0:
                RequestQueueImpl.e((RequestQueueImpl) target, force, (ResponseHandler) payload, (SendSBCommand) command);
                return;
            default:
                WebSocketClientImpl.b((WebSocketClientImpl) target, (String) payload, force, (SendbirdException) command);
                return;
        }
    }
}
