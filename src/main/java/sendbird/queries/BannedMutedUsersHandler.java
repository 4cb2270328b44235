/*
 * Restricted-users callback that passes the result list, the exception and the stored
 * OnListResultHandler to a static method. Kind 0 sends them to BannedUserListQuery's a, and any
 * other kind sends them to MutedUserListQuery's a.
 */
package sendbird.queries;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.RestrictedUsersHandler;
import com.sendbird.uikit.interfaces.OnListResultHandler;
import com.sendbird.uikit.internal.queries.BannedUserListQuery;
import com.sendbird.uikit.internal.queries.MutedUserListQuery;

import java.util.List;

public final class BannedMutedUsersHandler implements RestrictedUsersHandler {

    /**
     * Fixed at construction, so one instance always reports for the same query; for example, kind
     * 2 takes the muted branch.
     */
    public final int kind;

    public final OnListResultHandler resultHandler;

    public BannedMutedUsersHandler(OnListResultHandler resultHandler, int kind) {
        this.kind = kind;
        this.resultHandler = resultHandler;
    }

    public final void onResult(List list, SendbirdException sendbirdException) {
        switch (this.kind) {
            case 0:
                BannedUserListQuery.a(this.resultHandler, list, sendbirdException);
                return;
            default:
                MutedUserListQuery.a(this.resultHandler, list, sendbirdException);
                return;
        }
    }
}
