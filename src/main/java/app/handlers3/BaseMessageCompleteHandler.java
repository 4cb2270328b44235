/*
 * Turns a Sendbird completion callback into a call to one of three static methods on
 * BaseMessageListFragment. Each call gets the fragment and view captured at construction, plus the
 * exception the callback reports. The kind chosen when the handler is built decides which method
 * runs.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.fragments.BaseMessageListFragment;
import com.sendbird.uikit.interfaces.OnCompleteHandler;

public final class BaseMessageCompleteHandler implements OnCompleteHandler {
    /**
     * 0 selects e, 1 selects d, and every other value, negatives included, selects p.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ BaseMessageListFragment fragment;
    public final /* synthetic */ View view;

    public /* synthetic */ BaseMessageCompleteHandler(BaseMessageListFragment baseMessageListFragment, View view, int i) {
        this.kind = i;
        this.fragment = baseMessageListFragment;
        this.view = view;
    }

    @Override // com.sendbird.uikit.interfaces.OnCompleteHandler
    public final void onComplete(SendbirdException sendbirdException) {
        int i = this.kind;
        View view = this.view;
        BaseMessageListFragment baseMessageListFragment = this.fragment;
        switch (i) {
            case 0:
                BaseMessageListFragment.e(baseMessageListFragment, view, sendbirdException);
                return;
            case 1:
                BaseMessageListFragment.d(baseMessageListFragment, view, sendbirdException);
                return;
            default:
                BaseMessageListFragment.p(baseMessageListFragment, view, sendbirdException);
                return;
        }
    }
}
