package com.ixtatro.shoppercore.data.remote;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Routes a finished task to one of three ABTestManager handlers by type: 0 is the token fetch, 1
 * the secondary app's token fetch, and any other value the remote config fetch.
 */
public final class ABTestCompleteListener implements OnCompleteListener {
    public final int type;
    public final ABTestManager manager;

    public ABTestCompleteListener(ABTestManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public void onComplete(Task task) {
        switch (type) {
            case 0:
                ABTestManager.onTokenFetchComplete(manager, task);
                return;
            case 1:
                ABTestManager.onTokenFetchCompleteSecondary(manager, task);
                return;
            default:
                ABTestManager.onRemoteConfigFetchComplete(manager, task);
                return;
        }
    }
}
