/*
 * Members callback that hands the list, the exception and the stored OnListResultHandler to
 * ChannelMemberListQuery's a for kind 0 and to MutedMemberListQuery's a otherwise.
 */
package sendbird.queries;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.MembersHandler;
import com.sendbird.uikit.interfaces.OnListResultHandler;
import com.sendbird.uikit.internal.queries.ChannelMemberListQuery;
import com.sendbird.uikit.internal.queries.MutedMemberListQuery;

import java.util.List;

public final class MembersListHandler implements MembersHandler {

    public final int kind;

    public final OnListResultHandler resultHandler;

    public MembersListHandler(OnListResultHandler resultHandler, int kind) {
        this.kind = kind;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void onResult(List list, SendbirdException sendbirdException) {
        // Both list and exception are forwarded as given, whichever is null, so the target decides
        // between success and failure.
        switch (this.kind) {
            case 0:
                ChannelMemberListQuery.a(this.resultHandler, list, sendbirdException);
                return;
            default:
                MutedMemberListQuery.a(this.resultHandler, list, sendbirdException);
                return;
        }
    }
}
