/*
 * Users callback that passes the list, the exception and the stored OnListResultHandler to
 * OperatorListQuery's a for kind 0. Any other kind passes them to ParticipantsListQuery's a.
 */
package sendbird.queries;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.UsersHandler;
import com.sendbird.uikit.interfaces.OnListResultHandler;
import com.sendbird.uikit.internal.queries.OperatorListQuery;
import com.sendbird.uikit.internal.queries.ParticipantsListQuery;

import java.util.List;

public final class UsersListHandler implements UsersHandler {

    public final int kind;

    public final OnListResultHandler resultHandler;

    public UsersListHandler(OnListResultHandler resultHandler, int kind) {
        this.kind = kind;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void onResult(List list, SendbirdException sendbirdException) {
        // The result comes back through the stored handler, not the return value, since onResult
        // returns void.
        switch (this.kind) {
            case 0:
                OperatorListQuery.a(this.resultHandler, list, sendbirdException);
                return;
            default:
                ParticipantsListQuery.a(this.resultHandler, list, sendbirdException);
                return;
        }
    }
}
