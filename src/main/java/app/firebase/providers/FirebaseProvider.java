/*
 * Firebase dependency provider whose constructor chooses what get() delegates to. The FirebaseApp
 * form sets kind 0, and the Context-and-String form sets kind 1, which routes to
 * DefaultHeartBeatController. get() keeps no result of its own, so each call delegates again.
 */
package app.firebase.providers;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class FirebaseProvider implements Provider {
    public final int kind;
    public final Context context;
    /**
     * Holds either the FirebaseApp or the String key. get() casts it according to kind, so kind
     * and target always come from the same constructor.
     */
    public final Object target;

    public FirebaseProvider(Context context, String key) {
        this.kind = 1;
        this.context = context;
        this.target = key;
    }

    public FirebaseProvider(FirebaseApp firebaseApp, Context context) {
        this.kind = 0;
        this.target = firebaseApp;
        this.context = context;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int kind = this.kind;
        Context context = this.context;
        Object target = this.target;
        switch (kind) {
            case 0:
                return FirebaseApp.b((FirebaseApp) target, context);
            default:
                return DefaultHeartBeatController.a(context, (String) target);
        }
    }
}
