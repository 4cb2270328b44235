/*
 * Bridges Tasks continuations back to static helpers that take the held FirebaseRemoteConfig,
 * serving both as a success continuation and as a plain one.
 */
package app.config.remote;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements SuccessContinuation, Continuation {

    public final FirebaseRemoteConfig config;

    public RemoteConfigContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public final Task then(Object result) {
        return FirebaseRemoteConfig.d(this.config, (Void) result);
    }

    @Override
    public final Object then(Task task) {
        return FirebaseRemoteConfig.f(this.config, task);
    }
}
