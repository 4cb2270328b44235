/*
 * Kotlin Function0 that, when invoked, returns the result of one of two static
 * PushPermissionManager methods on the stored manager, with the kind given at construction
 * deciding which.
 */
package app.push;

import com.clevertap.android.sdk.PushPermissionManager;

import kotlin.jvm.functions.Function0;

public final class PushPermissionInvoker implements Function0 {

    public final int kind;
    public final PushPermissionManager pushManager;

    public PushPermissionInvoker(PushPermissionManager pushPermissionManager, int kind) {
        this.kind = kind;
        this.pushManager = pushPermissionManager;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PushPermissionManager pushPermissionManager = this.pushManager;
        // Kind 0 goes to one method and all other kinds go to the other, and the return value
        // comes back unchanged from invoke.
        switch (kind) {
            case 0:
                return PushPermissionManager.b(pushPermissionManager);
            default:
                return PushPermissionManager.a(pushPermissionManager);
        }
    }
}
