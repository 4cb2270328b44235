/*
 * Reports a Play Services Task outcome to the captured RemoteConfigManager: success goes to a, and
 * failure passes the exception to b.
 */
package remoteconfig;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {

    public final RemoteConfigManager remoteConfigManager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
    }

    @Override
    public final void onFailure(Exception it) {
        RemoteConfigManager.b(this.remoteConfigManager, it);
    }

    @Override
    public final void onSuccess(Object it) {
        // The task must yield a Boolean or null; any other result type throws ClassCastException
        // here.
        RemoteConfigManager.a(this.remoteConfigManager, (Boolean) it);
    }
}
